/*
 * Shows the app's version name and opens the policy page. The view that getBinding inflates is
 * what initView and bindView later fill in and wire up.
 */
package com.valdetia.petsounds.dogwhistle.ui.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityAboutBinding;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;

/**
 * Shows the installed version and opens the privacy policy.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Address of the privacy policy page. A placeholder: set the published policy's address here.
     */
    public static final String POLICY_URL = "https://example.com/privacy-policy";

    @Override
    public ActivityAboutBinding getBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "about_view");
        try {
            // Reads the versionName of this app's own package. Flag 0 asks for no extra package
            // details.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.txt.setText(getString(R.string.version) + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // This is raised only if the package's own name isn't found. The text then keeps
            // whatever the layout set.
            e.printStackTrace();
        }
    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        // Hands the policy address to whichever app handles viewing it.
        binding.tvPolicy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL))));
    }

    @Override
    public void onBack() {
        // Back closes only this screen, which returns to the one that started it.
        finish();
    }
}
