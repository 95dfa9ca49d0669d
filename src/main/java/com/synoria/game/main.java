/*
 * A splash screen that shows bj2.png and, once loaded, waits 2500 before handing begin.class to
 * gj.tz from a Runnable given to gj.yxxc. The constructor runs onLoading before it builds the
 * stage.
 */
package com.synoria.game;

import com.badlogic.gdx.graphics.GL20;

import i.runlibrary.app.sprite.Main;
import i.runlibrary.app.sprite.tx;
import i.runlibrary.app.sprite.wt;

public class main extends Main{
	public void render (float dtime){
		this_render(dtime);
	}


	public wt stage=null;
	public tx backgroundImage=null;
	public final main lei=this;
	public final main 类=this;
	public main(i.runlibrary.app.Main thisActivity){
		super(thisActivity,480f,800f);
		onLoading(thisActivity);
		_$_viewAutomaticSettingEvent();
		com.badlogic.gdx.Gdx.input.setInputProcessor(stage);
	}
	
	/**
	 * Called by G right after show().
	 */
	public void onLoaded(i.runlibrary.app.Main thisActivity){
		gj.xc(new Thread() {
			@Override
			public void run() {
				gj.zt(2500);
				gj.yxxc(new Runnable() {
					@Override
					public void run() {
						gj.tz(begin.class);
					}
				});
			}
		});
	}
	
	public void onLoading(i.runlibrary.app.Main thisActivity){
		// Registers the projectile image that game uses, which is not in G's loadList.
		zy.j("res/lhq.png");
	}
	public void _$_viewAutomaticSettingEvent() {
		this._DefaultStage = stage = new wt(this);
		this.backgroundImage = new tx(this.zy);
		backgroundImage.x(0f);
		// The y offset of -1 is set as given.
		backgroundImage.y(-1f);
		backgroundImage.tx("res/bj2.png");
		stage.j(backgroundImage);
	}
	public void this_render (float dtime){
		com.badlogic.gdx.Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		_Camera.update();
		_Batch.setProjectionMatrix(_Camera.combined);
		stage.act(dtime);
		_Batch.begin();
		stage.hz();
		_Batch.end();
	}
}
