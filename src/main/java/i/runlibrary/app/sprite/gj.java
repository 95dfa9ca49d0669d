package i.runlibrary.app.sprite;

/**
 * Threads and scene switching for a scene.
 */
public class gj {
	private final Main scene;

	gj(Main scene) {
		this.scene = scene;
	}

	/**
	 * Starts the thread.
	 */
	public void xc(Thread thread) {
		thread.start();
	}

	/**
	 * Sleeps this thread for the given milliseconds.
	 */
	public void zt(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// The interrupt flag is restored, so the calling thread can still see it.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Runs the runnable on the render thread, before the next frame.
	 */
	public void yxxc(Runnable runnable) {
		// libGDX runs posted runnables on the render thread, before the next render.
		scene.app.activity.postRunnable(runnable);
	}

	/**
	 * Builds that scene with this app, shows it, then calls its onLoaded.
	 */
	public void tz(Class<? extends Main> sceneClass) {
		Main next;
		try {
			// The scene class needs a public constructor that takes the app Main. Anything else
			// ends up as a RuntimeException.
			next = sceneClass.getConstructor(i.runlibrary.app.Main.class).newInstance(scene.app);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		next.show();
		// Called after show, so app.mian is already the new scene.
		next.onLoaded(scene.app);
	}
}
