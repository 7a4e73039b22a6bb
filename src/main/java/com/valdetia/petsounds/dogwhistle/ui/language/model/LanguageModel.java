/*
 * Plain data holder for one language row, with a static factory that builds the fixed list from
 * string resources and flag drawables. Among the shown code, only LanguageAdapter.setCheck changes
 * a model after it is built, and only its isCheck flag.
 */
package com.valdetia.petsounds.dogwhistle.ui.language.model;

import android.content.Context;

import com.valdetia.petsounds.dogwhistle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the language list: the shown name, the iso code saved through SystemUtil, whether
 * the row is the chosen one and its flag drawable.
 */
public class LanguageModel {
    private String languageName;
    /**
     * Compared with equals against the code from SystemUtil.getPreLanguage, so it must match that
     * saved form exactly for the row to be marked.
     */
    private String isoLanguage;
    private boolean isCheck;
    private int image;

    public LanguageModel(String languageName, String isoLanguage, boolean isCheck, int image) {
        this.languageName = languageName;
        this.isoLanguage = isoLanguage;
        this.isCheck = isCheck;
        this.image = image;
    }

    /**
     * The languages the app's resources name, none of them chosen yet.
     */
    public static List<LanguageModel> getLanguages(Context context) {
        List<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel(context.getString(R.string.english), "en", false, R.drawable.ic_lang_en));
        list.add(new LanguageModel(context.getString(R.string.spanish), "es", false, R.drawable.ic_lang_es));
        list.add(new LanguageModel(context.getString(R.string.french), "fr", false, R.drawable.ic_lang_fr));
        list.add(new LanguageModel(context.getString(R.string.german), "de", false, R.drawable.ic_lang_ge));
        list.add(new LanguageModel(context.getString(R.string.hindi), "hi", false, R.drawable.ic_lang_hi));
        // The Indonesian row uses the code "in". This code must match the code saved for that
        // choice, or a saved choice will not mark this row again.
        list.add(new LanguageModel(context.getString(R.string.indonesia), "in", false, R.drawable.ic_lang_in));
        list.add(new LanguageModel(context.getString(R.string.portuguese), "pt", false, R.drawable.ic_lang_pt));
        list.add(new LanguageModel(context.getString(R.string.china), "zh", false, R.drawable.ic_lang_zh));
        return list;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getIsoLanguage() {
        return isoLanguage;
    }

    public void setIsoLanguage(String isoLanguage) {
        this.isoLanguage = isoLanguage;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
