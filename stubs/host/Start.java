// The start command's entry (mvn test -Dtest=Start): runs the game from G through the host
// driver for -Dseconds (35 by default) and prints what the screen shows each time it changes.
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		Host host = new Host();
		String[] shown = {""};
		host.until(() -> {
			String now = host.screen();
			if (!now.equals(shown[0])) {
				System.out.println(now);
				shown[0] = now;
			}
			return false;
		}, Integer.getInteger("seconds", 35) * 1000L);
	}
}
