/*
 * Exercises dh on art loaded through a Host's zy. The tests cover frames from specs, switching and
 * queueing, play modes, origins, frame mode, and making a new sprite from a spec.
 */
package i.runlibrary.app.v;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

import host.Host;
import i.runlibrary.app.zy;

/** The animation sprite, on the placeholder art (ds.png 160x160, jn.png 160x320) loaded through zy. */
@RunWith(RobolectricTestRunner.class)
public class DhTest {
	private final zy zy = new Host().app.zy;

	private static TextureRegion[] frames(Animation animation) {
		return (TextureRegion[]) animation.getKeyFrames();
	}

	@Test
	public void specsLoadGridRowRegionAndAtlasAnimations() {
		zy.j("res/walk.atlas");
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.dh("1|res/jn.png|0.25|4|4|1");
		sprite.dh("2|res/ds.png|0.25|0 0 40 80|40 0 20 30");
		sprite.dh("3|walk|0.25");
		TextureRegion[] grid = frames(sprite.dhlb(0));
		assertEquals(8, grid.length);
		assertEquals(40, grid[5].getRegionX());
		// Eight 40x80 frames tile the 160x160 image in four columns and two rows. Frame 5, in the
		// second row and second column, therefore starts at 40,80.
		assertEquals(80, grid[5].getRegionY());
		TextureRegion[] row = frames(sprite.dhlb(1));
		assertEquals(4, row.length);
		assertEquals(80, row[3].getRegionY());
		// On the 160x320 image, with rows 80 high, row 1 starts at y 80.
		assertEquals(80, row[3].getRegionHeight());
		TextureRegion[] regions = frames(sprite.dhlb(2));
		assertEquals(2, regions.length);
		assertEquals(20, regions[1].getRegionWidth());
		assertEquals(30, regions[1].getRegionHeight());
		TextureRegion[] atlas = frames(sprite.dhlb(3));
		assertEquals(2, atlas.length);
		assertEquals(40, atlas[1].getRegionX());
		// After the later specs, the sprite is still 40x80, the size of a frame of the first
		// animation.
		assertEquals(40, sprite.getWidth(), 0);
		assertEquals(80, sprite.getHeight(), 0);
	}

	@Test
	public void switchingResetsAndOutOfRangeChangesNothing() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.dh("2|res/ds.png|0.25|0 0 20 30");
		sprite.act(0.5f);
		// 0.5 s at 0.25 s a frame reaches frame 2.
		assertEquals(2, sprite.bfdhz());
		sprite.dh(1);
		assertEquals(1, sprite.xh);
		assertEquals(0, sprite.bfsc(), 0);
		assertEquals(20, sprite.getWidth(), 0);
		sprite.act(0.25f);
		sprite.dh(5);
		assertEquals(1, sprite.xh);
		// dh(5) names no animation, so xh stays 1 and bfsc keeps the 0.25 s played since dh(1).
		assertEquals(0.25f, sprite.bfsc(), 0);
	}

	@Test
	public void queuedAnimationsPlayOnceThenHandBack() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.dh("1|res/jn.png|0.25|4|4|0");
		sprite.cdh(1);
		sprite.cdh(1);
		assertEquals(-1, sprite.bfdhz());
		for (int i = 1; i <= 2; i++) {
			sprite.act(0.25f);
			assertEquals(i, sprite.bfcdhz());
		}
		sprite.act(0.25f);
		assertSame(frames(sprite.dhlb(1))[3], sprite.txbf());
		assertEquals(1, sprite.cdhlb().size());
		// After 0.75 s, the last of the four frames shows with one play still queued. Another 0.75
		// s empties the queue and brings back animation 0.
		assertEquals(0, sprite.bfcdhz());
		sprite.act(0.75f);
		assertNull(sprite.cdhlb());
		assertSame(sprite.dhlb(0), sprite.dqdh());
		sprite.act(0.25f);
		assertEquals(1, sprite.bfdhz());
		sprite.cdh(1);
		sprite.act(5);
		assertSame(frames(sprite.dhlb(1))[3], sprite.txbf());
		// A single 5 s step still ends the one queued play on its last frame and clears the queue.
		assertNull(sprite.cdhlb());
	}

	@Test
	public void playModeAppliesToLaterAnimations() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.dhbfms("loop_pingpong");
		sprite.dh("1|res/ds.png|0.25|4|2");
		sprite.dhbfms("sideways");
		sprite.dh("1|res/ds.png|0.25|4|2");
		assertEquals(Animation.PlayMode.LOOP, sprite.dhlb(0).getPlayMode());
		assertEquals(Animation.PlayMode.LOOP_PINGPONG, sprite.dhlb(1).getPlayMode());
		// A mode applies only to animations added after it. An unknown name such as sideways keeps
		// the previous mode.
		assertEquals(Animation.PlayMode.LOOP_PINGPONG, sprite.dhlb(2).getPlayMode());
	}

	@Test
	public void alignmentsSetEachFramesOrigin() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.ydxy(0, "bottomLeft");
		assertArrayEquals(new float[8], sprite.dhlb(0).getOriginX(), 0);
		sprite.ydxy(0, "center");
		assertEquals(20, sprite.dhlb(0).getOriginX()[7], 0);
		// The centre of a 40x80 frame is 20,40. Top-right, applied by dh(0), puts the sprite's
		// origin at 40,80.
		assertEquals(40, sprite.dhlb(0).getOriginY()[7], 0);
		sprite.ydxy(0, new int[] {Align.topRight});
		assertEquals(1, sprite.dhlb(0).getOriginX().length);
		sprite.dh(0);
		assertEquals(40, sprite.getOriginX(), 0);
		assertEquals(80, sprite.getOriginY(), 0);
	}

	@Test
	public void frameModeShowsTheChosenFrame() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		sprite.bfdh(false);
		sprite.jtz(6);
		sprite.act(1);
		assertSame(frames(sprite.dqdh())[6], sprite.txbf());
		sprite.jtz(8);
		sprite.act(1);
		// Frame 8 is past the last of the 8 frames, so no region shows and the width drops to 0.
		assertNull(sprite.txbf());
		assertEquals(0, sprite.getWidth(), 0);
	}

	@Test
	public void cjCanMakeANewSprite() {
		dh sprite = new dh(zy).cj("1|res/ds.png|0.25|4|2");
		dh created = sprite.cj("1|res/jn.png|0.25|4|4", true);
		assertNotSame(sprite, created);
		assertEquals(1, sprite.dhlb().size());
		// With true, cj returns a different sprite. The original keeps its one animation, and the
		// new one has the 16 frames of a 4x4 grid.
		assertEquals(16, frames(created.dqdh()).length);
	}
}
