/*
 * Shows the whistle list and opens WhistleActivity for the tapped entry, passing its title,
 * frequency label, image and sound as extras. initView first asks for the shared interstitial,
 * then fills a five-item list and hands it to AnimalWhistleAdapter. On a tap, the ad is shown
 * before the screen opens only when the device is online, ids are set, the remote flag allows it
 * and both interval checks in ConstantRemote have passed; every other path opens the screen at
 * once. ConstantIdAds.mInterAll is shared state: after use it is cleared and loadInterWhistle
 * requests a new one.
 */
package com.valdetia.petsounds.dogwhistle.ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.ads.TimeIntervalUtils;
import com.valdetia.petsounds.dogwhistle.base.BaseFragment;
import com.valdetia.petsounds.dogwhistle.databinding.FragmentWhistleBinding;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalWhistle;
import com.valdetia.petsounds.dogwhistle.ui.whistle.AnimalWhistleAdapter;
import com.valdetia.petsounds.dogwhistle.ui.whistle.WhistleActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

import java.util.ArrayList;

/**
 * Lists the five whistle commands. Tapping one opens WhistleActivity, sometimes after an
 * interstitial ad (remote flag inter_whistle).
 */
public class WhistleFragment extends BaseFragment<FragmentWhistleBinding> {
    /**
     * Set in onAttach; initView, the click handler and loadInterWhistle all use it, so they rely
     * on onAttach having run first.
     */
    private Context context;
    private ArrayList<AnimalWhistle> whistles;

    private void initWhistle() {
        whistles = new ArrayList<>();
        // Frequency labels rise by 800 Hz per entry, 5000 to 8200; they are plain strings, passed
        // on unchanged as the hz extra.
        whistles.add(new AnimalWhistle(getString(R.string.come_here), R.raw.whistle_come_here, R.drawable.ic_whistle_1, "5000 Hz"));
        whistles.add(new AnimalWhistle(getString(R.string.sit_down), R.raw.whistle_sit_down, R.drawable.ic_whistle_2, "5800 Hz"));
        whistles.add(new AnimalWhistle(getString(R.string.stand_up), R.raw.whistle_stand_up, R.drawable.ic_whistle_3, "6600 Hz"));
        whistles.add(new AnimalWhistle(getString(R.string.stay), R.raw.whistle_stay, R.drawable.ic_whistle_4, "7400 Hz"));
        whistles.add(new AnimalWhistle(getString(R.string.time_to_eat), R.raw.whistle_time_to_eat, R.drawable.ic_whistle_5, "8200 Hz"));
    }

    @Override
    public void bindView() {
    }

    @Override
    public void initView() {
        // Requested before the list is built, so an ad may already be held by the first tap.
        loadInterWhistle();
        EventTracking.logEvent(context, "whistle_view");
        initWhistle();
        binding.rcvWhistle.setLayoutManager(new LinearLayoutManager(context));
        binding.rcvWhistle.setAdapter(new AnimalWhistleAdapter(context, whistles, (position, animalWhistle) -> {
            Intent intent = new Intent(context, WhistleActivity.class);
            intent.putExtra("title", animalWhistle.getTitle());
            intent.putExtra("hz", animalWhistle.getHz());
            intent.putExtra("img", animalWhistle.getImg());
            intent.putExtra("sound", animalWhistle.getSound());
            if (IsNetWork.haveNetworkConnectionUMP(context) && !ConstantIdAds.inter_all.isEmpty() && ConstantRemote.inter_whistle) {
                // With the default 15 and 20 seconds, a tap 10 s after launch, or 12 s after the
                // last ad was closed, skips the ad and opens the screen directly.
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            CommonAd.getInstance().forceShowInterstitialByTime(context, ConstantIdAds.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    // Restarts the between-ads interval, drops the used ad and
                                    // asks for the next, so later taps wait 20 s (the default)
                                    // before another ad.
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                    ConstantIdAds.mInterAll = null;
                                    loadInterWhistle();
                                }
                            }, true);
                        } else {
                            // No ad is held yet: open the screen without one and request an ad for
                            // a later tap.
                            context.startActivity(intent);
                            ConstantIdAds.mInterAll = null;
                            loadInterWhistle();
                        }
                    } catch (Exception e) {
                        // Any failure while showing the ad still opens the screen.
                        context.startActivity(intent);
                    }
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }
        }));
    }

    /**
     * Requests the shared interstitial only when online, when none is held yet and when an ad unit
     * id is set.
     */
    private void loadInterWhistle() {
        if (!IsNetWork.haveNetworkConnectionUMP(context)) return;
        if (ConstantIdAds.mInterAll == null && !ConstantIdAds.inter_all.isEmpty()) {
            ConstantIdAds.mInterAll = CommonAd.getInstance().getInterstitialAds(context, ConstantIdAds.inter_all);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public FragmentWhistleBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment's view is attached by the fragment
        // framework, not by inflate.
        return FragmentWhistleBinding.inflate(inflater, container, false);
    }
}
