#!/bin/sh
# Build step (run by the pom in generate-sources): explodes each AAR that maven copied to
# target/aars, puts its classes on the class path (the test-only AARs on the test class path),
# and runs Debian's aapt over the app's manifest and assets (with the tests' assets) and the AARs'
# res, writing the R sources and target/resources.ap_ (read by Robolectric through
# test_config.properties).
set -e
cd target
rm -rf aar gen
mkdir -p aar gen classes test-classes tmp
res=""
pkgs=""
for f in aars/*.aar; do
	d=aar/$(basename "$f" .aar)
	mkdir -p "$d"
	(cd "$d" && jar xf "../../$f")
	case "$d" in
		aar/monitor-*|aar/espresso-*) out=test-classes ;;
		*) out=classes ;;
	esac
	(cd "$out" && jar xf "../$d/classes.jar")
	# For Debian's aapt: its framework-res (API 29) has no android:lStar (API 31), which
	# androidx.core declares, and it reads <id name=...> only in the older <item type="id"> form
	[ ! -f "$d/res/values/values.xml" ] || sed -i -e '/android:lStar/d' \
		-e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' "$d/res/values/values.xml"
	if [ -d "$d/res" ] && [ "$out" = classes ]; then
		res="$res -S $d/res"
		pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
	fi
done
# The app's own androidx.transition.GhostViewPort (src/main/java) takes the place of the library's
rm -f classes/androidx/transition/GhostViewPort*.class
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets -A ../src/test/assets \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
	-J gen -F resources.ap_
