// Stand-in for the device's GL thread, for the tests and the start command: launches G under
// Robolectric, hands the GL stand-in to libGDX's AndroidGraphics and calls its surface callbacks
// (create and resize run), then draws frames about 60 times a second with onDrawFrame (posted
// runnables, input events and render run in it, as on a device), and feeds touches to the
// backend's view as MotionEvents in screen pixels (480x800, y down).
package host;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;

import i.game.G;
import i.runlibrary.app.Main;
import i.runlibrary.app.sprite.wb;

public final class Host {
	public static final int WIDTH = 480, HEIGHT = 800;
	public final G activity;
	public final Main app;
	private final AndroidGraphics graphics;
	private final GL10 gl;

	public Host() {
		activity = Robolectric.buildActivity(G.class).setup().get();
		app = (Main) activity.getApplicationListener();
		graphics = (AndroidGraphics) activity.getGraphics();
		GL20 standIn = StandInGL.create();
		gl = (GL10) standIn;
		graphics.setGL20(standIn);
		// GLSurfaceView passes its chosen EGLConfig; this passes null.
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
	}

	/** Draws one frame. */
	public void frame() {
		// Frames come only from these calls, unlike GLSurfaceView's render thread, which keeps
		// drawing.
		graphics.onDrawFrame(gl);
	}

	/** Draws frames for that long. */
	public void run(long ms) {
		until(() -> false, ms);
	}

	/** Draws frames until the condition holds, at most for that long; returns whether it held. */
	public boolean until(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			frame();
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return true;
	}

	/** The scene on screen. */
	public i.runlibrary.app.sprite.Main scene() {
		return app.mian;
	}

	/** Gives a touch (MotionEvent.ACTION_DOWN, _MOVE or _UP) at that screen pixel. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap at that stage point of the scene (480x800, y up): down, a frame, up, a frame. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, HEIGHT - y);
		frame();
		touch(MotionEvent.ACTION_UP, x, HEIGHT - y);
		frame();
	}

	/** What the screen shows: the scene's name, then the texts of its labels and buttons. */
	public String screen() {
		StringBuilder shown = new StringBuilder(scene().getClass().getSimpleName());
		for (Actor actor : scene()._DefaultStage.getActors()) {
			if (actor instanceof wb) {
				shown.append(" | ").append(((wb) actor).zf());
			}
		}
		return shown.toString();
	}
}
