package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

/**
 * Names for alignments and colours.
 */
public class Aid_Tool {
	/**
	 * @param name such as "center", "top", "left" or "bottomRight"
	 * @return libGDX's Align bits: left 8, right 0x10, bottom 4, top 2; neither way is centre
	 */
	public static int getAlign(String name) {
		// Lower-cased so that "bottomRight" matches "right". A name holding both "top" and "left"
		// sets both bits.
		String n = name.toLowerCase();
		int align = (n.contains("top") ? Align.top : 0) | (n.contains("bottom") ? Align.bottom : 0)
				| (n.contains("left") ? Align.left : 0) | (n.contains("right") ? Align.right : 0);
		return align == 0 ? Align.center : align;
	}

	/**
	 * @param argb "#AARRGGBB", as on Android
	 */
	public static Color getColor(String argb) {
		Color color = new Color();
		// Parsed as a long because "#FF000000" is above Integer.MAX_VALUE. The cast keeps the low
		// 32 bits, and substring(1) drops the '#'.
		Color.argb8888ToColor(color, (int) Long.parseLong(argb.substring(1), 16));
		return color;
	}
}
