/*
 * A TextView subclass that adds no behaviour of its own. Its three constructors only pass their
 * arguments through to AppCompatTextView.
 */
package com.valdetia.petsounds.dogwhistle.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** The TextView the layouts use for the running timer texts. */
public class CustomTextView extends AppCompatTextView {

    /**
     * Used when the view is created from code.
     */
    public CustomTextView(@NonNull Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
