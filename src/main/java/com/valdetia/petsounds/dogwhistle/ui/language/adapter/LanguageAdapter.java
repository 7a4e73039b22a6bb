/*
 * Holds a list of LanguageModel rows and the callback passed in by the screen. The chosen state
 * lives in each model's isCheck field, not in the adapter. A tap first calls setCheck, which
 * rewrites every model's flag and redraws the whole list, then passes the tapped iso code to the
 * callback. The list reference is final and shared with the caller, so flags set here show in the
 * caller's list too.
 */
package com.valdetia.petsounds.dogwhistle.ui.language.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ui.language.interfaces.IClickLanguage;
import com.valdetia.petsounds.dogwhistle.ui.language.model.LanguageModel;

import java.util.List;

/**
 * Language rows with flag and name. The chosen row has bg_lang_item_s, the others
 * bg_lang_item_sn. A tap marks that row and reports its iso code.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final Context context;
    private final List<LanguageModel> lists;
    private final IClickLanguage iClickLanguage;

    public LanguageAdapter(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageModel languageModel = lists.get(position);
        holder.icLang.setImageResource(languageModel.getImage());
        holder.tvLang.setText(languageModel.getLanguageName());
        // Both branches set a background, so a recycled row never keeps the highlight of the row
        // it showed before.
        if (languageModel.isCheck()) {
            holder.layoutItem.setBackgroundResource(R.drawable.bg_lang_item_s);
        } else {
            holder.layoutItem.setBackgroundResource(R.drawable.bg_lang_item_sn);
        }
        holder.layoutItem.setOnClickListener(v -> {
            // Marking happens before the callback, so the list already shows the new choice when
            // the screen receives the code.
            setCheck(languageModel.getIsoLanguage());
            iClickLanguage.onClickItemLanguage(languageModel.getIsoLanguage());
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Marks the row with this iso code as chosen and every other row as not chosen.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCheck(String isoLanguage) {
        // Matching uses equals on each row's code. A code that no row has, or a null argument,
        // leaves every row unmarked, and two rows with the same code would both be marked.
        for (LanguageModel item : lists) {
            item.setCheck(item.getIsoLanguage().equals(isoLanguage));
        }
        notifyDataSetChanged();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItem;
        ImageView icLang;
        TextView tvLang;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layoutItem);
            icLang = itemView.findViewById(R.id.icLang);
            tvLang = itemView.findViewById(R.id.tvLang);
        }
    }
}
