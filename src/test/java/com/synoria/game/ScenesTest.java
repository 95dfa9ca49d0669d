/*
 * Starts the program from a fresh Host and follows its scenes. First main on its background, then
 * the switch to begin no sooner than 2.5 seconds, then begin's story revealed in steps, then game
 * with its sprites and labels.
 */
package com.synoria.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import i.runlibrary.app.sprite.tx;

/** The flow from G: main, begin's story, the battle; each scene as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	@Test
	public void startShowsMainOnBj2() throws ReflectiveOperationException {
		Host host = new Host();
		main scene = (main) host.scene();
		assertSame(scene._DefaultStage, scene.stage);
		assertTrue(scene.stage.getActors().contains(scene.backgroundImage, true));
		Field texture = tx.class.getDeclaredField("texture");
		texture.setAccessible(true);
		// texture is private in tx, so reflection reads it to compare with the texture zy loaded
		// for res/bj2.png.
		assertSame(scene.zy.tx("res/bj2.png"), texture.get(scene.backgroundImage));
		assertEquals(800, scene.backgroundImage.getHeight(), 0);
		assertEquals(-1, scene.backgroundImage.y(), 0);
	}

	@Test
	public void mainSwitchesToBeginAfterTwoAndAHalfSeconds() {
		long start = System.currentTimeMillis();
		Host host = new Host();
		host.run(2000);
		assertTrue(host.scene() instanceof main);
		assertTrue(host.until(() -> host.scene() instanceof begin, 3000));
		// The scene is still main at 2 seconds, becomes begin within 5 seconds, and never before
		// 2.5 seconds from the start.
		assertTrue(System.currentTimeMillis() - start >= 2500);
	}

	@Test
	public void beginRevealsTheStoryCharacterByCharacterThenTheBattle() {
		Host host = new Host();
		assertTrue(host.until(() -> host.scene() instanceof begin, 5000));
		begin scene = (begin) host.scene();
		int[] last = {0};
		int[] steps = {0};
		long start = System.currentTimeMillis();
		assertTrue(host.until(() -> {
			String shown = scene.wb1.zf();
			// A change counts as a step only when the shown text is a prefix of the story and
			// longer than before. Polling ends once the whole text is shown.
			if (shown.length() != last[0] && scene.text.startsWith(shown)) {
				assertTrue(shown.length() > last[0]);
				last[0] = shown.length();
				steps[0]++;
			}
			return last[0] == scene.text.length();
		}, scene.text.length() * 100L + 10000));
		// The reveal must take at least (length - 2) × 100 ms, and more than half the characters
		// must arrive as separate steps.
		assertTrue(System.currentTimeMillis() - start >= (scene.text.length() - 2) * 100L);
		assertTrue(steps[0] > scene.text.length() / 2);
		assertSame(scene, host.scene());
		assertTrue(host.until(() -> host.scene() instanceof game, 4000));
	}

	@Test
	public void battleShowsItsSpritesAndRewritesTheLabelsEachFrame() {
		Host host = new Host();
		host.scene().gj.yxxc(() -> host.scene().gj.tz(game.class));
		host.frame();
		game scene = (game) host.scene();
		assertEquals("game | 我方战力:20000 | 敌军战力:20000 | 攻 | 魔法", host.screen());
		for (Object sprite : new Object[] {scene.backgroundImage, scene.heroSprite, scene.enemySprite2, scene.enemySprite3,
				scene.enemySprite4, scene.enemySprite5, scene.enemySprite6, scene.enemySprite7, scene.joystick}) {
			assertTrue(scene.stage.getActors().contains((com.badlogic.gdx.scenes.scene2d.Actor) sprite, true));
		}
		scene.角色血量 = 5;
		// Changing both fields and running one frame shows that the labels are rewritten from the
		// fields each frame.
		scene.敌方血量 = 6;
		host.frame();
		assertEquals("我方战力:5", scene.playerHpLabel.zf());
		assertEquals("敌军战力:6", scene.enemyPowerLabel.zf());
	}
}
