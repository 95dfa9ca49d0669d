/*
 * A 480 by 800 battle screen: the constructor builds a background, a hero, six enemy sprites, two
 * labels, a joystick and two buttons, and each frame render writes the two health counters into
 * the labels before clearing and drawing the stage. The joystick callback moves the hero, keeps it
 * inside the view and records its facing in fx. The attack and magic handlers run their work in
 * threads given to gj.xc and change 敌方血量 and 角色血量 through Runnables given to gj.yxxc. These two
 * counters and fx are the state that the handlers and render share.
 */
package com.synoria.game;

import com.badlogic.gdx.graphics.GL20;

import i.runlibrary.app.sprite.Main;
import i.runlibrary.app.sprite.an;
import i.runlibrary.app.v.dh;
import i.runlibrary.app.sprite.tp;
import i.runlibrary.app.sprite.tx;
import i.runlibrary.app.sprite.wb;
import i.runlibrary.app.sprite.wt;
import i.runlibrary.app.sprite.yg;

public class game extends Main{
	public int kyd=0;
	public int 角色血量=20000;
	public int 敌方血量=20000;
	/**
	 * Starts at 0 and is set to 1 or -1 only by the joystick handler; the magic handler copies it
	 * as the projectile's step direction.
	 */
	public int fx=0;
	public Object lq=null;
	public void render (float dtime){
		// Rebuilt every frame from the counters, so the placeholder texts set during construction
		// are replaced on the first render.
		playerHpLabel.zf("我方战力:"+角色血量);
		enemyPowerLabel.zf("敌军战力:"+敌方血量);
		this_render(dtime);
	}
	
	
	/**
	 * Listener fields are initialised before the constructor body runs, so they already exist when
	 * _$_viewAutomaticSettingEvent attaches them to the buttons.
	 */
	private com.badlogic.gdx.scenes.scene2d.utils.ClickListener $_on_addListener_ClickListener_magicButton=new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
		@Override
		public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
			$_clicked_magicButton(event, x, y);//点击事件
		}
	};
	
	
	
	private com.badlogic.gdx.scenes.scene2d.utils.ClickListener $_on_addListener_ClickListener_attackButton=new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
		@Override
		public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
			$_clicked_attackButton(event, x, y);//点击事件
		}
	};
	
	
	
	
	/**
	 * Forwards each joystick event, with its arguments, to $_act_joystick.
	 */
	private com.badlogic.gdx.scenes.scene2d.OnYyAct $_on_sjxw_joystick=new com.badlogic.gdx.scenes.scene2d.OnYyAct() {
		public void act(com.badlogic.gdx.scenes.scene2d.yy sj, float det) {
			$_act_joystick(sj, det);//事件行为
		}
	};
	
	
	
	
	
	
	public wt stage=null;
	public tp backgroundImage=null;
	public dh enemySprite2=null;
	public dh heroSprite=null;
	public wb playerHpLabel=null;
	public wb enemyPowerLabel=null;
	public yg joystick=null;
	public an attackButton=null;
	public an magicButton=null;
	public dh enemySprite3=null;
	public dh enemySprite4=null;
	public dh enemySprite5=null;
	public dh enemySprite6=null;
	public dh enemySprite7=null;
	
	public final game lei=this;
	public final game 类=this;
	public game(i.runlibrary.app.Main thisActivity){
		super(thisActivity,480f,800f);
		onLoading(thisActivity);
		// Creates stage, so it has to run before setInputProcessor, which would otherwise receive
		// null.
		_$_viewAutomaticSettingEvent();
		com.badlogic.gdx.Gdx.input.setInputProcessor(stage);
		
	}
	
	

	/**
	 * While joystick.bcd() holds, the hero is shifted by the joystick's zx and zy each call;
	 * otherwise dh(0) is called only if xh is 1. dh(1) is likewise called only when xh is not
	 * already 1, so it is not repeated on every call.
	 */
	private void $_act_joystick(com.badlogic.gdx.scenes.scene2d.yy sj,float det) {
		if (joystick.bcd()) {
			if (heroSprite.xh != 1) {
				heroSprite.dh(1);
			}
			heroSprite.jxy(joystick.zx(), joystick.zy());

			// Keeps the hero on screen: 440 is the 480 wide view minus the 40 wide sprite;
			// vertically 720 is the 800 high view minus the 80 high sprite.
			if (heroSprite.x() < 0) {
				heroSprite.x(0);
			}
			if (heroSprite.x() > 440) {
				heroSprite.x(440);
			}
			if (heroSprite.y() < 0) {
				heroSprite.y(0);
			}
			if (heroSprite.y() > 720) {
				heroSprite.y(720);
			}
			// For example, an angle of 270 gives flipX true and fx -1, while 90 gives false and fx
			// 1.
			boolean flipX = (joystick.jd360() > 180);
			heroSprite.fzx(flipX);
			if (flipX) {
				fx = -1;
			} else {
				fx = 1;
			}


		}else{
			if(heroSprite.xh==1){
				heroSprite.dh(0);
			}
		}
	}



	/**
	 * Runs only when zf.dy on the hero's cdhlb() is true, and checks only enemySprite2.
	 */
	private void $_clicked_attackButton(com.badlogic.gdx.scenes.scene2d.InputEvent event,float x,float y) {
		//物理攻击
		gj.xc(new Thread() {
			@Override
			public void run() {
				if (zf.dy(heroSprite.cdhlb(), null)) {
					heroSprite.cdh(2);
					// The overlap is tested once, so the second hit after the 350 pause still
					// lands even if the sprites have moved apart.
					boolean cd = heroSprite.cd(enemySprite2);
					if (cd) {
						gj.yxxc(new Runnable() {
								@Override
								public void run() {
									// Each hit stops at 0: from 10, the 7 hit leaves 3 and the 14
									// hit then gives 0; from full health, one attack removes 21.
									if (敌方血量 >= 7) {
										敌方血量 -= 7;
									} else {
										敌方血量 = 0;
									}
								}
							});
					}
					gj.zt(350);
					if (cd) {
						gj.yxxc(new Runnable() {
								@Override
								public void run() {
									if (敌方血量 >= 14) {
										敌方血量 -= 14;
									} else {
										敌方血量 = 0;
									}
								}
							});
					}

				}
			}
		});
	}



	private void $_clicked_magicButton(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		//魔法攻击
		gj.xc(new Thread() {
			@Override
			public void run() {
				// The 80 by 40 projectile starts 20 above the hero.
				final tx magicImage=st.tx();
				magicImage.tx("res/lhq.png");
				magicImage.kg(80,40);
				magicImage.xy(heroSprite.x(), heroSprite.y() + 20);
				gj.xc(new Thread() {
						@Override
						public void run() {
							// The checks end once the 80 wide projectile has left the 480 wide view.
							while (magicImage.x() > -80 && magicImage.x() < 480) {
								gj.yxxc(new Runnable() {
										@Override
										public void run() {
											if (magicImage.cd(enemySprite2)) {
												// The value is truncated back to int: 20000 - 0.1
												// gives 19999.9, stored as 19999, so the hero loses
												// 1 on each overlapping check and the enemy loses 2.
												角色血量 = (int)(角色血量 - 0.1);
												敌方血量 -= 2;
											}
										}
									});
								gj.zt(100);}
						}
					});
				if (fx == 1) {
					magicImage.fzx(true);
				}
				// Copied into a final local so the projectile keeps its direction after later
				// joystick moves change fx; each draw callback then shifts it by 2 with fx 1 or by
				// -2 with fx -1.
				final int py=fx;
				magicImage.sjhz(new com.badlogic.gdx.scenes.scene2d.OnYyDraw() {
					@Override
					public void draw(com.badlogic.gdx.scenes.scene2d.yy sj, com.badlogic.gdx.graphics.g2d.Batch b, float z) {
						sj.jxy(py*2, 0);
					}
				});
				gj.yxxc(new Runnable() {
						@Override
						public void run() {
							// The projectile reaches the stage through gj.yxxc, just as the health
							// changes do.
							stage.j(magicImage);
						}
					});
				
			}
		});
	}
	
	public void _$_viewAutomaticSettingEvent() {
		this._DefaultStage = stage = new wt(this);
		this.backgroundImage = new tp(this.zy);
		backgroundImage.x(0f);
		backgroundImage.y(0f);
		backgroundImage.tx("res/bj3.png");
		backgroundImage.k(480);
		backgroundImage.g(800);
		stage.j(backgroundImage);
		// Each enemy uses the same ds.png sequence at 40 by 80 with fzx(true); only enemySprite2
		// takes part in the hit checks.
		this.enemySprite2 = new dh(this.zy);
		enemySprite2.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite2.x(389);
		enemySprite2.y(169);
		enemySprite2.k(40);
		enemySprite2.g(80);
		enemySprite2.fzx(true);
		stage.j(enemySprite2);
		this.heroSprite = new dh(this.zy);
		heroSprite.dh(zy.tx("res/zl.png"),0.2f,4,1,0);
		heroSprite.dh(zy.tx("res/yd.png"),0.2f,4,1,0);
		heroSprite.dh(zy.tx("res/jn.png"),0.4f,4,4,0);
		
		heroSprite.x(43);
		heroSprite.y(301);
		// 40 by 80 are the sizes the joystick clamps subtract from the view size.
		heroSprite.k(40);
		heroSprite.g(80);
		stage.j(heroSprite);
		this.playerHpLabel = new wb(this.zy);
		playerHpLabel.x(23);
		playerHpLabel.y(686);
		playerHpLabel.zf("我的血量:null");
		playerHpLabel.ztys("#ff00ff7b");
		stage.j(playerHpLabel);
		this.enemyPowerLabel = new wb(this.zy);
		enemyPowerLabel.x(233);
		enemyPowerLabel.y(734);
		enemyPowerLabel.zf("敌军战力:10000");
		enemyPowerLabel.ztys("#ffff0000");
		stage.j(enemyPowerLabel);
		this.joystick = new yg(this.zy);
		joystick.x(37);
		joystick.y(168);
		joystick.k(120);
		joystick.g(80);
		joystick.sd(1.3f);
		joystick.ys("#ffff0000");
		joystick.sjxw($_on_sjxw_joystick);
		stage.j(joystick);
		this.attackButton = new an(this.zy);
		attackButton.x(364);
		attackButton.y(40);
		
		attackButton.zf("攻");
		
		
		
		attackButton.k(100);
		attackButton.g(100);
		attackButton.ys("#ff0015ff");
		attackButton.addListener($_on_addListener_ClickListener_attackButton);
		stage.j(attackButton);
		this.magicButton = new an(this.zy);
		magicButton.zf("魔法");
		magicButton.x(258);
		magicButton.y(40);
		magicButton.k(100);
		magicButton.g(100);
		magicButton.bjzc("#ff0fdade");
		magicButton.addListener($_on_addListener_ClickListener_magicButton);
		stage.j(magicButton);
		enemySprite3 = new dh(zy);
		enemySprite3.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite3.x(318);
		enemySprite3.y(229);
		enemySprite3.k(40);
		enemySprite3.g(80);
		enemySprite3.fzx(true);
		stage.j(enemySprite3);
		enemySprite4 = new dh(zy);
		enemySprite4.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite4.x(284);
		enemySprite4.y(411);
		enemySprite4.k(40);
		enemySprite4.g(80);
		enemySprite4.fzx(true);
		stage.j(enemySprite4);
		enemySprite5 = new dh(zy);
		enemySprite5.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite5.x(380);
		enemySprite5.y(296);
		enemySprite5.k(40);
		enemySprite5.g(80);
		enemySprite5.fzx(true);
		stage.j(enemySprite5);
		enemySprite6 = new dh(zy);
		enemySprite6.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite6.x(369);
		enemySprite6.y(420);
		enemySprite6.k(40);
		enemySprite6.g(80);
		enemySprite6.fzx(true);
		stage.j(enemySprite6);
		enemySprite7 = new dh(zy);
		enemySprite7.dh(zy.tx("res/ds.png"),0.2f,4,2,0);
		enemySprite7.x(319);
		enemySprite7.y(367);
		enemySprite7.k(40);
		enemySprite7.g(80);
		enemySprite7.fzx(true);
		stage.j(enemySprite7);
	}
	/**
	 * Clears, updates the camera, passes its matrix to the batch and advances the stage, then
	 * draws it; hz is called between begin and end.
	 */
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
