/*
 * Detail screen for one training topic, filled from the launching Intent's extras: an image
 * resource id, a title, a reference string, content text and a checkAnimal flag. The flag chooses
 * whether a dog or a cat view event is logged. initView, called through BaseActivity, first
 * decides on the banner ad, then reads the extras and fills each view. When an extra is absent,
 * its text is set empty or the image is hidden.
 */
package com.valdetia.petsounds.dogwhistle.ui.training;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ads.sapp.admob.Admob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ads.ConstantRemote;
import com.valdetia.petsounds.dogwhistle.ads.IsNetWork;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityTrainingBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

public class TrainingActivity extends BaseActivity<ActivityTrainingBinding> {
    private boolean checkAnimal;
    private String reference;

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // The banner loads only when there is a network connection, a banner id is configured and
        // the remote flag is on; if any check fails, the banner container is hidden instead.
        if (IsNetWork.haveNetworkConnectionUMP(TrainingActivity.this) && !ConstantIdAds.banner.isEmpty() && ConstantRemote.banner) {
            Admob.getInstance().loadBannerFloor(TrainingActivity.this, ConstantIdAds.banner);
            binding.rlBanner.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

        Intent intent = getIntent();

        // A default of -1 marks a missing image extra, and the check below relies on that value.
        int img = intent.getIntExtra("img", -1);
        String title = intent.getStringExtra("title");
        reference = intent.getStringExtra("reference");
        String content = intent.getStringExtra("content");

        checkAnimal = intent.getBooleanExtra("checkAnimal", false);

        if (checkAnimal) {
            EventTracking.logEvent(this, "training_dog_infor_view");
        } else {
            EventTracking.logEvent(this, "training_cat_infor_view");
        }

        if (img != -1) {
            binding.ivImg.setImageResource(img);
            Log.e("img test", "" + img);
        } else {
            binding.ivImg.setVisibility(View.INVISIBLE);
        }

        if (title != null) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText("");
        }
        // Selecting the title lets a TextView with marquee ellipsizing scroll.
        binding.tvTitle.setSelected(true);

        binding.ivBack.setOnClickListener(view -> {
            onBack();
        });

        if (reference != null) {
            // The shown text is the localized reference label, a space, then the raw reference; a
            // tap parses that same string as a URI and hands it to any activity that can view it.
            binding.tvReference.setText(getString(R.string.reference) + " " + reference);
            binding.tvReference.setOnClickListener(view -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(reference)));
            });
        } else {
            binding.tvReference.setText("");
        }
        if (content != null) {
            binding.tvContent.setText(content);
        } else {
            binding.tvContent.setText("");
        }

        // Glide loads the same resource id again with center crop and 12-pixel rounded corners,
        // replacing the plain image set above.
        Glide.with(this).load(img).transform(new CenterCrop(), new RoundedCorners(12)).into(binding.ivImg);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public ActivityTrainingBinding getBinding() {
        // Returns a newly inflated binding on each call.
        return ActivityTrainingBinding.inflate(getLayoutInflater());
    }
}
