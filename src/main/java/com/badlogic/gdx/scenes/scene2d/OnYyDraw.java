package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Called from a sprite's draw, every drawn frame.
 */
public interface OnYyDraw {
	/**
	 * sj is the sprite drawn, and z is the parent alpha passed to draw.
	 */
	void draw(yy sj, Batch b, float z);
}
