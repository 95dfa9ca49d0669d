package i.runlibrary.app.v;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Aid_Tool;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.yy;
import com.badlogic.gdx.utils.Align;

import i.runlibrary.zip.StringUtil;
import i.runlibrary.app.zy;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <b>Animation Sprite</b> is mainly uses for displaying animation
 * 
 */
public class dh extends yy {

	/**
	 * This list and the queue below hold raw Animation objects; every read casts them back.
	 */
	private Animation currentAnimation = null;
	private ArrayList animations = new ArrayList();

	private TextureRegion region;
	private boolean timeBased = true;
	private int frameIndex = 0;

	private float stateTime = 0;// How much time has passed since the current animation started.
	private zy resources;
	public int xh = 0;

	private Color previousColor;
	private Color tintColor;
	private com.badlogic.gdx.graphics.g2d.Animation.PlayMode playMode = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;
	// Animations enqueued to play one after another, first-come-first-serve;
	// null while nothing is queued
	private ArrayList queue = null;
	private boolean autoAdjustOrigin = false;
	private float originOffsetX = 0 ,originOffsetY=0;
	private boolean flipX = false;
	private boolean flipY = false;

	/**
	 * 
	 * @param s
	 *            not used
	 */
	public dh(Skin s) {
	}

	/**
	 * Construct an empty animation,if you want it display correctly.you <b>MUST
	 * ADD ANIMATIONS LATER</b>.
	 */
	public dh(zy r) {
		resources = r;
	}

	public dh(zy r, float frameDuration, TextureRegion[] keyFrames) {
		this(r, new Animation(frameDuration, keyFrames));
	}

	public dh(zy r, Animation keyFrames) {
		resources = r;
		dh(keyFrames);
	}

	/**
	 * The actor is resized to the frame's pixel size. A null frame gives size 0x0, and draw() then
	 * skips drawing. A negative index keeps the size but leaves the origin unchanged.
	 */
	private void applyFrame(TextureRegion frameRegion, int index, Animation animation) {
		region = frameRegion;
		if (region == null) {
			setSize(0, 0);
			return;
		} else {
			setSize(region.getRegionWidth(), region.getRegionHeight());
			if (index < 0) {
				return;
			}
		}

		float f[];
		/* Set the new draw origin */
		f = animation.getOriginX();
		// Origin arrays shorter than the frame count leave the origin of the later frames as it
		// was.
		if (f != null && f.length > index) {
			setOriginX(f[index]);
		}
		f = animation.getOriginY();
		if (f != null && f.length > index) {
			setOriginY(f[index]);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (queue != null) {
			Animation a = (Animation) queue.get(0);
			TextureRegion[] r=a.getKeyFrames();
			if (timeBased) {
				stateTime += delta;
				// The frame index comes from the elapsed time, capped at the last frame. With a
				// duration of 0.1 and 5 frames, stateTime 0.4 gives q = 4, the last frame; it is
				// shown and the queue advances on that same tick.
				final int q = Math.min((int) (stateTime / a.getFrameDuration()), r.length - 1);
				applyFrame(r[q], q, a);
				// When the last animation in the queue finishes, the queue is dropped and
				// currentAnimation takes over again.
				if (r.length - 1 <= q) {
					stateTime = 0;
					if (queue.size() > 1) {
						queue.remove(0);
					} else {
						queue = null;
					}
				}
			} else {
				// In frame mode the queue never advances by itself; it must be changed through
				// cdhsc.
				final int q = frameIndex;
				if (q >= 0 && q < r.length) {
					applyFrame(r[q], q, a);
				}
			}
		} else {
			/* Handle the current animation as usual */
			if (currentAnimation != null) {
				if (timeBased) {
					stateTime += delta;
					// getKeyFrameIndex applies the animation's own play mode, so looping and
					// ping-pong are handled here.
					int q = currentAnimation.getKeyFrameIndex(stateTime);
					TextureRegion[] r=currentAnimation.getKeyFrames();
					applyFrame(r[q], q, currentAnimation);
				} else {
					TextureRegion[] r=currentAnimation.getKeyFrames();
					TextureRegion t = null;
					int q = -1;
					// An out-of-range frameIndex passes a null frame, which hides the sprite.
					if (frameIndex >= 0 && frameIndex < r.length) {
						t = r[(q = frameIndex)];
					}
					applyFrame(t, q, currentAnimation);
				}
			}
		}

	}

	/**
	 * If the this animation are using <b>queue</b>,please invoke this method
	 * to get the current key frame of the current animation.<br>
	 * 如果这个兵队序列是再被使用中,请使用此方法来得到当前动画在队列的当前帧数
	 * @return the index frame of this queue cycle.
	 */
	public int bfcdhz() {
		if (queue != null && queue.size() > 0) {
			Animation a = (Animation) queue.get(0);
			// Wraps by the frame count, while bfcdhzlj returns the same count without wrapping.
			return ((int) (stateTime / a.getFrameDuration())) % a.getKeyFrames().length;
		}
		return -1;
	}

	/**
	 * If the this animation are using <b>queue</b>,please invoke this method
	 * to get the key frame count of the current animation of the current queue.<br>
	 * 如果这个兵队序列是再被使用中,请或得到在队列中的当前动画的帧数
	 * @return the total frame of this animation.
	 */
	public int bfcdhzdx() {
		if (queue != null && queue.size() > 0) {
			Animation a = (Animation) queue.get(0);
			return a.getKeyFrames().length;
		}
		return -1;
	}

	/**
	 * If the this animation are using <b>queue</b>,please invoke this method
	 * to get the elapsed key frame count of the current animation of the current queue.<br>
	 * @return the elapsed frames of this animation.
	 */
	public int bfcdhzlj() {
		if (queue != null && queue.size() > 0) {
			Animation a = (Animation) queue.get(0);
			return ((int) (stateTime / a.getFrameDuration()));
		}
		return -1;
	}

	/**
	 * If the this animation are using <b>queue</b>,please invoke this method
	 * to get the frame duration of the current animation.<br>
	 * 如果这个兵队序列是再被使用中,请或得到在当前帧的暂停时间长
	 * @return -1 : there were nothing in the queue<br>
	 *		  >=0 : return the frame duration of this animation.
	 */
	public float bfcdhzsc() {
		if (queue != null && queue.size() > 0) {
			Animation a = (Animation) queue.get(0);
			return (a.getFrameDuration());
		}
		return -1;
	}


	/**
	 * Set whether this animation playing must based on time,or in frame.<br>
	 * @param timeBasedOrFrameIndex
	 */
	public void bfdh(boolean timeBasedOrFrameIndex) {
		this.timeBased = timeBasedOrFrameIndex;
	}

	/**
	 * query the status whether this animation playing must based on time,or in frame.<br>
	 * @return true,based on time <br>false: shows the frame index set with jtz
	 */
	public boolean bfdh() {
		return timeBased;
	}

	/**
	 * If you don't enqueue any animation,please invoke this method
	 * to get the current key frame of the current animation.<br>
	 * 如果你没使用序列，请使用此方法来当前的动画帧
	 * @return the index frame of this animation, <b>-1</b>: if we are running in queue mode
	 *
	 */
	public int bfdhz() {
		if (queue != null) {
			return -1;
		}
		if (currentAnimation != null) {
			return currentAnimation.getKeyFrameIndex(stateTime);
		}
		return -1;
	}

	/**
	 * If you don't enqueue any animation,please invoke this method
	 * to get the key frame count of the current animation.<br>
	 * 如果你没使用序列，请使用此方法来得到当前动画的帧数
	 * @return the total frame of this animation.<b>-1</b>: if we are running in queue mode
	 */
	public int bfdhzdx() {
		if (queue != null) {
			return -1;
		}
		if (currentAnimation != null) {
			return currentAnimation.getKeyFrames().length;
		}
		return -1;
	}

	/**
	 * If you don't enqueue any animation,please invoke this method
	 * to get the current key frame elapsed count of the current animation.<br>
	 * 如果你没使用序列，调用此方法能当前动画过去的帧数
	 * @return the total elapsed frames of this animation.<b>-1</b>: if we are running in queue mode
	 */
	public int bfdhzlj() {
		if (queue != null) {
			return -1;
		}
		if (currentAnimation != null) {
			return ((int) (stateTime / currentAnimation.getFrameDuration()));
		}
		return -1;
	}

	/**
	 * If you don't enqueue any animation,please invoke this method
	 * to get the current frame duration of the current animation.<br>
	 * 如果你没使用序列,调用此方法能得到每帧动画暂停的时间长
	 * @return the frame duration of this animation.<b>-1</b>: <br>
	 * 1.if we are running in queue mode<br>
	 * 2.current animation is null,that means you didn't add animations!
	 */
	public float bfdhzsc() {
		if (queue != null) {
			return -1;
		}
		if (currentAnimation != null) {
			return (currentAnimation.getFrameDuration());
		}
		return -1;
	}

	public float bfsc() {
		return stateTime;
	}

	/**
	 * Enqueues the animation at the given index of the animation list.
	 * @param index
	 */
	public void cdh(int index) {
		if (index >= 0 && animations.size() > index) {
			if (queue == null) {
				queue = new ArrayList();
				// stateTime is reset only when a new queue is started; appending to a running
				// queue keeps the current timing.
				stateTime = 0;
			}
			queue.add(animations.get(index));
		}
	}

	/**
	 * Enqueues the given animation; null is ignored.
	 * @param animation
	 */
	public void cdh(Animation animation) {
		if (animation != null) {
			if (queue == null) {
				queue = new ArrayList();
				stateTime = 0;
			}
			queue.add(animation);
		}
	}

	public Animation cdhlb(int index) {
		return (Animation) queue.get(index);
	}

	public ArrayList cdhlb() {
		return queue;
	}

	/**
	 * Clears the queue.
	 */
	public void cdhsc() {
		if (queue != null) {
			queue.clear();
			queue = null;
		}
	}

	/**
	 * Removes the queued animation at the given index.
	 * @param index
	 */
	public void cdhsc(int index) {
		if (index >= 0 && queue != null && queue.size() > index) {
			queue.remove(index);
			if (queue.size() == 0) {
				queue = null;
			}
		}
	}

	/**
	 * Loads the spec into this sprite.
	 * @param spec
	 * @return this sprite
	 */
	public dh cj(String spec) {
		return cj(spec, false);
	}

	/**
	 * Loads the spec into this sprite, or into a new one when newOne is true.
	 * @param spec
	 * @param newOne
	 * @return the sprite that holds the loaded animation
	 */
	public dh cj(String spec, boolean newOne) {
		if (newOne) {
			// The new sprite shares this sprite's resources but none of its animations or play
			// mode.
			dh created = new dh(resources);
			created.dh(spec);
			return created;
		} else {
			dh(spec);
			return this;
		}
	}

	/**
	 * Sets the current animation to the specified index of the animations
	 * list and shows its first frame.<br>
	 * <br>
	 * When the animation changed,it would reset elapsed time to 0
	 * 
	 * @param index
	 *            the animation index from the list
	 */
	public void dh(int index) {
		// An index that is out of range changes nothing, including xh and stateTime.
		if (index >= 0 && animations.size() > index) {
			currentAnimation = (Animation) animations.get(index);
			xh = index;
			stateTime = 0f;
			if (currentAnimation != null) {
				TextureRegion[] re = currentAnimation
						.getKeyFrames();
				if (re.length > 0) {
					applyFrame(re[0], 0, currentAnimation);
				}
			}

		}
	}

	/**
	 * Cuts the whole texture into col x row frames of equal size, row by row,
	 * and adds them as a new animation with the current play mode.<br>
	 * We can switch between by dh(index) and your defined index animation.
	 * 
	 * @param t
	 *            The texture has animation format
	 * @param frameDuration
	 *            How long between each frame?
	 * @param col
	 *            How many columns are there in a row?
	 * @param row
	 *            How many rows are there in whole picture?
	 */
	public void dh(Texture t, float frameDuration, int col,
								 int row) {
		// Integer division drops leftover pixels. For example, a 256x128 texture with col 4 and
		// row 2 gives 64x64 frames, stored row by row, so frame index = row * col + column.
		TextureRegion tempTx = new TextureRegion(t);
		int startX = tempTx.getRegionX();
		int startY = tempTx.getRegionY();
		int dw = tempTx.getRegionWidth();
		int dh = tempTx.getRegionHeight();
		dw /= col;
		dh /= row;
		TextureRegion re[] = new TextureRegion[col * row];
		int index = 0;
		for (int i = 0; i < row; i++) {
			for (int j = 0, x = startX; j < col; j++, x += dw) {
				re[index] = new TextureRegion(t, x, startY, dw, dh);
				index++;
			}
			startY += dh;
		}
		Animation keyFrames = new Animation(frameDuration, re);
		keyFrames.setPlayMode(playMode);
		dh(keyFrames);

	}

	/**
	 * Cuts the texture into col x row frames of equal size and adds the
	 * frames of one row, from left to right, as a new animation with the
	 * current play mode.<br>
	 * We can switch between by dh(index) and your defined index
	 * animation.
	 *
	 * @param t
	 *            The texture has animation format
	 * @param frameDuration
	 *            How long between each frame?
	 * @param col
	 *            How many columns are there in a row?
	 * @param row
	 *            How many rows are there in whole picture?
	 * @param rowIndex
	 *            Which row contains your animation
	 */
	public void dh(Texture t, float frameDuration, int col,
								int row, int rowIndex) {
		TextureRegion tempTx = new TextureRegion(t);
		int dw = tempTx.getRegionWidth();
		int dh = tempTx.getRegionHeight();
		dw /= col;
		dh /= row;
		int startX = tempTx.getRegionX();
		// Cut all the data neatly into the array...
		TextureRegion re[] = new TextureRegion[col];

		// Only the chosen row is read, starting at y = frame height * rowIndex. Its frames are
		// sized from the whole texture divided by col and row.
		for (int i = 0, x = startX, y = dh * rowIndex; i < col; i++, x += dw) {
			re[i] = new TextureRegion(t, x, y, dw, dh);
		}
		Animation keyFrames = new Animation(frameDuration, re);
		keyFrames.setPlayMode(playMode);
		dh(keyFrames);
	}

	/**
	 * Adds an animation whose frames are given as regions of the texture,
	 * so each frame may have its own size.<br>
	 * We can switch between by dh(index) and your defined index animation.
	 * 
	 * 
	 * @param t
	 *            The texture has animation format
	 * @param frameDuration
	 *            How long between each frame?
	 * @param regionArray
	 *            x, y, width and height of each frame, one after another
	 */
	public void dh(Texture t, float frameDuration,
								   int[] regionArray) {
		ArrayList re = new ArrayList();
		// Values are read in groups of four (x, y, width, height). The length must be a multiple
		// of 4.
		for (int i = 0; i < regionArray.length; i += 4) {
			re.add(new TextureRegion(t, regionArray[i], regionArray[i + 1],
					regionArray[i + 2], regionArray[i + 3]));
		}
		Animation keyFrames = new Animation(frameDuration,
				(TextureRegion[]) re.toArray(new TextureRegion[0]));
		keyFrames.setPlayMode(playMode);
		dh(keyFrames);
	}

	/**
	 * Same as the int[] version,except the parameter is Integer[] <br>
	 * We can switch between by dh(index) and your defined index
	 * animation.
	 * 
	 * @param t
	 *            The texture has animation format
	 * @param frameDuration
	 *            How long between each frame?
	 * @param regionArray
	 *            x, y, width and height of each frame, one after another
	 */
	public void dh(Texture t, float frameDuration,
										Integer[] regionArray) {
		ArrayList re = new ArrayList();
		for (int i = 0; i < regionArray.length; i += 4) {
			re.add(new TextureRegion(t, regionArray[i].intValue(),
					regionArray[i + 1].intValue(), regionArray[i + 2].intValue(),
					regionArray[i + 3].intValue()));
		}
		Animation keyFrames = new Animation(frameDuration,
				(TextureRegion[]) re.toArray(new TextureRegion[0]));
		keyFrames.setPlayMode(playMode);
		dh(keyFrames);
	}

	/**
	 * Appends the animation to the list; if there is no current animation
	 * yet, the first animation of the list is selected.
	 * 
	 * @param keyFrames
	 */
	public void dh(Animation keyFrames) {
		// Only the first animation added becomes current; later ones are just appended and must be
		// chosen with dh(index).
		animations.add(keyFrames);
		if (currentAnimation == null) {
			dh(0);
		}
	}

	/**
	 * Load from a spec string split by '|':<br>
	 * 3|name|frameDuration : frames from the resources<br>
	 * 1|texture|frameDuration|col|row : grid animation<br>
	 * 1|texture|frameDuration|col|row|rowIndex : one row of the grid<br>
	 * 2|texture|frameDuration|regions... : regions as space-separated numbers
	 * 
	 * @param spec
	 *            The spec format to filter out the text’s meaning data.
	 */
	public void dh(String spec) {
		final String[] ss = StringUtil.split(spec, '|');
		int len = ss.length;
		//3 : frames loaded as regions from the resources
		if (ss[0].equals("3")) {
			TextureRegion[] textureRegion = resources.txbf(ss[1], true);
			dh(textureRegion, Float.parseFloat(ss[2]));
			return;
		}
		// 0 : spec type 1 : grid 2 : regions
		if (ss[0].equals("1")) {
			if (len == 5) {
				dh(resources.tx(ss[1]), Float.parseFloat(ss[2]),
						Integer.parseInt(ss[3]), Integer.parseInt(ss[4]));
			} else if (len == 6) {
				dh(resources.tx(ss[1]), Float.parseFloat(ss[2]),
						Integer.parseInt(ss[3]), Integer.parseInt(ss[4]),
						Integer.parseInt(ss[5]));
			}
		} else if (ss[0].equals("2")) {
			ArrayList regions = new ArrayList();
			// In the "2" form, region numbers start at field 3, and each field may hold several
			// space-separated numbers. "2|hero|0.1|0 0 32 32|32 0 32 32" gives two 32x32 frames.
			for (int i = 3; i < ss.length; i++) {
				String[] ls = StringUtil.split(ss[i], ' ');
				for (String string : ls) {
					regions.add(Integer.parseInt(string));
				}
			}
			dh(resources.tx(ss[1]), Float.parseFloat(ss[2]),
					(Integer[]) regions.toArray(new Integer[] {}));
		}
	}

	/**
	 * Add new frames for create new animation for the animations.
	 * 
	 * @param frames
	 * @param frameDuration
	 */
	public void dh(TextureRegion[] frames, float frameDuration) {
		Animation keyFrames = new Animation(frameDuration, frames);
		keyFrames.setPlayMode(playMode);
		dh(keyFrames);
	}

	/**
	 * Sets the play mode for animations added later; unknown names are ignored.
	 * @param mode
	 */
	public void dhbfms(String mode) {
		// Only animations created after this call get the new mode; existing ones keep theirs.
		com.badlogic.gdx.graphics.g2d.Animation.PlayMode pm = null;

		if ("normal".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL;
		} else if ("reversed".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.REVERSED;
		} else if ("loop".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;
		} else if ("loop_reversed".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP_REVERSED;
		} else if ("loop_pingpong".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP_PINGPONG;
		} else if ("loop_random".equalsIgnoreCase(mode)) {
			pm = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP_RANDOM;
		}

		if (pm != null)
			playMode = pm;
	}

	public Animation dhlb(int i) {
		return (Animation) animations.get(i);
	}

	public ArrayList dhlb() {
		return animations;
	}

	/**
	 * Removes all animations from the list.
	 */
	public void dhsc() {
		// currentAnimation is not cleared here, so the sprite keeps showing it until another one
		// is chosen.
		if (animations != null) {
			animations.clear();
		}
	}

	/**
	 * @param index
	 *            the index of the animation to remove
	 */
	public void dhsc(int index) {
		if (index >= 0 && animations != null && animations.size() > index) {
			animations.remove(index);
		}
	}

	/**
	 * @return the currentAnimation
	 */
	public Animation dqdh() {
		return currentAnimation;
	}

	/**
	 * <b>Draws the current frame tinted with the color of this actor.</b>
	 */
	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (region == null || !isVisible()) {
			return;
		}
		previousColor = batch.getColor();
		tintColor = getColor();
		batch.setColor(tintColor.r, tintColor.g, tintColor.b, tintColor.a
				* parentAlpha);
		// TextureRegion.flip toggles its state. Flipping by the difference leaves the region's
		// flip equal to this sprite's flip. The change stays on the region object, so any other
		// user of that region sees it too.
		final boolean flipX = this.flipX != region.isFlipX();
		final boolean flipY = this.flipY != region.isFlipY();
		region.flip(flipX, flipY);

		final float width = getWidth();
		final float height = getHeight();
		float x = getX();
		float y = getY();
		final float scaleX = getScaleX();
		final float scaleY = getScaleY();

		if (autoAdjustOrigin) {
			if (region.isFlipX()) {
				// The offset is computed once from the scaled region size and then cached. It is
				// recomputed only after the flip has been turned off, which resets it to 0.
				if (originOffsetX == 0) {
					originOffsetX = region.getRegionWidth() * scaleX;
					originOffsetX /= 2;
				}
			} else {
				originOffsetX = 0;
			}
			if (region.isFlipY()) {
				if (originOffsetY == 0) {
					originOffsetY = region.getRegionHeight() * scaleY;
					originOffsetY /= 2;
				}
			} else {
				originOffsetY = 0;
			}
			if (region.isFlipX()) {
				x += originOffsetX - width * scaleX;
			}

			if (region.isFlipY()) {
				y += originOffsetY - height * scaleY;
			}
		}
		batch.draw(region, x, y, getOriginX(), getOriginY(), width, height,
				scaleX, scaleY, getRotation());

		// The batch color is restored so that the tint does not spill onto later draws.
		batch.setColor(previousColor);
	}

	/**
	 * Sets horizontal and vertical flipping of the drawn frames.
	 * 
	 * @param x
	 * @param y
	 */
	public void fz(boolean x, boolean y) {
		flipX = x;
		flipY = y;
	}

	/**
	 * @param autoAdjustOrigin
	 *            the autoAdjustOrigin to set
	 */
	public void fzpy(boolean autoAdjustOrigin) {
		this.autoAdjustOrigin = autoAdjustOrigin;
	}

	/**
	 * @return the autoAdjustOrigin
	 */
	public boolean fzpy() {
		return autoAdjustOrigin;
	}

	/**
	 * @param flipX
	 *            the flipX to set
	 */
	public void fzx(boolean flipX) {
		this.flipX = flipX;
	}

	/**
	 * @return the flipX
	 */
	public boolean fzx() {
		return flipX;
	}

	/**
	 * @param flipY
	 *            the flipY to set
	 */
	public void fzy(boolean flipY) {
		this.flipY = flipY;
	}

	/**
	 * @return the flipY
	 */
	public boolean fzy() {
		return flipY;
	}

	/**
	 * <p>Get the index of current animation's key frame.<p>
	 * 取得当前动画的关键帧索引。
	 * @return the frameIndex
	 */
	public int jtz() {
		return frameIndex;
	}

	/**
	 * <p>if a animation was <b>timeBased</b>,the frame index set here is not used.<br>
	 * Because the animations were resolve by passed time for the stateTime in animation.if you want to set the correct frameIndex,please set the <b>timeBased</b> to false.</p>
	 * <p>如果动画播放是时间基础（timeBased == true），那么你就不能直接把当前帧设置到指定索引。<br>
	 * 因为动画的播放根据继续的时间更新帧。<br>
	 * 如果你想手动干预动画的播放，那么请将 bfdh()设置为 false。
	 * @param frameIndex the index of the current frame:be corresponding specified animation
	 */
	public void jtz(int frameIndex) {
		this.frameIndex = frameIndex;
	}

	/**
	 * @return the region
	 */
	public TextureRegion txbf() {
		return region;
	}

	/**
	 * Set <b>originX</b> by specified index of animation,and index of array frames.<br>
	 * <b>Attention:</b><br>
	 * 1.You had better to add some animation first,then to set their origins.<br>
	 * 1.您最好先添加一些动画，然后为动画及其帧设置原点
	 * @param animationIndex the index of specified animation
	 * @param frameOriginX the <b>X</b> of each frame of this animation
	 */
	public void ydx(int animationIndex, float frameOriginX[]) {
		if (animationIndex >= 0 && animations.size() > animationIndex) {
			((Animation) animations.get(animationIndex)).setOriginX(frameOriginX);
		}
	}

	/**
	 * Align origin for animation that specify by the index of animations.
	 * @param animationIndex
	 * @param align see constants in {@link Aid_Tool}
	 */
	public void ydxy(int animationIndex, int align) {
		if (animationIndex >= 0 && animations.size() > animationIndex) {
			int mask[] = new int[((Animation) animations
					.get(animationIndex)).getKeyFrames().length];
			Arrays.fill(mask, align);
			ydxy((Animation) animations.get(animationIndex), mask);
		}
	}

	/**
	 * @param animationIndex
	 * @param align an align name understood by {@link Aid_Tool}
	 */
	public void ydxy(int animationIndex, String align) {
		ydxy(animationIndex, Aid_Tool.getAlign(align));
	}

	/**
	 * Set <b>originX</b> and <b>originY</b> by specified index of animation,and index of array frames.<br>
	 * <b>Attention:</b><br>
	 * 1.You had better to add some animation first,then to set their origins.<br>
	 * 1.您最好先添加一些动画，然后为动画及其帧设置原点
	 * 
	 * @param animationIndex
	 *            the index of specified animation
	 * @param frameOriginX
	 *            the <b>X</b> of each frame of this animation
	 * @param frameOriginY
	 *            the <b>Y</b> of each frame of this animation
	 */
	public void ydxy(int animationIndex, float frameOriginX[],float frameOriginY[]) {
		if (animationIndex >= 0 && animations.size() > animationIndex) {
			((Animation) animations.get(animationIndex)).setOrigin(frameOriginX, frameOriginY);
		}
	}

	/**
	 * Align origin for animation that specify by the index of animations.
	 * @param animationIndex
	 * @param align see constants in {@link Aid_Tool}
	 */
	public void ydxy(int animationIndex, int align[]) {
		if (animationIndex >= 0 && animations.size() > animationIndex) {
			ydxy(
					(Animation) animations
							.get(animationIndex), align);
		}
	}

	/**
	 * @param animationIndex
	 * @param aligns align names understood by {@link Aid_Tool}, one per frame
	 */
	public void ydxy(int animationIndex, String aligns[]) {
		int[] alignMask = new int[aligns.length];
		for (int i = 0; i < aligns.length; i++) {
			alignMask[i] = Aid_Tool.getAlign(aligns[i]);
		}
		ydxy(animationIndex, alignMask);
	}



	/**
	 * Set <b>originX</b> and <b>originY</b> by specified animation,and index of array frames.<br>
	 * <b>Attention:</b><br>
	 * 1.You had better to add some animation first,then to set their origins.<br>
	 * 1.您最好先添加一些动画，然后为动画及其帧设置原点
	 * 
	 * @param anim
	 *            the specified animation
	 * @param frameOriginX
	 *            the <b>X</b> of each frame of this animation
	 * @param frameOriginY
	 *            the <b>Y</b> of each frame of this animation
	 */
	public void ydxy(Animation anim, float frameOriginX[],float frameOriginY[]) {
		anim.setOrigin(frameOriginX, frameOriginY);
	}

	/**
	 * Align origin for animation that specify by specified Animation object.
	 * @param anim the animation whose frames get the origins
	 * @param align one align mask per frame, see constants in {@link Aid_Tool}
	 */
	public void ydxy(Animation anim, int align[]) {
		TextureRegion[] tr = anim.getKeyFrames();
		// The arrays are sized by the mask length. Entries beyond the frame count stay 0, and
		// frames beyond the mask length get no origin.
		float[] ox = new float[align.length];
		float[] oy = new float[align.length];
		for (int i = 0; i < align.length && tr.length > i; i++) {
			// Mask bits: 8 is left, 0x10 is right, and otherwise x is centred. 4 is bottom, 2 is
			// top, and otherwise y is centred. A 64x32 frame with no bits set gets origin (32,
			// 16).
			if ((align[i] & Align.left) != 0) {
				// x::left
				ox[i] = 0;
			} else if ((align[i] & Align.right) != 0) {
				// x::right
				ox[i] = (tr[i].getRegionWidth());
			} else {
				// x::center
				ox[i] = (tr[i].getRegionWidth());
				ox[i] = ox[i] / 2;
			}
			if ((align[i] & Align.bottom) != 0) {
				// y::bottom
				oy[i] = 0;
			} else if ((align[i] & Align.top) != 0) {
				// y::top
				oy[i] = (tr[i].getRegionHeight());
			} else {
				// y::center
				oy[i] = (tr[i].getRegionHeight());
				oy[i] = oy[i] / 2;
			}
		}
		anim.setOrigin(ox, oy);
	}

	/**
	 * Set <b>originY</b> by specified index of animation,and index of array
	 * frames.<br>
	 * <b>Attention:</b><br>
	 * 1.You had better to add some animation first,then to set their origins.<br>
	 * 1.您最好先添加一些动画，然后为动画及其帧设置原点
	 * 
	 * @param animationIndex
	 *            the index of specified animation
	 * @param frameOriginY
	 *            the <b>Y</b> of each frame of this animation
	 */
	public void ydy(int animationIndex, float frameOriginY[]) {
		if (animationIndex >= 0 && animations.size() > animationIndex) {
			((Animation) animations.get(animationIndex))
					.setOriginY(frameOriginY);
		}
	}

}
