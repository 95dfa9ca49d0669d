package i.runlibrary.app.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.yy;

import i.runlibrary.app.zy;

/**
 * A joystick: a finger holds and drags its knob within a radius of half the box's shorter side.
 * Drawn as a faint base over the box and a knob in its colour where the finger pulls it.
 */
public class yg extends yy {
	private final zy resources;
	private float speed = 1;
	private boolean held;
	/**
	 * Deflection as a fraction of the radius, each in -1..1, and 0 when released.
	 */
	private float dx, dy;

	public yg(zy resources) {
		this.resources = resources;
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				held = true;
				pull(x, y);
				// Returning true claims the touch, so drags and the release come to this listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				pull(x, y);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				held = false;
				// Releasing re-centres the knob, so zx, zy and jd360 return 0.
				dx = dy = 0;
			}
		});
	}

	private float radius() {
		return Math.min(getWidth(), getHeight()) / 2;
	}

	/** The knob follows the finger, at most one radius from the centre. */
	private void pull(float x, float y) {
		// x and y are in the joystick's own box. In an 80 by 80 box the radius is 40, so a finger
		// at 60,40 gives dx 0.5.
		dx = (x - getWidth() / 2) / radius();
		dy = (y - getHeight() / 2) / radius();
		float length = (float) Math.sqrt(dx * dx + dy * dy);
		// Clamped to the unit circle. A finger at 120,40 gives dx 2, cut down to 1.
		if (length > 1) {
			dx /= length;
			dy /= length;
		}
	}

	/** Sets the speed that zx and zy scale by. */
	public void sd(float speed) {
		this.speed = speed;
	}

	/** @return whether a finger holds it */
	public boolean bcd() {
		return held;
	}

	/** @return the knob's x deflection, -1..1 of the radius, times the speed */
	public float zx() {
		return dx * speed;
	}

	/** @return the knob's y deflection, -1..1 of the radius, times the speed */
	public float zy() {
		return dy * speed;
	}

	/** @return the knob's angle clockwise from straight up, 0..360: above 180 is the left half */
	public float jd360() {
		// The arguments are swapped so the angle runs clockwise from up. dx 1 gives 90, dx -1
		// gives -90, that is 270, and at rest it is 0.
		float angle = (float) Math.toDegrees(Math.atan2(dx, dy));
		return angle < 0 ? angle + 360 : angle;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		float previous = batch.getPackedColor();
		Color color = getColor();
		float r = radius();
		// The base is drawn at 35% of the colour's alpha.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha * 0.35f);
		batch.draw(resources.bs(), getX(), getY(), getWidth(), getHeight());
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The knob is an r by r square centred on centre + deflection × r. The -0.5 moves its
		// corner back by half a side.
		batch.draw(resources.bs(), getX() + getWidth() / 2 + (dx - 0.5f) * r, getY() + getHeight() / 2 + (dy - 0.5f) * r, r, r);
		batch.setPackedColor(previous);
	}
}
