/*
 * Adapts the timer choices to a Spinner with two looks: item_selected for the closed spinner and
 * item_time for each drop-down row. Both views take their text from the TimeModel at that
 * position. The drop-down's first row gets a background and a visible icon that the other rows
 * hide.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.petsounds.dogwhistle.R;

import java.util.List;

public class TimeAdapter extends ArrayAdapter<TimeModel> {

    public TimeAdapter(@NonNull Context context, int resource, @NonNull List<TimeModel> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no recycled row can
        // carry over the first row's background or icon.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
        TextView tvTime = view.findViewById(R.id.tv_time);
        ImageView imageView = view.findViewById(R.id.img);
        TimeModel timeModel = getItem(position);
        if (timeModel != null) {
            tvTime.setText(timeModel.getTime());
            // Only index 0 gets the special background and icon. Every other row hides the icon
            // explicitly.
            if (position == 0) {
                view.setBackgroundResource(R.drawable.bg_dropdown);
                imageView.setVisibility(View.VISIBLE);

            }else {
                imageView.setVisibility(View.GONE);
            }
        }
        return view;

    }

    /**
     * Same non-recycling approach as the drop-down. The closed spinner shows only the selected
     * entry's text, with no icon.
     */
    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false);
        TextView selected = view.findViewById(R.id.selected);
        TimeModel timeModel = getItem(position);
        if (timeModel != null) {
            selected.setText(timeModel.getTime());
        }
        return view;
    }
}
