package i.runlibrary.app.sprite;

/**
 * Makes sprites for a scene.
 */
public class st {
	private final Main scene;

	st(Main scene) {
		this.scene = scene;
	}

	/**
	 * @return a new image sprite on the scene's resources
	 */
	public tx tx() {
		// The sprite is not added to any stage.
		return new tx(scene.zy);
	}
}
