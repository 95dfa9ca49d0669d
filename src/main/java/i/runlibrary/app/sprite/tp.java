package i.runlibrary.app.sprite;

import i.runlibrary.app.zy;

/**
 * A picture: an image sprite under the name the scene editor gives backgrounds.
 */
public class tp extends tx {
	/**
	 * Adds nothing to tx.
	 */
	public tp(zy resources) {
		super(resources);
	}
}
