/*
 * Reads img, video, name and checkAnimal from the starting intent in initView and keeps them in
 * fields; checkAnimal only picks the dog or cat analytics event names. The accept handler copies
 * all four values into a new intent for FakeCallActivity and then finishes, so the waiting screen
 * does not stay on the back stack. Decline and back only finish.
 */
package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import android.content.Intent;
import android.view.View;

import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityWaitingCallBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

/**
 * The incoming call: shows the caller's picture and name from the extras. ok answers by opening
 * FakeCallActivity with the same extras; cancel (and back) declines and closes.
 */
public class WaitingCallActivity extends BaseActivity<ActivityWaitingCallBinding> {
    private int img;
    private int video;
    private String name;
    /**
     * true selects the dog event names; false, which is also the value when the extra is absent,
     * selects the cat ones.
     */
    private boolean checkAnimal;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // -1 marks a missing extra; the pictures are then hidden.
        img = intent.getIntExtra("img", -1);
        video = intent.getIntExtra("video", -1);
        // A missing name stays null here, is shown as empty text and is forwarded as null.
        name = intent.getStringExtra("name");
        checkAnimal = intent.getBooleanExtra("checkAnimal", false);

        if (checkAnimal) {
            EventTracking.logEvent(this, "video_call_waiting_dog_view");
        } else {
            EventTracking.logEvent(this, "video_call_waiting_cat_view");
        }

        if (img != -1) {
            binding.avata.setImageResource(img);
            binding.ivBackground.setImageResource(img);
        } else {
            // INVISIBLE rather than GONE, so both views keep their space and the rest of the
            // layout does not shift.
            binding.avata.setVisibility(View.INVISIBLE);
            binding.ivBackground.setVisibility(View.INVISIBLE);
        }
        binding.name.setText(name != null ? name : "");
    }

    @Override
    public void bindView() {
        binding.ok.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_waiting_dog_accept_click");
            } else {
                EventTracking.logEvent(this, "video_call_waiting_cat_accept_click");
            }
            Intent intent = new Intent(this, FakeCallActivity.class);
            intent.putExtra("img", img);
            // video is forwarded even when it is -1, so the call screen gets the same
            // missing-extra marker.
            intent.putExtra("video", video);
            intent.putExtra("name", name);
            intent.putExtra("checkAnimal", checkAnimal);
            startActivity(intent);
            finish();
        });

        binding.cancel.setOnClickListener(view -> {
            if (checkAnimal) {
                EventTracking.logEvent(this, "video_call_waiting_dog_decline_click");
            } else {
                EventTracking.logEvent(this, "video_call_waiting_cat_decline_click");
            }
            finish();
        });
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public ActivityWaitingCallBinding getBinding() {
        return ActivityWaitingCallBinding.inflate(getLayoutInflater());
    }
}
