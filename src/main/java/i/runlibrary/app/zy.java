package i.runlibrary.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;

/**
 * A game's resources, on libGDX's AssetManager over the internal files (the assets).
 */
public class zy extends AssetManager {
	private Texture white;
	private BitmapFont font;

	/**
	 * Loads the file now: a .atlas file as a texture atlas, anything else as a texture.
	 */
	public void j(String path) {
		// Only the suffix decides the type. A non-atlas file that is not an image fails to load as
		// a texture.
		load(path, (Class<?>) (path.endsWith(".atlas") ? TextureAtlas.class : Texture.class));
		// Blocks until this asset, and only this one, is loaded.
		finishLoadingAsset(path);
	}

	/**
	 * @return the loaded texture; one that was not loaded is an error
	 */
	public Texture tx(String path) {
		return get(path, Texture.class);
	}

	/**
	 * @return the regions of that name in the loaded atlases: all of them, or only the first
	 */
	public TextureRegion[] txbf(String name, boolean all) {
		Array<TextureRegion> regions = new Array<TextureRegion>(TextureRegion.class);
		for (TextureAtlas atlas : getAll(TextureAtlas.class, new Array<TextureAtlas>())) {
			// Regions are gathered from every loaded atlas, so a name found in several atlases
			// appears more than once.
			regions.addAll(atlas.findRegions(name));
		}
		// With all false the result keeps the first region. It is empty if none matched.
		if (!all && regions.size > 1) {
			regions.truncate(1);
		}
		return regions.toArray();
	}

	/**
	 * @return a white pixel, which sprites stretch and tint to draw plain shapes
	 */
	public Texture bs() {
		// Made on first use and reused after that.
		if (white == null) {
			Pixmap pixel = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixel.setColor(1, 1, 1, 1);
			pixel.fill();
			white = new Texture(pixel);
			// The texture keeps its own copy of the pixels, so the pixmap can be freed.
			pixel.dispose();
		}
		return white;
	}

	/**
	 * @return the labels' font, res/font.ttc (WenQuanYi Micro Hei, with Chinese), at 20 pixels;
	 *         its glyphs are made as texts need them
	 */
	public BitmapFont zt() {
		if (font == null) {
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter.size = 20;
			parameter.incremental = true;
			font = new FreeTypeFontGenerator(Gdx.files.internal("res/font.ttc")).generateFont(parameter);
		}
		return font;
	}
}
