/*
 * Robolectric tests build the activity and take the SoundManager it created through play, pause,
 * stop and replay, checking the MediaPlayer state each time. They also call a private static
 * GL2JNILib callback by reflection.
 */
package com.caldevel.gl2jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GL2JNIActivityTest {
	private MediaPlayer player;

	@Test
	public void startsAndPlaysSound() {
		// Each data source gets empty media info, so the shadow player can prepare without a real
		// file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// This must be registered before the activity is built, so that it captures the player
		// SoundManager creates.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> player = p);
		SoundManager sound = Robolectric.buildActivity(GL2JNIActivity.class).setup().get().mSound;
		// Calls made in an invalid state then behave as on a real player.
		shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		sound.playBGM();
		assertTrue(player.isPlaying());
		sound.pauseBGM();
		assertFalse(player.isPlaying());
		sound.stopBGM();
		sound.playBGM();
		assertTrue(player.isPlaying());
		// The sound effects are checked only for running without an exception.
		sound.playSound(1);
		sound.playSound(2);
	}

	@Test
	public void playBackgroundMusicLogs() throws Exception {
		Method callback = GL2JNILib.class.getDeclaredMethod("playBackgroundMusic");
		callback.setAccessible(true);
		// The receiver is null because the method is static; one log entry under libgl2jni is
		// expected.
		callback.invoke(null);
		assertEquals(1, ShadowLog.getLogsForTag("libgl2jni").size());
	}
}
