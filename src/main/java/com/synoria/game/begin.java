/*
 * Sets up a screen with an image from res/bj1.png and wb1 on wt1, then on a worker thread passes
 * wb1 a longer prefix of a fixed story text step by step, and finally passes game.class to gj.tz.
 * The constructor builds wt1 and its actors and only then makes wt1 the input processor. render
 * draws wt1 each frame, while hiddenLength, shownLength and judgeBegin are shared by the worker
 * loop.
 */
package com.synoria.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import i.runlibrary.app.sprite.Main;
import i.runlibrary.app.sprite.tp;
import i.runlibrary.app.sprite.wb;
import i.runlibrary.app.sprite.wt;

public class begin extends Main {
	

	
        /**
         * Characters of text not yet passed to wb1; onLoaded sets it to text.length().
         */
        public int hiddenLength = 0;
        public boolean judgeOver = false;

	public int shownLength = 0;

        /**
         * Set while a step of the loop is in progress.
         */
        public boolean judgeBegin = false;

        public String text = "在一个被四大元素守护的神秘世界，流传着一个古老的预言。预言中说到，当世界的平衡被打破，两颗拥有创世与灭世之力的宝石——光明之心与暗影之核将会出现。随着时间推移，这股力量在世界各处骚动，英雄们感受到了召唤：勇敢的莉亚、智慧的晨星、敏捷的风翼和坚韧的岩石组成了联盟，誓言保护这两颗宝石。然而，邪恶的巫师莫顿也在暗中寻找宝石，企图利用它们的力量统治世界。联盟的成员们在一次偶遇中击退了莫顿的手下，但他们知道，这只是一场旷日持久战争的序幕。 ";
	
public wt wt1 = null;
public tp tp1 = null;
public wb wb1 = null;
public final begin lei = this;
public final begin 类 = this;

private InputListener textLabelTouchListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent InputEvent, float x,float y,int pointer,int button){
				return textLabelTouchDown(InputEvent,x,y,pointer,button);
			}
		};


@Override
public void onLoaded(i.runlibrary.app.Main _APP) {

	// Inside the loop, hiddenLength plus shownLength always equals text.length().
	hiddenLength = text.length();
gj.xc(new Thread(){
		public void run(){
			// With a text of N characters the loop runs N times, ending with shownLength at N and
			// hiddenLength at 0.
			while(hiddenLength > 0){
				if(!judgeBegin){
					judgeBegin = true;
					hiddenLength--;
					shownLength++;
					// Each step shows one more character of text than the step before.
					// The label is changed on the render thread, which draws it.
					final String shown = zf.qc(text,0,shownLength);
					gj.yxxc(new Runnable(){public void run(){
						wb1.zf(shown);
					}});
					gj.zt(100);
					judgeBegin = false;
				}
			}
			// After the whole text is passed on, gj.zt gets 2500, and then game.class goes to
			// gj.tz through gj.yxxc, like the label updates.
			gj.zt(2500);
			gj.yxxc(new Runnable(){public void run(){
				gj.tz(game.class);
			}});
		}
	});

}

public begin(i.runlibrary.app.Main app){
super(app,480,800);
onLoading(app);
_$_viewAutomaticSettingEvent();
// wt1 is only assigned in _$_viewAutomaticSettingEvent, so this call must come after it.
Gdx.input.setInputProcessor(wt1);
}

public void _$_viewAutomaticSettingEvent(){
// wt1 is also stored as _DefaultStage, and the actors are added to it with wt1.j in the order
// below.
_DefaultStage = wt1 = new wt(this);
tp1 = new tp(zy);
tp1.x(0);
tp1.y(0);
tp1.tx("res/bj1.png");
wt1.j(tp1);
wb1 = new wb(zy);
wb1.x(12);
wb1.y(413);
wb1.zf("这里是文字出现的地方");
wb1.k(450);
wb1.dqfs("center");
wb1.zdhh(true);
wb1.ztdx(1);
wb1.ztys("#ffff0000");
wb1.addListener(textLabelTouchListener);
wt1.j(wb1);

}

@Override
public void this_render(float zt){
Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
// The camera is updated before its combined matrix is given to _Batch, and hz runs between begin
// and end.
_Camera.update();
_Batch.setProjectionMatrix(_Camera.combined);
wt1.act(zt);
_Batch.begin();
wt1.hz();
_Batch.end();

}

private boolean textLabelTouchDown(InputEvent InputEvent, float x,float y,int pointer,int button){
// Returning false tells scene2d the touch was not handled, so this listener gets no touchUp or
// touchDragged for it.
return false;
}



 // 渲染函数，用于每帧渲染 
	@Override
	public void render (float zt) {
		this_render(zt);
	}
}
