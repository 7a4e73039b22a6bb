/*
 * Spinner adapter for AnimalDropdown entries that draws only each entry's image. Rows of the open
 * list use item_dropdown_translate, and the closed selection uses item_translate_selected. Each
 * call inflates a new view rather than reusing convertView, with the matching lint check
 * suppressed. Neither override calls the superclass, so the resource id given to the constructor
 * has no effect on the result.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.petsounds.dogwhistle.R;

import java.util.List;

public class TranslateDropdownAdapter extends ArrayAdapter<AnimalDropdown> {
    public TranslateDropdownAdapter(@NonNull Context context, int resource, @NonNull List<AnimalDropdown> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dropdown_translate, parent, false);
        ImageView img = convert.findViewById(R.id.img);
        AnimalDropdown item = getItem(position);
        if (item != null) {
            img.setImageResource(item.getImg());
        }

        return convert;
    }

    @NonNull
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translate_selected, parent, false);
        ImageView img = convert.findViewById(R.id.img);
        AnimalDropdown item = getItem(position);
        // When getItem returns null, the image keeps its layout default.
        if (item != null) {
            img.setImageResource(item.getImg());
        }

        return convert;
    }
}
