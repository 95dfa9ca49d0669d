package i.runlibrary.app.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Aid_Tool;
import com.badlogic.gdx.scenes.scene2d.yy;
import com.badlogic.gdx.utils.Align;

import i.runlibrary.app.zy;

/**
 * A text label in the resources' font. The text may be set from any thread; it is laid out
 * when drawn, centred on the box's height. Until k, g or kg set its size it takes the text's.
 */
public class wb extends yy {
	private final BitmapFont font;
	private float scale = 1;
	private final GlyphLayout layout = new GlyphLayout();
	final Color textColor = new Color(Color.WHITE);
	/**
	 * volatile, so a text set on another thread is seen by the next draw.
	 */
	private volatile String text = "";
	private int align = Align.left;
	private boolean wrap;

	public wb(zy resources) {
		// The font comes from the resources and is shared by all labels.
		font = resources.zt();
	}

	/** Sets the text. */
	public void zf(String text) {
		this.text = text;
	}

	/** @return the text */
	public String zf() {
		return text;
	}

	/** Sets the alignment by name, see {@link Aid_Tool#getAlign(String)}. */
	public void dqfs(String name) {
		align = Aid_Tool.getAlign(name);
	}

	/** Sets whether the text wraps at the label's width. */
	public void zdhh(boolean wrap) {
		this.wrap = wrap;
	}

	/** Sets the font scale. */
	public void ztdx(float scale) {
		this.scale = scale;
	}

	/** Sets the text colour, "#AARRGGBB". */
	public void ztys(String argb) {
		textColor.set(Aid_Tool.getColor(argb));
	}

	/**
	 * Loads the label from a spec, which for a label is its text.
	 * @return this label
	 */
	public wb cj(String spec) {
		zf(spec);
		return this;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Set on every draw because the font is shared, so another label's scale would otherwise
		// carry over.
		font.getData().setScale(scale);
		// An unsized label has width 0 and no wrap, so the layout takes the text's natural width.
		layout.setText(font, text, textColor, sized ? getWidth() : 0, align, wrap && sized);
		if (!sized) {
			// While unsized, the box follows the text on every draw.
			setSize(layout.width, layout.height);
		}
		// The font draws down from its y. A box 50 high with text 20 high puts the top at y + 35,
		// leaving 15 above and 15 below.
		font.draw(batch, layout, getX(), getY() + (getHeight() + layout.height) / 2);
	}
}
