package com.valdetia.petsounds.dogwhistle.dialog.rate;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.base.BaseDialog;
import com.valdetia.petsounds.dogwhistle.databinding.DialogRatingAppBinding;

/**
 * Star rating prompt. The face icon follows the chosen stars. "Rate us" hands four or five stars
 * to rate() and one to three to send(); with no star chosen it does nothing. init must run before
 * a button is tapped, because the callback is called without a null check.
 */
public class RatingDialog extends BaseDialog<DialogRatingAppBinding> {

    private IClickDialogRate onPress;

    public RatingDialog(@NonNull Context context, boolean cancelable) {
        super(context, cancelable);
    }

    @Override
    protected DialogRatingAppBinding inflateBinding() {
        return DialogRatingAppBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initDialogView() {
        changeIcon(getRating());
    }

    @Override
    protected void bindDialogView() {
        binding.rtb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> changeIcon(getRating()));
        binding.btnNotNow.setOnClickListener(v -> onPress.later());
        binding.btnRateUs.setOnClickListener(v -> {
            int rating = getRating();
            if (rating >= 4) {
                onPress.rate();
            } else if (rating >= 1) {
                onPress.send();
            }
        });
    }

    private void changeIcon(int rating) {
        switch (rating) {
            case 1:
                binding.imgIcon.setImageResource(R.drawable.rating_1);
                break;
            case 2:
                binding.imgIcon.setImageResource(R.drawable.rating_2);
                break;
            case 3:
                binding.imgIcon.setImageResource(R.drawable.rating_3);
                break;
            case 4:
                binding.imgIcon.setImageResource(R.drawable.rating_4);
                break;
            case 5:
                binding.imgIcon.setImageResource(R.drawable.rating_5);
                break;
            default:
                binding.imgIcon.setImageResource(R.drawable.rating_0);
                break;
        }
    }

    public void init(IClickDialogRate onPress) {
        this.onPress = onPress;
    }

    /**
     * The number of stars chosen, 0 when none.
     */
    public int getRating() {
        return (int) binding.rtb.getRating();
    }
}
