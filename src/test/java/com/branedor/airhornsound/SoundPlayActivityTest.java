/*
 * Drives SoundPlayActivity on Robolectric's ShadowMediaPlayer. It covers play and pause with their
 * icon, GIF and fading icon, the end of a sound, the icon chosen for a sound, the loop setting
 * kept in shared preferences, the volume seek bar and keys, and releasing the player when the
 * activity closes.
 */
package com.branedor.airhornsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayActivityTest {
  @Before
  public void knowTheSounds() {
    // ShadowMediaPlayer plays only sources it has media info for; every source gets a 1000 ms
    // duration and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  /**
   * "name" is the sound, "position" its row and "pos" its category, as SoundListActivity sends
   * them.
   */
  static ActivityController<SoundPlayActivity> play(String name, int position, int pos) {
    Intent intent = new Intent().putExtra("name", name).putExtra("position", position).putExtra("pos", pos);
    return Robolectric.buildActivity(SoundPlayActivity.class, intent).setup();
  }

  static int resId(ImageView view) {
    return MainActivityTest.resId(view.getDrawable());
  }

  /**
   * Calls onKeyDown directly rather than dispatching the event through the window.
   */
  static void volumeKey(SoundPlayActivity activity, int keyCode) {
    activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  @Test
  public void playsPausesAndEnds() {
    SoundPlayActivity activity = play("Sleigh Bell 1", 0, 2).get();
    ImageView gif = activity.findViewById(R.id.ivGif);
    assertEquals("Sleigh Bell 1", activity.getSupportActionBar().getTitle());
    activity.playPauseView.performClick();
    assertTrue(activity.mediaPlayer.isPlaying());
    assertEquals(R.drawable.ic_pause, resId(activity.playPauseView));
    assertEquals(View.VISIBLE, gif.getVisibility());
    assertTrue(activity.iconImage.getAnimation() instanceof AlphaAnimation);
    activity.playPauseView.performClick();
    assertFalse(activity.mediaPlayer.isPlaying());
    assertEquals(R.drawable.ic_play, resId(activity.playPauseView));
    assertEquals(View.GONE, gif.getVisibility());
    assertNull(activity.iconImage.getAnimation());
    // The third click plays again; two seconds of main-looper time pass the 1000 ms duration, so
    // the sound ends and the view goes back to play with the GIF hidden.
    activity.playPauseView.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(activity.mediaPlayer.isPlaying());
    assertEquals(R.drawable.ic_play, resId(activity.playPauseView));
    assertEquals(View.GONE, gif.getVisibility());
  }

  @Test
  public void showsTheIconOfTheSoundOrOfItsCategory() {
    // Sleigh Bell 1 has its own icon, Mouse has the same icon as its row in category 1, and Kiss
    // in category 20 has the category's thumbnail.
    assertEquals(R.drawable.sleigh_bell_1, resId(play("Sleigh Bell 1", 0, 2).get().iconImage));
    assertEquals(R.drawable.mous, resId(play("Mouse", 3, 1).get().iconImage));
    assertEquals(R.drawable.img_kiss_sound_thumb, resId(play("Kiss", 7, 20).get().iconImage));
  }

  @Test
  public void theLoopSwitchIsKeptForTheNextSound() {
    SoundPlayActivity activity = play("Gun 1", 0, 8).get();
    activity.loopSwitch.performClick();
    // The switch is stored under "spId" in the "spCheck" preferences, so a second activity, for
    // Gun 2, starts checked and looping.
    assertTrue(activity.getSharedPreferences("spCheck", Context.MODE_PRIVATE).getBoolean("spId", false));
    assertTrue(activity.mediaPlayer.isLooping());
    SoundPlayActivity next = play("Gun 2", 1, 8).get();
    assertTrue(next.loopSwitch.isChecked());
    assertTrue(next.mediaPlayer.isLooping());
  }

  @Test
  public void theSeekBarAndTheVolumeKeysSetTheMusicVolume() {
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    // The volume is set before the activity is created, so the seek bar starts at 7.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    SoundPlayActivity activity = play("Burp 1", 0, 19).get();
    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    assertEquals(max, activity.volumeSeekBar.getMax());
    assertEquals(7, activity.volumeSeekBar.getProgress());
    activity.volumeSeekBar.setProgress(3);
    assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // Each key moves the volume by one step: from 3 up to 4, then back down to 3.
    volumeKey(activity, KeyEvent.KEYCODE_VOLUME_UP);
    assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    volumeKey(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
    assertEquals(3, activity.volumeSeekBar.getProgress());
    // At the maximum, up keeps the seek bar at max; at 0, down keeps it at 0.
    activity.volumeSeekBar.setProgress(max);
    volumeKey(activity, KeyEvent.KEYCODE_VOLUME_UP);
    assertEquals(max, activity.volumeSeekBar.getProgress());
    activity.volumeSeekBar.setProgress(0);
    volumeKey(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
    assertEquals(0, activity.volumeSeekBar.getProgress());
  }

  @Test
  public void leavingPausesAndClosingReleasesThePlayer() {
    ActivityController<SoundPlayActivity> controller = play("Scary 1", 0, 5);
    SoundPlayActivity activity = controller.get();
    activity.playPauseView.performClick();
    controller.pause();
    assertFalse(activity.mediaPlayer.isPlaying());
    // The player is kept because the activity's field is null after destroy; END means the player
    // was released.
    MediaPlayer player = activity.mediaPlayer;
    controller.stop().destroy();
    assertNull(activity.mediaPlayer);
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
  }
}
