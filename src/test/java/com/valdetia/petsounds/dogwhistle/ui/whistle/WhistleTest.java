/*
 * A Robolectric test of the whistle feature from list to playback. The whistle tab must list five
 * rows, and tapping the third must start WhistleActivity with its title, frequency, image and
 * sound extras. The activity must show those, and its play button must toggle playback on, off and
 * on again. setUp catches every MediaPlayer created, through ShadowMediaPlayer's create listener,
 * into player so playback can be checked. It also clears the interstitial, collapsible banner and
 * native ad ids and the held interstitial.
 */
package com.valdetia.petsounds.dogwhistle.ui.whistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WhistleTest {
    /**
     * Holds the most recently created MediaPlayer; it stays null until the whistle screen creates
     * one.
     */
    private MediaPlayer player;

    @Before
    public void setUp() {
        // Every data source reports 1000 ms and no preparation delay, so the player is ready as
        // soon as it is prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = mp);
        ConstantIdAds.inter_all.clear();
        ConstantIdAds.banner_collapsible.clear();
        ConstantIdAds.native_all.clear();
        ConstantIdAds.mInterAll = null;
    }

    @Test
    public void whistleTabListsFive_aRowOpensItsWhistle_whichPlaysAndPauses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.btnWhistle.performClick();
        // Runs the main looper for 100 ms so the tab switch and the list layout finish before rows
        // are read.
        ShadowLooper.idleMainLooper(100);
        RecyclerView list = main.findViewById(R.id.rcv_whistle);
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 2 is the third row, the stand_up whistle at 6600 Hz.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(WhistleActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(main.getString(R.string.stand_up), i.getStringExtra("title"));
        assertEquals("6600 Hz", i.getStringExtra("hz"));
        assertEquals(R.drawable.ic_whistle_3, i.getIntExtra("img", 0));
        assertEquals(R.raw.whistle_stand_up, i.getIntExtra("sound", 0));

        WhistleActivity w = Robolectric.buildActivity(WhistleActivity.class, i).setup().get();
        assertEquals(main.getString(R.string.stand_up), w.binding.title.getText().toString());
        assertEquals("6600 Hz", w.binding.hz.getText().toString());
        // Three taps go play, pause, play, so a paused whistle is expected to start again from the
        // same button.
        w.binding.play.performClick();
        assertTrue(player.isPlaying());
        w.binding.play.performClick();
        assertFalse(player.isPlaying());
        w.binding.play.performClick();
        assertTrue(player.isPlaying());
    }
}
