/*
 * Shows two vertical lists of training articles, one for dogs and one for cats, each built from
 * string resources with five entries. It switches between them by changing the visibility of two
 * RecyclerViews and restyling the tab lines and labels. Tapping an entry builds an intent to
 * TrainingActivity with title, content, reference, image and the current isDogSelected value, then
 * may show an interstitial before starting it. The ad sits in the shared ConstantIdAds.mInterAll
 * slot, which loadInterTraining refills when it is empty.
 */
package com.valdetia.petsounds.dogwhistle.ui.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valdetia.petsounds.dogwhistle.databinding.FragmentTrainingBinding;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalTraining;
import com.valdetia.petsounds.dogwhistle.ui.training.AnimalTrainingAdapter;
import com.valdetia.petsounds.dogwhistle.ui.training.TrainingActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

import java.util.Arrays;
import java.util.List;

public class TrainingFragment extends BaseFragment<FragmentTrainingBinding> {
    /**
     * Fixed-size lists from Arrays.asList, built once in initView and held as raw List types.
     */
    List dogTrainings, catTrainings;

    /**
     * Assigned twice in initView, first to the dog adapter and then to the cat adapter, so after
     * initView it refers to the cat list's adapter.
     */
    AnimalTrainingAdapter adapter;
    private Context context;

    /**
     * Set by the tab buttons, true for dogs and false for cats, and read at tap time by both item
     * handlers; it stays false until a tab is pressed.
     */
    boolean isDogSelected;

    /**
     * Left empty; all view setup happens in initView.
     */
    @Override
    public void bindView() {
    }

    @Override
    public void initView() {
        // Starts loading an interstitial into the shared slot if none is held, so one may be ready
        // by the first tap.
        loadInterTraining();
        EventTracking.logEvent(context, "training_view");
        // getString needs the fragment attached, so these lists can only be built once it has a
        // context.
        dogTrainings = Arrays.asList(new AnimalTraining(R.drawable.img_dog_1, getString(R.string.title_dog_training_1),
                        getString(R.string.content_dog_training_1), getString(R.string.Reference_dog_1)),
                new AnimalTraining(R.drawable.img_dog_2, getString(R.string.title_dog_training_2),
                        getString(R.string.content_dog_training_2), getString(R.string.Reference_dog_2)),
                new AnimalTraining(R.drawable.img_dog_3, getString(R.string.title_dog_training_3),
                        getString(R.string.content_dog_training_3), getString(R.string.Reference_dog_3)),
                new AnimalTraining(R.drawable.img_dog_4, getString(R.string.title_dog_training_4),
                        getString(R.string.content_dog_training_4), getString(R.string.Reference_dog_4)),
                new AnimalTraining(R.drawable.img_dog_5, getString(R.string.title_dog_training_5),
                        getString(R.string.content_dog_training_5), getString(R.string.Reference_dog_5)));
        catTrainings = Arrays.asList(new AnimalTraining(R.drawable.img_cat_1, getString(R.string.title_cat_training_1),
                        getString(R.string.content_cat_training_1), getString(R.string.Reference_cat_1)),
                new AnimalTraining(R.drawable.img_cat_2, getString(R.string.title_cat_training_2),
                        getString(R.string.content_cat_training_2), getString(R.string.Reference_cat_2)),
                new AnimalTraining(R.drawable.img_cat_3, getString(R.string.title_cat_training_3),
                        getString(R.string.content_cat_training_3), getString(R.string.Reference_cat_3)),
                new AnimalTraining(R.drawable.img_cat_4, getString(R.string.title_cat_training_4),
                        getString(R.string.content_cat_training_4), getString(R.string.Reference_cat_4)),
                new AnimalTraining(R.drawable.img_cat_5, getString(R.string.title_cat_training_5),
                        getString(R.string.content_cat_training_5), getString(R.string.Reference_cat_5)));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Tap handler for dog entries; the intent is built before the ad checks, so every path
        // below starts the same intent.
        adapter = new AnimalTrainingAdapter(context, dogTrainings, (position, animalTraining) -> {
            EventTracking.logEvent(context, "training_dog_item_click");
            Intent intent = new Intent(context, TrainingActivity.class);
            intent.putExtra("title", animalTraining.getTitle());
            intent.putExtra("content", animalTraining.getContent());
            intent.putExtra("reference", animalTraining.getRefer());
            intent.putExtra("img", animalTraining.getImg());
            intent.putExtra("checkAnimal", isDogSelected);
            // An ad is tried only with network, at least one id in inter_all, the remote
            // inter_trainning flag on and both ConstantRemote time windows open; otherwise the
            // article opens at once.
            if (IsNetWork.haveNetworkConnectionUMP(context) && (ConstantIdAds.inter_all.size() != 0) && ConstantRemote.inter_trainning) {
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            // Uses forceShowInterstitial; the article opens in onAdClosed, while
                            // onAdClosedByTime records the time for the between-ads interval,
                            // clears the shared ad and loads another, starting nothing.
                            CommonAd.getInstance().forceShowInterstitial(context, ConstantIdAds.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                    ConstantIdAds.mInterAll = null;
                                    loadInterTraining();
                                }
                            }, true);

                        } else {
                            // No ad is held, so the article starts directly.
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // An exception while showing the ad still opens the article.
                        context.startActivity(intent);
                    }

                } else {
                    context.startActivity(intent);
                }

            } else {
                context.startActivity(intent);
            }
        });
        binding.rcvDog.setAdapter(adapter);
        binding.rcvDog.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        // Same flow for cat entries with its own event name. When no ad is held, this handler also
        // clears the slot and requests a reload before starting.
        adapter = new AnimalTrainingAdapter(context, catTrainings, (position, animalTraining) -> {
            EventTracking.logEvent(context, "training_cat_item_click");
            Intent intent = new Intent(context, TrainingActivity.class);
            intent.putExtra("title", animalTraining.getTitle());
            intent.putExtra("content", animalTraining.getContent());
            intent.putExtra("reference", animalTraining.getRefer());
            intent.putExtra("img", animalTraining.getImg());
            intent.putExtra("checkAnimal", isDogSelected);
            if (IsNetWork.haveNetworkConnectionUMP(context) && (ConstantIdAds.inter_all.size() != 0) && ConstantRemote.inter_trainning) {
                if (ConstantRemote.isTimeShowInterFromStart() && ConstantRemote.isTimeShowInterFromBetween()) {
                    try {
                        if (ConstantIdAds.mInterAll != null) {
                            CommonAd.getInstance().forceShowInterstitial(context, ConstantIdAds.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onAdClosedByTime() {
                                    super.onAdClosedByTime();
                                    TimeIntervalUtils.INSTANCE.setTimeShowInterFromBetween(System.currentTimeMillis());
                                    ConstantIdAds.mInterAll = null;
                                    loadInterTraining();
                                }
                            }, true);

                        } else {
                            ConstantIdAds.mInterAll = null;
                            loadInterTraining();
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        context.startActivity(intent);
                    }

                } else {
                    context.startActivity(intent);
                }

            } else {
                context.startActivity(intent);
            }
        });
        binding.rcvCat.setAdapter(adapter);
        binding.rcvCat.setLayoutManager(manager1);
        // The cat tab shows rcvCat and hides rcvDog with INVISIBLE, so both lists keep their
        // layout space; the cat line and label are marked as chosen (#111827) and the dog label is
        // dimmed (#9CA3AF).
        binding.btnCat.setOnClickListener(v -> {
            EventTracking.logEvent(context, "training_cat_click");
            isDogSelected = false;
            binding.rcvCat.setVisibility(View.VISIBLE);
            binding.lineDog.setImageResource(R.drawable.img_line_not_choose);
            binding.lineCat.setImageResource(R.drawable.img_line_choose);
            binding.rcvDog.setVisibility(View.INVISIBLE);
            binding.dog.setTextColor(Color.parseColor("#9CA3AF"));
            binding.cat.setTextColor(Color.parseColor("#111827"));
        });
        // The dog tab mirrors the cat tab with the roles swapped.
        binding.btnDog.setOnClickListener(v -> {
            EventTracking.logEvent(context, "training_dog_click");
            isDogSelected = true;
            binding.rcvCat.setVisibility(View.INVISIBLE);
            binding.lineDog.setImageResource(R.drawable.img_line_choose);
            binding.lineCat.setImageResource(R.drawable.img_line_not_choose);
            binding.rcvDog.setVisibility(View.VISIBLE);
            binding.cat.setTextColor(Color.parseColor("#9CA3AF"));
            binding.dog.setTextColor(Color.parseColor("#111827"));

        });

    }

    /**
     * Same guard as the fake-call screen: it loads into ConstantIdAds.mInterAll only when the slot
     * is null, ids exist and the network check passes, so an ad already held is kept.
     */
    private void loadInterTraining() {
        if (IsNetWork.haveNetworkConnectionUMP(context)) {
            if (ConstantIdAds.mInterAll == null && !ConstantIdAds.inter_all.isEmpty()) {
                ConstantIdAds.mInterAll = CommonAd.getInstance().getInterstitialAds(context, ConstantIdAds.inter_all);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public FragmentTrainingBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentTrainingBinding.inflate(inflater, container, false);
    }
}
