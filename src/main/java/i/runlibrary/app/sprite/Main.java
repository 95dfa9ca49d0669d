package i.runlibrary.app.sprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import i.runlibrary.app.zy;

/**
 * A scene: a stage of sprites drawn on its own camera and batch, at a fixed size that the stage
 * stretches to the screen. Subclasses build the stage and draw it in this_render.
 */
public class Main {
	public final i.runlibrary.app.Main app;
	public wt _DefaultStage;
	public final OrthographicCamera _Camera = new OrthographicCamera();
	/**
	 * A SpriteBatch needs the GL context, so a scene may only be built on the render thread.
	 */
	public final SpriteBatch _Batch = new SpriteBatch();
	public final zy zy;
	public final gj gj = new gj(this);
	public final zf zf = new zf();
	public final st st = new st(this);

	public Main(i.runlibrary.app.Main app, float width, float height) {
		this.app = app;
		this.zy = app.zy;
		// With y-up false, the origin is bottom-left and y grows upwards. The stage takes its size
		// from this viewport.
		_Camera.setToOrtho(false, width, height);
	}

	public void onLoading(i.runlibrary.app.Main app) {
	}

	public void onLoaded(i.runlibrary.app.Main app) {
	}

	/**
	 * Puts this scene on screen and fits its stage to the screen.
	 */
	public void show() {
		// From the next frame on, only this scene renders and receives resize.
		app.mian = this;
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public void resize(int width, int height) {
		if (_DefaultStage != null) {
			// centerCamera true puts stage 0,0 at the screen's bottom-left.
			_DefaultStage.getViewport().update(width, height, true);
		}
	}

	public void render(float dtime) {
		this_render(dtime);
	}

	public void this_render(float dtime) {
	}
}
