package i.app;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The activity a game starts from: libGDX's Android application, which {@code initialize}
 * hands the game's {@link i.runlibrary.app.Main}.
 */
public class iActivity extends AndroidApplication {
}
