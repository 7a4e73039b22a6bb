/*
 * Shows a list of AnimalTraining entries in a RecyclerView, one inflated item_animal_training row
 * per entry, with the image loaded through Glide and the title set as text. onCreateViewHolder
 * inflates a row and CatDogHolder caches its image and title views; onBindViewHolder fills them
 * and forwards taps to the OnClickItem callback given at construction. The list is kept by
 * reference rather than copied, so later changes to it appear only after the adapter is notified.
 */
package com.valdetia.petsounds.dogwhistle.ui.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalTraining;

import java.util.List;

public class AnimalTrainingAdapter extends RecyclerView.Adapter<AnimalTrainingAdapter.CatDogHolder> {
    private final Context context;
    private final List<AnimalTraining> trainings;
    private final AnimalTrainingAdapter.OnClickItem onClickItem;

    public AnimalTrainingAdapter(Context context, List<AnimalTraining> trainings, AnimalTrainingAdapter.OnClickItem clickItem) {
        this.context = context;
        this.trainings = trainings;
        this.onClickItem = clickItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        if (trainings != null) {
            return trainings.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CatDogHolder holder, int position) {
        AnimalTraining animal = trainings.get(position);

        // CenterCrop runs before RoundedCorners, so the 8-pixel corner radius is cut on the
        // already cropped bitmap.
        Glide.with(context).load(animal.getImg()).transform(new CenterCrop(), new RoundedCorners(8)).into(holder.image);
        holder.title.setText(animal.getTitle());

        // The tap reports the position and entry captured when this row was bound.
        holder.itemView.setOnClickListener(view -> {
            onClickItem.onClickItem(position, animal);
        });
    }

    private void clickItem() {
    }

    @NonNull
    @Override
    public CatDogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animal_training, parent, false);
        return new CatDogHolder(view);
    }

    /**
     * Callback the host supplies to learn which row was tapped and which entry it shows.
     */
    public interface OnClickItem {
        void onClickItem(int posision, AnimalTraining animal);
    }

    public static class CatDogHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public CatDogHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
