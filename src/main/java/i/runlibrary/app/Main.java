package i.runlibrary.app;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;

import i.runlibrary.app.on.OnMainCreate;

/**
 * The libGDX application of a game: creates the resources on create(), hands the rest to the
 * OnMainCreate callback, and renders the scene on screen ({@link #mian}).
 */
public class Main implements ApplicationListener {
	public final AndroidApplication activity;
	/**
	 * Null until create(), so nothing that uses the resources may run before it.
	 */
	public zy zy;
	/**
	 * The scene on screen. While it is null, render and resize do nothing.
	 */
	public i.runlibrary.app.sprite.Main mian;
	private OnMainCreate onMainCreate;

	/**
	 * @param GL20 and soundPoolRHID are not used
	 */
	public Main(AndroidApplication activity, boolean GL20, String soundPoolRHID) {
		this.activity = activity;
	}

	public void setOnMainCreate(OnMainCreate onMainCreate) {
		this.onMainCreate = onMainCreate;
	}

	/**
	 * Loads each listed file now, in order.
	 */
	public void loadList(String[] list) {
		for (String path : list) {
			// Each load blocks until that file is ready.
			zy.j(path);
		}
	}

	@Override
	public void create() {
		// Built here rather than in the constructor, because create() runs once the GL surface
		// exists.
		zy = new zy();
		if (onMainCreate != null) {
			onMainCreate.create(this);
		}
	}

	@Override
	public void resize(int width, int height) {
		if (mian != null) {
			mian.resize(width, height);
		}
	}

	@Override
	public void render() {
		if (mian != null) {
			mian.render(Gdx.graphics.getDeltaTime());
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// AssetManager.dispose frees every asset it loaded.
		zy.dispose();
	}
}
