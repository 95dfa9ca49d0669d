/*
 * Drives the battle and the dt scene through a Host, by touches and frames. It checks the hero's
 * movement and facing, attack damage and timing, the magic projectile, and the dt screen. Touches
 * are given in screen rows counted from the top, so each stage y becomes Host.HEIGHT minus y.
 * JUnit makes a new instance for each test, so each test gets its own Host.
 */
package com.synoria.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import host.Host;
import i.runlibrary.app.sprite.Main;
import i.runlibrary.app.sprite.tx;

/** The battle's controls, from touches on the screen; the dt screen. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	private final Host host = new Host();

	/** Opens the scene as scenes open: gj.tz on the render thread. */
	private Main open(Class<? extends Main> scene) {
		// tz goes through yxxc so that it runs on the render thread. The single frame lets the
		// posted runnable run before host.scene() is read.
		host.scene().gj.yxxc(() -> host.scene().gj.tz(scene));
		host.frame();
		return host.scene();
	}

	/** Holds the joystick (centre 97,208 on the stage, radius 40) pulled by dx, dy. */
	private void hold(float dx, float dy) {
		host.touch(MotionEvent.ACTION_DOWN, 97, Host.HEIGHT - 208);
		host.frame();
		host.touch(MotionEvent.ACTION_MOVE, 97 + dx, Host.HEIGHT - 208 - dy);
		host.frame();
	}

	private void release() {
		host.touch(MotionEvent.ACTION_UP, 97, Host.HEIGHT - 208);
		host.frame();
	}

	/** Whether a thread that the battle started, other than those given, is still running. */
	private static boolean battleThreadsBesides(Set<Thread> running) {
		// Battle threads are recognised by a class name beginning with game$. Threads already in
		// the given snapshot are ignored.
		return Thread.getAllStackTraces().keySet().stream()
				.anyMatch(t -> t.getClass().getName().startsWith("com.synoria.game.game$") && !running.contains(t));
	}

	@Test
	public void joystickMovesAndTurnsTheHeroWhileHeld() {
		game scene = (game) open(game.class);
		assertEquals(0, scene.heroSprite.xh);
		hold(-40, 0);
		float x = scene.heroSprite.x();
		host.frame();
		assertEquals(1, scene.heroSprite.xh);
		// A full left pull, -40 on a radius of 40, moves the hero 1.3 left in one frame, keeps y
		// at 301 and mirrors the image.
		assertEquals(x - 1.3f, scene.heroSprite.x(), 0.01f);
		assertEquals(301, scene.heroSprite.y(), 0.01f);
		assertTrue(scene.heroSprite.fzx());
		assertEquals(-1, scene.fx);
		release();
		x = scene.heroSprite.x();
		host.frame();
		assertEquals(0, scene.heroSprite.xh);
		assertEquals(x, scene.heroSprite.x(), 0);
	}

	@Test
	public void joystickFacesRightOnTheRightHalfAndKeepsTheHeroInside() {
		game scene = (game) open(game.class);
		scene.heroSprite.xy(439, 719);
		hold(30, 30);
		// Starting one unit inside the top-right limit and pulling for 200 ms, the hero stops at
		// 440,720. The later down-left pull stops it at 0,0.
		host.run(200);
		assertEquals(440, scene.heroSprite.x(), 0);
		assertEquals(720, scene.heroSprite.y(), 0);
		assertFalse(scene.heroSprite.fzx());
		assertEquals(1, scene.fx);
		release();
		scene.heroSprite.xy(1, 1);
		hold(-30, -30);
		host.run(200);
		assertEquals(0, scene.heroSprite.x(), 0);
		assertEquals(0, scene.heroSprite.y(), 0);
		assertEquals(-1, scene.fx);
	}

	@Test
	public void attackHitsAnOverlappedEnemySevenThenFourteen() {
		game scene = (game) open(game.class);
		// At 389,169 the hero overlaps the enemy, and 414,90 is where these tests tap to attack.
		scene.heroSprite.xy(389, 169);
		host.tap(414, 90);
		assertTrue(host.until(() -> scene.敌方血量 == 19993, 1000));
		host.frame();
		assertEquals("敌军战力:19993", scene.enemyPowerLabel.zf());
		long start = System.currentTimeMillis();
		assertTrue(host.until(() -> scene.敌方血量 == 19979, 1000));
		// The first hit takes 7 (20000 to 19993). The second takes 14 more (to 19979), at least
		// 250 ms after the first was seen.
		assertTrue(System.currentTimeMillis() - start >= 250);
	}

	@Test
	public void attackMissesAwayFromTheEnemyAndWaitsForItsAnimation() {
		game scene = (game) open(game.class);
		host.tap(414, 90);
		host.run(500);
		assertEquals(20000, scene.敌方血量);
		assertEquals(1, scene.heroSprite.cdhlb().size());
		scene.heroSprite.xy(389, 169);
		host.tap(414, 90);
		host.run(500);
		// A tap while the first attack's animation still plays does no damage, even when
		// overlapping. Once the queue clears, a tap lands both hits.
		assertEquals(20000, scene.敌方血量);
		assertTrue(host.until(() -> scene.heroSprite.cdhlb() == null, 2000));
		host.tap(414, 90);
		assertTrue(host.until(() -> scene.敌方血量 == 19979, 1000));
	}

	@Test
	public void attackNeverTakesEnemyPowerBelowZero() {
		game scene = (game) open(game.class);
		scene.heroSprite.xy(389, 169);
		scene.敌方血量 = 10;
		host.tap(414, 90);
		assertTrue(host.until(() -> scene.敌方血量 == 3, 1000));
		// From 10, the first hit leaves 3 and the second hit stops at 0 instead of going negative.
		// Starting again from 5 also ends at 0.
		assertTrue(host.until(() -> scene.敌方血量 == 0, 1000));
		assertTrue(host.until(() -> scene.heroSprite.cdhlb() == null, 2000));
		scene.敌方血量 = 5;
		host.tap(414, 90);
		host.run(600);
		assertEquals(0, scene.敌方血量);
	}

	@Test
	public void magicHurtsBothSidesWhileItsProjectileOverlapsTheEnemy() {
		game scene = (game) open(game.class);
		scene.heroSprite.xy(389, 169);
		int actors = scene.stage.getActors().size;
		host.tap(308, 90);
		assertTrue(host.until(() -> scene.stage.getActors().size > actors, 1000));
		tx projectile = (tx) scene.stage.getActors().peek();
		assertEquals(80, projectile.getWidth(), 0);
		assertEquals(40, projectile.getHeight(), 0);
		// The projectile is the newest actor: 80x40, at y 189, 20 above the hero's 169. After a
		// second it is at x 389, and the enemy's loss is twice the hero's.
		assertEquals(189, projectile.y(), 0);
		host.run(1000);
		assertEquals(389, projectile.x(), 0);
		assertTrue(scene.敌方血量 < 19990);
		assertEquals(20000 - scene.敌方血量, 2 * (20000 - scene.角色血量));
	}

	@Test
	public void magicFliesTwoUnitsAFrameTheWayTheHeroFacedWhenCast() {
		game scene = (game) open(game.class);
		hold(40, 0);
		release();
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		int actors = scene.stage.getActors().size;
		host.tap(308, 90);
		assertTrue(host.until(() -> scene.stage.getActors().size > actors, 1000));
		tx projectile = (tx) scene.stage.getActors().peek();
		hold(-40, 0);
		float x = projectile.x();
		for (int i = 0; i < 5; i++) {
			host.frame();
		}
		// The projectile was cast facing right, so it keeps moving right at 2 a frame, 10 over 5
		// frames, though the hero now faces left. Moving it to x 470 precedes waiting for the new
		// battle threads to end.
		assertEquals(x + 10, projectile.x(), 0);
		projectile.x(470);
		assertTrue(host.until(() -> !battleThreadsBesides(running), 1000));
	}

	@Test
	public void dtShowsItsButtonAndLabelAndTakesTouches() {
		dt scene = (dt) open(dt.class);
		assertEquals("dt | 开始游戏 | abadfadlfkajdlkfajdlkfjadlkf", host.screen());
		assertSame(scene.wt1, Gdx.input.getInputProcessor());
		boolean[] clicked = {false};
		scene.an1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				clicked[0] = true;
			}
		});
		// 240,461 on the screen falls on an1, so the listener added here sees the click.
		host.tap(240, 461);
		assertTrue(clicked[0]);
	}
}
