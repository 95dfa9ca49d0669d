package i.runlibrary.app.on;

import i.runlibrary.app.Main;

/**
 * Called once from {@link Main#create()}, when the GL surface is up: loads the art and shows
 * the first scene.
 */
public interface OnMainCreate {
	/**
	 * thisIactivity is the Main whose create() is running. Its zy already exists.
	 */
	void create(Main thisIactivity);
}
