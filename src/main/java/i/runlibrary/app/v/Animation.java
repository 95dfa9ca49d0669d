package i.runlibrary.app.v;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * libGDX's animation of texture regions, with a draw origin for each frame (null: none set).
 */
public class Animation extends com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> {
	/**
	 * Indexed like the key frames. Arrays are kept as given, so later changes to the caller's
	 * array show here.
	 */
	private float[] originX;
	private float[] originY;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		super(frameDuration, keyFrames);
	}

	public float[] getOriginX() {
		return originX;
	}

	public float[] getOriginY() {
		return originY;
	}

	public void setOriginX(float[] originX) {
		this.originX = originX;
	}

	public void setOriginY(float[] originY) {
		this.originY = originY;
	}

	public void setOrigin(float[] originX, float[] originY) {
		this.originX = originX;
		this.originY = originY;
	}
}
