/*
 * An Android activity that starts the libGDX application: onCreate calls Game(this), which uses
 * GL20 false and a null sound pool id. Game builds the runtime Main, and its create callback loads
 * the seven resource paths, then builds, shows and notifies the main screen. The activity is then
 * initialised with a default configuration.
 */
package i.game;

import android.content.res.Configuration;
import android.os.Bundle;

import com.synoria.game.main;

import i.app.iActivity;
import i.runlibrary.app.Main;
import i.runlibrary.app.on.OnMainCreate;

public class G extends iActivity {
	public static final String res_bj1="res/bj1.png";
	public static final String res_bj2="res/bj2.png";
	public static final String res_bj3="res/bj3.png";
	public static final String res_ds="res/ds.png";
	public static final String res_jn="res/jn.png";
	public static final String res_yd="res/yd.png";
	public static final String res_zl="res/zl.png";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Game(this);
	}


	@Override
	public void onConfigurationChanged(Configuration _newConfig) {
		super.onConfigurationChanged(_newConfig);
	}
	
	
	public static void Game(com.badlogic.gdx.backends.android.AndroidApplication thisActivity,boolean GL20,String soundPoolRHID) {
		Main rl=new Main(thisActivity,GL20,soundPoolRHID);
		rl.setOnMainCreate(new OnMainCreate() {
				@Override
				public void create(final Main thisIactivity) {
					// Loads the list before main is built, so bj2.png, which main uses, is in it.
					thisIactivity.loadList(new String[]{res_bj3, res_ds, res_zl, res_yd, res_jn, res_bj2, res_bj1});
					thisIactivity.mian = new main(thisIactivity);
					thisIactivity.mian.show();
					// Called after show(), so the splash timer starts once the screen is
					// displayed.
					thisIactivity.mian.onLoaded(thisIactivity);

				}
			});
		com.badlogic.gdx.backends.android.AndroidApplicationConfiguration config =new com.badlogic.gdx.backends.android.AndroidApplicationConfiguration();
		// The create callback above has to be registered before this call hands rl to the backend.
		thisActivity.initialize(rl, config);
	}
	public static void Game(com.badlogic.gdx.backends.android.AndroidApplication thisActivity) {
		Game(thisActivity,false,null);
	}
}
