package i.runlibrary.app.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.yy;

import i.runlibrary.app.zy;

/**
 * An image sprite: draws a loaded texture over its box, tinted with its colour. Until k, g or kg
 * set its size it takes the texture's.
 */
public class tx extends yy {
	private final zy resources;
	private Texture texture;
	private boolean flipX;

	public tx(zy resources) {
		this.resources = resources;
	}

	/**
	 * Shows the loaded texture at that path.
	 */
	public void tx(String path) {
		texture = resources.tx(path);
		// A size already set with k, g or kg wins over the texture's.
		if (!sized) {
			setSize(texture.getWidth(), texture.getHeight());
		}
	}

	/**
	 * Sets whether the image is drawn mirrored left to right.
	 */
	public void fzx(boolean flipX) {
		this.flipX = flipX;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The draw hook runs first, beneath the image.
		super.draw(batch, parentAlpha);
		if (texture == null) {
			return;
		}
		float previous = batch.getPackedColor();
		Color tint = getColor();
		batch.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
		// The whole texture is stretched over the box. flipX mirrors it, and y is never flipped.
		batch.draw(texture, getX(), getY(), getWidth(), getHeight(), 0, 0, texture.getWidth(), texture.getHeight(), flipX, false);
		// Restores the batch colour for the sprites drawn after this one.
		batch.setPackedColor(previous);
	}
}
