/*
 * Displays each AnimalWhistle as an image and a title inflated from item_animal_whistle, and
 * reports taps back through OnClickItem. It keeps the caller's list reference rather than a copy,
 * so the item count and bound data follow that list, and any change to it needs the usual notify
 * calls to reach the screen.
 */
package com.valdetia.petsounds.dogwhistle.ui.whistle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalWhistle;

import java.util.ArrayList;

public class AnimalWhistleAdapter extends RecyclerView.Adapter<AnimalWhistleAdapter.AnimalWhistleHolder> {
    private final Context context;

    private final ArrayList<AnimalWhistle> animalWhistles;

    /**
     * Must be non-null, because every bound row calls it on tap without a check.
     */
    private OnClickItem onClickItem;

    public AnimalWhistleAdapter(Context context, ArrayList<AnimalWhistle> animalWhistles, OnClickItem onClickItem) {
        this.context = context;
        this.animalWhistles = animalWhistles;
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        return animalWhistles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AnimalWhistleHolder holder, int position) {
        AnimalWhistle animalWhistle = animalWhistles.get(position);
        int img = animalWhistle.getImg();
        // getImg is an int handed to Glide, which loads it as a drawable resource id.
        Glide.with(context).load(img).into(holder.imageView);
        holder.titleView.setText(animalWhistle.getTitle());

        // The listener captures position and the item at bind time, so a row that is moved or
        // removed without a rebind reports its old position.
        holder.itemView.setOnClickListener(v -> onClickItem.onClickItem(position, animalWhistle));
    }

    @NonNull
    @Override
    public AnimalWhistleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_animal_whistle, parent, false);
        return new AnimalWhistleHolder(view);
    }

    public interface OnClickItem {
        void onClickItem(int position, AnimalWhistle animalWhistle);
    }

    /**
     * Looks up both child views once per inflated row, so rebinding a recycled row reuses them.
     */
    public static class AnimalWhistleHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public AnimalWhistleHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

}
