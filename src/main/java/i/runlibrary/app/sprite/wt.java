package i.runlibrary.app.sprite;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * A scene's stage: the scene's size on its camera and batch, stretched to the screen.
 */
public class wt extends Stage {
	public wt(Main scene) {
		// The stage keeps the scene's size and uses the scene's own camera and batch.
		super(new StretchViewport(scene._Camera.viewportWidth, scene._Camera.viewportHeight, scene._Camera), scene._Batch);
	}

	/**
	 * Adds the actor.
	 */
	public void j(Actor actor) {
		addActor(actor);
	}

	/**
	 * Draws the actors into the batch the scene has begun.
	 */
	public void hz() {
		// Unlike Stage.draw, this does not begin the batch or set its projection. The caller must
		// have done both.
		getRoot().draw(getBatch(), 1f);
	}
}
