/*
 * Shows a grid or list of animal sounds, each row with a rounded, center-cropped image and a name,
 * and reports taps to the host. The host passes in the context, the list and the click callback
 * once, at construction. onCreateViewHolder inflates a row and caches its two views.
 * onBindViewHolder fills those views from the item at that position.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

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
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalSound;

import java.util.List;

public class AnimalAdapter extends RecyclerView.Adapter<AnimalAdapter.AnimalViewHolder> {

    private final List<AnimalSound> animalSounds;
    private final Context context;
    private OnClickItem onClickItem;

    public AnimalAdapter(Context context, List<AnimalSound> animalSounds, OnClickItem onClickItem) {
        this.context = context;
        this.animalSounds = animalSounds;
        this.onClickItem = onClickItem;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows instead of failing.
        return animalSounds != null ? animalSounds.size() : 0;
    }

    @Override
    public void onBindViewHolder(AnimalViewHolder holder, int position) {
        final AnimalSound animalSound = animalSounds.get(position);
        // The context given to the constructor ties the Glide request to it. The image is
        // center-cropped first and then given 12-pixel rounded corners.
        Glide.with(context).load(animalSound.getImg()).transform(new CenterCrop(), new RoundedCorners(12)).into(holder.image);
        holder.name.setText(animalSound.getName());
        holder.name.setSelected(true);
        // The callback gets the position as it was at bind time, together with the item. The
        // callback passed to the constructor must be non-null, or a tap throws.
        holder.itemView.setOnClickListener(v -> {
            onClickItem.onClickItem(position, animalSound);
        });
    }

    @NonNull
    @Override
    public AnimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animal, parent, false);
        return new AnimalViewHolder(view);
    }

    /**
     * Holds the row's image and name views, looked up once, so binding a row needs no new lookups.
     */
    static class AnimalViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        AnimalViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dogImgage);
            name = itemView.findViewById(R.id.dogName);
        }
    }

    public interface OnClickItem {
        void onClickItem(int position, AnimalSound animalSound);
    }
}
