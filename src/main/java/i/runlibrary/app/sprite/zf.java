package i.runlibrary.app.sprite;

/**
 * Text helpers for a scene.
 */
public class zf {
	/**
	 * @return the part of s from start up to end
	 */
	public String qc(String s, int start, int end) {
		// end is exclusive. String.substring throws when start or end is out of range.
		return s.substring(start, end);
	}

	/**
	 * @return whether a equals b; null equals only null
	 */
	public boolean dy(Object a, Object b) {
		// The equality is a's equals method.
		return a == null ? b == null : a.equals(b);
	}
}
