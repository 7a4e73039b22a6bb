/*
 * Runs the pet choice screen. initView logs a view event and decides whether to show a collapsible
 * bottom banner. bindView wires the cat, dog and settings buttons, and a pick stores the pet flag
 * before opening MainActivity. Both a pick and back end with finishAffinity, so no screen of this
 * task stays beneath.
 */
package com.valdetia.petsounds.dogwhistle.ui.chossepet;

import android.content.Intent;
import android.view.View;

import com.ads.sapp.admob.Admob;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityChossepetBinding;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.ui.setting.SettingActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SharePrefUtils;

/**
 * Asks for cat or dog. The choice is stored under "From_Cat", which ChoosePetFragment reads to
 * open the main screen on that pet.
 */
public class ChoosePetActivity extends BaseActivity<ActivityChossepetBinding> {

    @Override
    public ActivityChossepetBinding getBinding() {
        return ActivityChossepetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "choose_pet_view");
        // The check and the banner load run in a block that a new thread posts to the UI thread.
        // The banner area is shown only with a connection, a non-empty banner id and the remote
        // flag for this screen on; otherwise it is removed from the layout.
        Thread thread = new Thread(() -> {
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnectionUMP(ChoosePetActivity.this) && !ConstantIdAds.banner_collapsible.isEmpty() && ConstantRemote.banner_collapsible_choose) {
                    Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.banner_collapsible, "bottom");
                    binding.rlBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }
            });

        });
        thread.start();
    }

    @Override
    public void bindView() {
        binding.btnChooseCat.setOnClickListener(v -> {
            EventTracking.logEvent(this, "choose_pet_cat_click");
            choosePet(true);
        });
        binding.btnChooseDog.setOnClickListener(v -> {
            EventTracking.logEvent(this, "choose_pet_dog_click");
            choosePet(false);
        });
        binding.icSetting.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    /**
     * The flag is written before the next screen starts. finishAffinity then closes this activity
     * and those below it in the task.
     */
    private void choosePet(boolean isCat) {
        SharePrefUtils.putBoolean("From_Cat", isCat);
        startNextActivity(MainActivity.class, null);
        finishAffinity();
    }

    @Override
    public void onBack() {
        finishAffinity();
    }
}
