/*
 * Binds AnimalFakeCall entries to item_animal_fake_call rows. Each row loads the entry's image
 * through Glide and shows its name. setData replaces the list reference rather than copying it,
 * then redraws every row.
 */
package com.valdetia.petsounds.dogwhistle.ui.fake_call;

import android.annotation.SuppressLint;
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
import com.valdetia.petsounds.dogwhistle.ui.model.AnimalFakeCall;

import java.util.List;

/**
 * Lists the fake-call entries as a rounded picture plus name. Taps go to the OnClickItem supplied
 * at construction; setData swaps the shown list (cats or dogs).
 */
public class AnimalFakeCallAdapter extends RecyclerView.Adapter<AnimalFakeCallAdapter.FakeCallHolder> {
    private final Context context;
    /**
     * Not final because setData replaces it. A null list counts as empty in getItemCount, so no
     * row is bound.
     */
    private List<AnimalFakeCall> animals;
    private final OnClickItem onClickItem;

    public AnimalFakeCallAdapter(Context context, List<AnimalFakeCall> animals, OnClickItem onClickItem) {
        this.context = context;
        this.animals = animals;
        this.onClickItem = onClickItem;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<AnimalFakeCall> animals) {
        this.animals = animals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return animals != null ? animals.size() : 0;
    }

    @NonNull
    @Override
    public FakeCallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animal_fake_call, parent, false);
        return new FakeCallHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FakeCallHolder holder, int position) {
        // The listener is set again on every bind, so a recycled row reports the entry now bound
        // to it, not the one it first showed.
        AnimalFakeCall animal = animals.get(position);
        // CenterCrop runs before RoundedCorners, so the 12-pixel corners are cut from the picture
        // after it is cropped to the view's shape.
        Glide.with(context).load(animal.getImg()).transform(new CenterCrop(), new RoundedCorners(12)).into(holder.image);
        holder.name.setText(animal.getName());
        holder.itemView.setOnClickListener(view -> onClickItem.onClickItem(animal));
    }

    public interface OnClickItem {
        void onClickItem(AnimalFakeCall animal);
    }

    public static class FakeCallHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public FakeCallHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            name = itemView.findViewById(R.id.tv_title);
        }
    }
}
