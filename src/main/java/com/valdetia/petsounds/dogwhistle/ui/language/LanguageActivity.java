/*
 * Loads the saved language code, builds the language list and marks that code as chosen. Taps in
 * the list only update codeLang, and nothing is saved until the check button. Saving stores the
 * code, starts MainActivity and closes the activities of the task; back only closes this screen
 * and keeps the earlier language.
 */
package com.valdetia.petsounds.dogwhistle.ui.language;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.petsounds.dogwhistle.base.BaseActivity;
import com.valdetia.petsounds.dogwhistle.databinding.ActivityLanguageBinding;
import com.valdetia.petsounds.dogwhistle.ui.language.adapter.LanguageAdapter;
import com.valdetia.petsounds.dogwhistle.ui.language.model.LanguageModel;
import com.valdetia.petsounds.dogwhistle.ui.main.MainActivity;
import com.valdetia.petsounds.dogwhistle.util.EventTracking;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

import java.util.List;

/**
 * Language screen opened from the settings. The check button saves the chosen language and opens
 * the app again from the main screen, so every screen is rebuilt in that language.
 */
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {

    LanguageAdapter adapter;
    List<LanguageModel> listLanguage;
    String codeLang;

    @Override
    public ActivityLanguageBinding getBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "language_setting_view");
        codeLang = SystemUtil.getPreLanguage(this);
        listLanguage = LanguageModel.getLanguages(this);
        // The adapter marks the tapped row itself; this callback only keeps the code that the
        // check button saves.
        adapter = new LanguageAdapter(this, listLanguage, isoLanguage -> codeLang = isoLanguage);
        adapter.setCheck(codeLang);
        binding.rcvLang.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvLang.setAdapter(adapter);
    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> onBack());
        // codeLang is logged and saved as it is, so pressing check without a tap saves the
        // previously saved language again.
        binding.ivCheck.setOnClickListener(v -> {
            EventTracking.logEvent(this, "language_setting_save_click", "language", codeLang);
            SystemUtil.saveLocale(this, codeLang);
            startNextActivity(MainActivity.class, null);
            finishAffinity();
        });
    }

    @Override
    public void onBack() {
        finish();
    }
}
