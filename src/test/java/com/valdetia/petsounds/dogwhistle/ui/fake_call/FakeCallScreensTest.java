/*
 * Starts each of the three fake-call screens straight from one intent that carries a dog entry's
 * extras, then checks what each screen shows and that it passes the same four extras on.
 * controller builds and sets up an activity from that intent, start returns only the activity, and
 * assertCall compares a started intent's target class and extras with those put in by controller.
 * Timing runs on Robolectric's paused main looper: idle runs what is already due, and idleFor
 * moves the clock forward and runs each tick on the way. The tests cover the overview's delay and
 * back dialog, answering and declining the incoming call, and the call screen's video and counting
 * timer.
 */
package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valdetia.petsounds.dogwhistle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

/** The overview countdown, the incoming call and the call screen, each started with a dog entry's extras. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallScreensTest {

    /**
     * The name holds spaces and an ampersand; assertCall and the caller-name check both expect it
     * back unchanged.
     */
    private static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("img", R.drawable.img_dog_fake_call_old_2).putExtra("video", R.raw.dog_video_2)
                .putExtra("name", "Tim & Dim").putExtra("checkAnimal", true);
        // setup takes the activity through create, start and resume, so its views and listeners
        // exist when it is returned.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return controller(type).get();
    }

    /**
     * Every screen in the chain must forward all four extras; a missing one reads back as -1, null
     * or false and fails.
     */
    private static void assertCall(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.img_dog_fake_call_old_2, intent.getIntExtra("img", -1));
        assertEquals(R.raw.dog_video_2, intent.getIntExtra("video", -1));
        assertEquals("Tim & Dim", intent.getStringExtra("name"));
        assertTrue(intent.getBooleanExtra("checkAnimal", false));
    }

    @Test
    public void countdownCountsTheChosenTimeThenOpensTheIncomingCall() {
        OverviewActivity overview = start(OverviewActivity.class);
        // Picks the 5 second delay; nothing counts until take is pressed.
        overview.binding.btn5s.performClick();
        overview.binding.btnTake.performClick();
        // Running the first tick shows the full delay, 00:05.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:05", overview.binding.tvTime.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds into five leaves 00:02, and the call has not started yet.
        assertEquals("00:02", overview.binding.tvTime.getText().toString());
        assertNull(shadowOf(overview).getNextStartedActivity());

        // Three more seconds makes six, past the 5 second delay, so the incoming call has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertCall(WaitingCallActivity.class, shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void aPickedTimeWaitsForTakeAcrossAPause() {
        // The delay is picked but take is never pressed, so pausing and resuming must not start
        // the count.
        ActivityController<OverviewActivity> controller = controller(OverviewActivity.class);
        controller.get().binding.btn5s.performClick();
        controller.pause().resume();
        // Six seconds would be enough for the 5 second delay if it had been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void offOpensTheIncomingCallAtOnce() {
        OverviewActivity overview = start(OverviewActivity.class);
        // With no delay picked, take starts the incoming call without any looper time passing.
        overview.binding.btnTake.performClick();
        assertCall(WaitingCallActivity.class, shadowOf(overview).getNextStartedActivity());
    }

    @Test
    public void backLeavesAtOnceWithoutCountdownAndAsksFirstDuringOne() {
        OverviewActivity idle = start(OverviewActivity.class);
        // With no countdown running, back finishes the screen without a dialog.
        idle.onBackPressed();
        assertTrue(idle.isFinishing());

        OverviewActivity overview = start(OverviewActivity.class);
        overview.binding.btn5s.performClick();
        overview.binding.btnTake.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // During a countdown back shows the quit dialog and the screen stays open.
        overview.onBackPressed();
        assertFalse(overview.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(overview.getString(R.string.go_back_and_set_another_timer),
                ((TextView) dialog.findViewById(R.id.tv_content_quit)).getText().toString());

        // Staying resumes the countdown, which still opens the call.
        dialog.findViewById(R.id.btn_cancel_quit_app).performClick();
        // The six seconds cover the 5 second delay even though part of it passed before the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertCall(WaitingCallActivity.class, shadowOf(overview).getNextStartedActivity());
        // Starting the call does not finish the overview screen.
        assertFalse(overview.isFinishing());

        OverviewActivity leaving = start(OverviewActivity.class);
        leaving.binding.btn5s.performClick();
        leaving.binding.btnTake.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        leaving.onBackPressed();
        // Choosing quit in the dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quit_app).performClick();
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void incomingCallShowsTheCallerAndAnsweringOpensTheCallScreen() {
        WaitingCallActivity waiting = start(WaitingCallActivity.class);
        assertEquals("Tim & Dim", waiting.binding.name.getText().toString());
        // Answering starts the call screen with the same extras and finishes the incoming screen.
        waiting.binding.ok.performClick();
        assertCall(FakeCallActivity.class, shadowOf(waiting).getNextStartedActivity());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void decliningClosesWithoutAnswering() {
        WaitingCallActivity waiting = start(WaitingCallActivity.class);
        // Declining finishes the screen and starts nothing.
        waiting.binding.cancel.performClick();
        assertTrue(waiting.isFinishing());
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }

    @Test
    public void callScreenPlaysTheVideoAndCountsUp() {
        FakeCallActivity call = start(FakeCallActivity.class);
        ShadowVideoView video = shadowOf(call.binding.videoView);
        // The video comes from the raw resource id in the extras, read through an android.resource
        // URI under the app's own package name.
        assertEquals("android.resource://" + call.getPackageName() + "/" + R.raw.dog_video_2,
                video.getVideoURIString());
        // Playback is already started once setup returns.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        shadowOf(Looper.getMainLooper()).idle();
        // The timer shows 00:00 before any time passes and then counts whole seconds up.
        assertEquals("00:00", call.binding.tvTime.getText().toString());
        // At 3.5 seconds the third tick has run and the fourth has not, so the text is 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_500));
        assertEquals("00:03", call.binding.tvTime.getText().toString());
    }

    @Test
    public void hangingUpCloses() {
        FakeCallActivity call = start(FakeCallActivity.class);
        // Hanging up finishes the call screen.
        call.binding.btnCancelCall.performClick();
        assertTrue(call.isFinishing());
    }
}
