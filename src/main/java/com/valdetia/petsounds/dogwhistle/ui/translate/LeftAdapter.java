/*
 * Spinner adapter for AnimalDropdown entries that shows only each entry's image. Rows in the open
 * list use the left layout, and the closed selection uses left_selected. Both overrides inflate a
 * fresh view on every call instead of reusing convertView. Neither calls the superclass, so the
 * resource id passed to the constructor never shapes what is drawn.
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

public class LeftAdapter extends ArrayAdapter<AnimalDropdown> {
    public LeftAdapter(@NonNull Context context, int resource, @NonNull List<AnimalDropdown> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.left, parent, false);
        ImageView img = convert.findViewById(R.id.img);
        AnimalDropdown item = getItem(position);
        // A null item leaves the image as the layout defines it.
        if (item != null) {
            img.setImageResource(item.getImg());
        }

        return convert;
    }

    @NonNull
    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_selected, parent, false);
        ImageView img = convert.findViewById(R.id.img);
        AnimalDropdown item = getItem(position);
        if (item != null) {
            img.setImageResource(item.getImg());
        }

        return convert;
    }
}
