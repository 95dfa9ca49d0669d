/*
 * Builds a screen of an1 and wb1 on wt1 and draws it each frame, with the same constructor order
 * and render steps as begin but no timed text.
 */
package com.synoria.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import i.runlibrary.app.sprite.Main;
import i.runlibrary.app.sprite.an;
import i.runlibrary.app.sprite.wb;
import i.runlibrary.app.sprite.wt;

public class dt extends Main {
	

	
	public wt wt1 = null;
	public an an1 = null;
	public wb wb1 = null;
	public final dt lei = this;
	public final dt 类 = this;
	
	private InputListener textLabelTouchListener = new InputListener() {
		@Override
		public boolean touchDown(InputEvent InputEvent, float x,float y,int pointer,int button){
			return textLabelTouchDown(InputEvent,x,y,pointer,button);
		}
	};
	
	
	
	
	public dt(i.runlibrary.app.Main app){
		super(app,480,800);
		onLoading(app);
		_$_viewAutomaticSettingEvent();
		// This must follow the setup call, which is where wt1 is assigned.
		Gdx.input.setInputProcessor(wt1);
	}
	
	public void _$_viewAutomaticSettingEvent(){
		// wt1 doubles as _DefaultStage, and each actor is added to it with wt1.j.
		_DefaultStage = wt1 = new wt(this);
		an1 = new an(zy);
		an1.x(185);
		an1.y(436);
		an1.zf("开始游戏");
		wt1.j(an1);
		wb1 = new wb(zy);
		wb1.x(34);
		wb1.y(344);
		wb1.zf("wb1");
		wb1.cj("abadfadlfkajdlkfajdlkfjadlkf");
		wb1.addListener(textLabelTouchListener);
		wt1.j(wb1);
		
	}
	
	@Override
	public void this_render(float zt){
		// Clears color and depth, updates the camera before its combined matrix reaches _Batch,
		// then acts and draws wt1 inside one batch.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		_Camera.update();
		_Batch.setProjectionMatrix(_Camera.combined);
		wt1.act(zt);
		_Batch.begin();
		wt1.hz();
		_Batch.end();
		
	}
	
	private boolean textLabelTouchDown(InputEvent InputEvent, float x,float y,int pointer,int button){
		// false leaves the touch unhandled, so no touchUp follows to this listener.
		return false;
	}
	
	
	
	// 渲染函数，用于每帧渲染
	@Override
	public void render (float zt) {
		// Every frame goes through this_render.
		this_render(zt);
	}
}
