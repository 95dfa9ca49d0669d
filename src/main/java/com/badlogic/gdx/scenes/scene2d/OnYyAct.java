package com.badlogic.gdx.scenes.scene2d;

/**
 * Called from a sprite's act, every frame.
 */
public interface OnYyAct {
	/**
	 * sj is the sprite acting, and det is act's delta in seconds.
	 */
	void act(yy sj, float det);
}
