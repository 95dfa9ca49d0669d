package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A sprite: an actor with short names for its box and colour, and act and draw hooks.
 */
public class yy extends Actor {
	/** Whether k, g or kg set the size; until then a sprite may size itself to what it shows. */
	protected boolean sized;
	/**
	 * When this is null, act does only Actor's work.
	 */
	private OnYyAct onAct;
	private OnYyDraw onDraw;

	public float x() {
		return getX();
	}

	public float y() {
		return getY();
	}

	public void x(float x) {
		setX(x);
	}

	public void y(float y) {
		setY(y);
	}

	/** Sets the width. */
	public void k(float width) {
		setWidth(width);
		sized = true;
	}

	/** Sets the height. */
	public void g(float height) {
		setHeight(height);
		sized = true;
	}

	public void xy(float x, float y) {
		setPosition(x, y);
	}

	public void kg(float width, float height) {
		setSize(width, height);
		sized = true;
	}

	/** Moves by dx, dy. */
	public void jxy(float dx, float dy) {
		moveBy(dx, dy);
	}

	/** @return whether the two boxes overlap */
	public boolean cd(yy other) {
		// Strict comparisons mean that boxes which only touch do not overlap: x 0 width 10 against
		// x 10 gives 10 < 10, false.
		return getX() < other.getX() + other.getWidth() && other.getX() < getX() + getWidth()
				&& getY() < other.getY() + other.getHeight() && other.getY() < getY() + getHeight();
	}

	/** Sets the colour, "#AARRGGBB". */
	public void ys(String argb) {
		setColor(Aid_Tool.getColor(argb));
	}

	/** Sets what to call from act. */
	public void sjxw(OnYyAct onAct) {
		this.onAct = onAct;
	}

	/** Sets what to call from draw. */
	public void sjhz(OnYyDraw onDraw) {
		this.onDraw = onDraw;
	}

	@Override
	public void act(float delta) {
		// Actions run first, so the hook sees their result for this frame.
		super.act(delta);
		if (onAct != null) {
			onAct.act(this, delta);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// yy draws nothing itself. Subclasses call this first, so the hook draws beneath them.
		if (onDraw != null) {
			onDraw.draw(this, batch, parentAlpha);
		}
	}
}
