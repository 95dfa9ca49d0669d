package i.runlibrary.app.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Aid_Tool;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import i.runlibrary.app.zy;

/**
 * A button: its text centred on a solid background (grey until bjzc sets it), tinted with its
 * colour and darker while pressed; the text is black or white, whichever reads on it. Clicks
 * come through libGDX listeners. Its size is 110x50 until k, g or kg set it.
 */
public class an extends wb {
	private final zy resources;
	private final Color background = new Color(0.5f, 0.5f, 0.5f, 1f);
	private final ClickListener press = new ClickListener();
	private final Color shade = new Color();

	public an(zy resources) {
		super(resources);
		this.resources = resources;
		// The text is centred, and the button starts at 110 by 50.
		dqfs("center");
		kg(110, 50);
		addListener(press);
	}

	/** Sets the background colour, "#AARRGGBB". */
	public void bjzc(String argb) {
		background.set(Aid_Tool.getColor(argb));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float previous = batch.getPackedColor();
		// The background tinted by the actor's colour.
		shade.set(background).mul(getColor());
		if (press.isVisualPressed()) {
			// Pressed darkens to 60% and keeps the alpha.
			shade.mul(0.6f, 0.6f, 0.6f, 1f);
		}
		batch.setColor(shade.r, shade.g, shade.b, shade.a * parentAlpha);
		batch.draw(resources.bs(), getX(), getY(), getWidth(), getHeight());
		// The batch colour is restored, so the text is not tinted by the background.
		batch.setPackedColor(previous);
		// Luminance weights. The default grey 0.5 gives 0.5, which is not above 0.5, so the text
		// is white.
		textColor.set(0.299f * shade.r + 0.587f * shade.g + 0.114f * shade.b > 0.5f ? Color.BLACK : Color.WHITE);
		// The text is drawn over the background.
		super.draw(batch, parentAlpha);
	}
}
