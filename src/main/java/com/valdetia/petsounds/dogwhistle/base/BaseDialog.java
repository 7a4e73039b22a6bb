/*
 * Sets up dialogs built on a view binding: the constructor applies the locale, hides the title,
 * installs the inflated binding's root, sets cancelability, then calls initDialogView before
 * bindDialogView.
 */
package com.valdetia.petsounds.dogwhistle.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.util.SystemUtil;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    public VB binding;

    public BaseDialog(@NonNull Context context, boolean isCancel) {
        super(context, R.style.BaseDialog);
        SystemUtil.setLocale(context);
        // Android rejects a window feature request made after content is added, so this must come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These hooks run inside this constructor, before any subclass field initializers, so they
        // cannot rely on subclass fields.
        binding = (VB) inflateBinding();
        setContentView(binding.getRoot());
        setCancelable(isCancel);
        initDialogView();
        bindDialogView();
    }

    protected abstract ViewBinding inflateBinding();

    protected abstract void initDialogView();

    protected abstract void bindDialogView();
}
