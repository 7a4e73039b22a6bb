/*
 * Asks the user to watch an ad. Tapping tvWatch closes the dialog and then calls the ClickWatchAds
 * callback set through init, so the caller decides what watching does.
 */
package com.valdetia.petsounds.dogwhistle.dialog.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valdetia.petsounds.dogwhistle.base.BaseDialog;
import com.valdetia.petsounds.dogwhistle.databinding.DialogRewardBinding;

public class AdsRewardDialog extends BaseDialog<DialogRewardBinding>{

    private ClickWatchAds clickWatch;
    private Context context;

    public interface ClickWatchAds{
        void onWatchAds();
    }

    public AdsRewardDialog(@NonNull Context context) {
        super(context, false);
        this.context = context;
    }

    @Override
    protected void initDialogView() {

    }

    @Override
    protected void bindDialogView() {
        binding.tvWatch.setOnClickListener(view -> {
            dismiss();
            clickWatch.onWatchAds();
        });
    }

    @Override
    protected DialogRewardBinding inflateBinding() {
        return DialogRewardBinding.inflate(getLayoutInflater());
    }

    /**
     * Must be set before tvWatch can be tapped, because its click handler calls this callback
     * directly.
     */
    public void init(ClickWatchAds clickWatch) {
        this.clickWatch = clickWatch;
    }

}
