/*
 * Exercises the sound tiles in MainActivity and the PlaySoundActivity player: the extras a tile
 * sends, the play toggle, looping, hold to play, the volume observer's lifetime and the delayed
 * start. setUp makes every ShadowMediaPlayer report a 1000 ms sound, which one test raises, and
 * keeps the MediaPlayer created last in player, so assertions read whichever player the activity
 * made last. Ad ids are emptied so taps lead straight to their effect.
 * ShadowLooper.idleMainLooper(ms) moves the main clock forward, and that clock drives both the
 * countdown and the end of simulated playback.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {
    /**
     * Replaced each time any MediaPlayer is created, by the listener set in setUp.
     */
    private MediaPlayer player;

    @Before
    public void setUp() {
        // A duration of 1000 ms and no prepare delay, so playing for more than one second reaches
        // the end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.banner_collapsible.clear();
        ConstantIdAds.native_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    /**
     * Taps the first row of the given list and returns the intent it starts; the list must already
     * be laid out.
     */
    private Intent tap(MainActivity main, int listId) {
        RecyclerView list = main.findViewById(listId);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void soundTileOpensPlayerWithItsExtras() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms on the clock lets the lists lay out so position 0 has a view holder.
        ShadowLooper.idleMainLooper(100);
        Intent cat = tap(main, R.id.rcv_cat);
        assertEquals(PlaySoundActivity.class.getName(), cat.getComponent().getClassName());
        // The first cat tile is "happy", with its picture, its sound and checkAnimal false.
        assertEquals(main.getString(R.string.happy), cat.getStringExtra("name"));
        assertEquals(R.drawable.img_cat_happy, cat.getIntExtra("img", 0));
        assertEquals(R.raw.cat_happy, cat.getIntExtra("sound", 0));
        assertFalse(cat.getBooleanExtra("checkAnimal", true));

        // After the switch the dog list is shown and laid out, and its first tile sends the dog
        // sound with checkAnimal true.
        main.findViewById(R.id.btn_switch_dog).performClick();
        ShadowLooper.idleMainLooper(100);
        Intent dog = tap(main, R.id.rcv_dog);
        assertEquals(R.raw.dog_happy, dog.getIntExtra("sound", 0));
        assertTrue(dog.getBooleanExtra("checkAnimal", false));

        // The player built from the dog tile's intent shows the tile's name as its title.
        PlaySoundActivity play = Robolectric.buildActivity(PlaySoundActivity.class, dog).setup().get();
        assertEquals(main.getString(R.string.happy), play.binding.title.getText().toString());
    }

    private PlaySoundActivity player() {
        // The intent has no component; buildActivity points it at PlaySoundActivity.
        Intent i = new Intent().putExtra("name", "Happy").putExtra("img", R.drawable.img_happy)
                .putExtra("sound", R.raw.dog_happy).putExtra("checkAnimal", true);
        PlaySoundActivity a = Robolectric.buildActivity(PlaySoundActivity.class, i).setup().get();
        // Runs what the activity posted while it started, so the player is ready before the first
        // click.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void playButtonPlaysAndStops_andTheEndResetsIt() {
        PlaySoundActivity a = player();
        a.binding.play.performClick();
        assertTrue(player.isPlaying());
        // The second tap stops playback and puts the position back to 0.
        a.binding.play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());

        a.binding.play.performClick();
        // 1500 ms is past the 1000 ms sound, so playback ends by itself.
        ShadowLooper.idleMainLooper(1500);
        assertFalse(player.isPlaying());
        a.binding.play.performClick(); // the end reset the toggle: this plays again
        assertTrue(player.isPlaying());
    }

    @Test
    public void loopKeepsPlayingPastTheEnd() {
        PlaySoundActivity a = player();
        // Looping is set on the MediaPlayer at once, before play.
        a.binding.ivLoop.performClick();
        assertTrue(player.isLooping());
        a.binding.play.performClick();
        // 2500 ms covers the 1000 ms sound more than twice, yet it is still playing.
        ShadowLooper.idleMainLooper(2500);
        assertTrue(player.isPlaying());

        // Holding the picture plays while held; the loop choice outlasts the release.
        a.binding.img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Letting go of the picture stops the sound.
        a.binding.img.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(player.isPlaying());
        a.binding.play.performClick();
        assertTrue(player.isPlaying());
        // Looping is still on after the hold ends, and a second loop tap turns it off.
        assertTrue(player.isLooping());
        a.binding.ivLoop.performClick();
        assertFalse(player.isLooping());
    }

    @Test
    public void leavingTheScreenAnyWayStopsWatchingTheVolume() {
        // Only a sound is passed; the volume observer is registered whatever other extras are
        // given.
        Intent i = new Intent().putExtra("sound", R.raw.dog_happy);
        ActivityController<PlaySoundActivity> controller = Robolectric.buildActivity(PlaySoundActivity.class, i).setup();
        // Exactly one observer watches the system settings URI after setup, and destroy removes
        // it.
        assertEquals(1, shadowOf(controller.get().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(controller.get().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
    }

    @Test
    public void chosenDelayCountsDownThenStarts_cancelDropsIt() {
        // A 60 second sound, so playback cannot end on its own during the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlaySoundActivity a = player();
        a.binding.spinner.setSelection(1); // 15 sec, picked up on the next layout pass
        // 2.5 seconds into the 15 second delay the countdown is shown and reads 00:13.
        ShadowLooper.idleMainLooper(2500);
        assertEquals(View.VISIBLE, a.binding.countDown.getVisibility());
        assertEquals("00:13", a.binding.countDown.getText().toString());
        // Cancel drops the delay: 20 seconds later the player is still only prepared and the label
        // is hidden.
        a.binding.btnCancelCountDown.performClick();
        ShadowLooper.idleMainLooper(20000);
        assertEquals(State.PREPARED, shadowOf(player).getState());
        assertEquals(View.INVISIBLE, a.binding.countDown.getVisibility());

        a.binding.spinner.setSelection(1);
        // 14 seconds of a 15 second delay: the player has not started yet.
        ShadowLooper.idleMainLooper(14000);
        assertEquals(State.PREPARED, shadowOf(player).getState());
        // 1.1 more seconds passes the 15 second mark and playback starts.
        ShadowLooper.idleMainLooper(1100);
        assertTrue(player.isPlaying());
        a.binding.play.performClick(); // one tap stops what the timer started
        assertFalse(player.isPlaying());
        // Stopping leaves the player in a state other than prepared, puts the spinner back to its
        // first item and hides the countdown.
        assertNotEquals(State.PREPARED, shadowOf(player).getState());
        assertEquals(0, a.binding.spinner.getSelectedItemPosition());
        assertEquals(View.INVISIBLE, a.binding.countDown.getVisibility());
    }
}
