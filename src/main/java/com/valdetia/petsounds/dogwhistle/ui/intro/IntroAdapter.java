/*
 * Supplies the intro pager's pages, each inflated from item_intro and filled with its IntroModel's
 * title and background. When nativeFullEnabled is set, position 2 hides its intro content and
 * loads a full-screen native ad into its own container. The close icon calls back to the activity,
 * which moves the pager past the ad page. The flag is fixed at construction, and IntroActivity
 * also reads it directly to size the dots and hide its bottom bar.
 */
package com.valdetia.petsounds.dogwhistle.ui.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.valdetia.petsounds.dogwhistle.R;
import com.valdetia.petsounds.dogwhistle.ads.ConstantIdAds;
import com.valdetia.petsounds.dogwhistle.ui.intro.model.IntroModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class IntroAdapter extends RecyclerView.Adapter<IntroAdapter.IntroViewHolder> {
    Context context;
    ArrayList<IntroModel> items;
    OnClickItem clickListener;
    /**
     * True only when the activity built the list with the extra ad page at index 2; the position
     * checks here assume that order.
     */
    boolean nativeFullEnabled;


    public IntroAdapter(Context context, ArrayList<IntroModel> items, boolean enableNativeFull, OnClickItem listener) {
        this.context = context;
        this.items = items;
        this.nativeFullEnabled = enableNativeFull;
        this.clickListener = listener;
    }

    private void loadAds(RelativeLayout ads) {
        // The request is made from a new thread, and it runs on every bind of position 2, so a
        // rebound ad page asks for a fresh ad.
        new Thread(() -> {
            try {
                if (nativeFullEnabled) {
                    Admob.getInstance().loadNativeAd(context, ConstantIdAds.native_intro_full, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            // The full-screen layout replaces whatever the container held before.
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_full, null);
                            ads.removeAllViews();
                            ads.addView(adView);
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            CheckAds.checkAds(adView, "IN");
                        }

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                            ads.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    ads.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                ads.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // Three or four pages, depending on whether the ad page was added.
        return items.size();
    }

    public void setList(ArrayList<IntroModel> items) {
        this.items = items;
        // Redraws every page because no diff is computed; the flag is not changed, so a new list
        // needs the same page order.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        IntroModel item = items.get(position);
        holder.backgroundVew.setBackgroundResource(item.getBackground());
        holder.titleView.setText(item.getTitle());
        // Both layouts are set in every branch because holders are recycled; a holder last used
        // for the ad page would otherwise keep its intro content hidden.
        if (nativeFullEnabled) {
            if (position == 2) {
                holder.introLayout.setVisibility(View.GONE);
                holder.adsLayout.setVisibility(View.VISIBLE);
                loadAds(holder.nativeFullLayout);
            } else {
                holder.introLayout.setVisibility(View.VISIBLE);
                holder.adsLayout.setVisibility(View.GONE);
            }
        } else {
            holder.introLayout.setVisibility(View.VISIBLE);
            holder.adsLayout.setVisibility(View.GONE);
        }
        // Bound on every page; the activity's callback jumps the pager to index 3.
        holder.closeView.setOnClickListener(view -> clickListener.onClickItem());
    }

    @NonNull
    @Override
    public IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntroViewHolder(LayoutInflater.from(context).inflate(R.layout.item_intro, parent, false));
    }

    public static class IntroViewHolder extends RecyclerView.ViewHolder {
        ImageView backgroundVew, closeView;
        TextView titleView;
        LinearLayout introLayout;
        ConstraintLayout adsLayout;
        RelativeLayout nativeFullLayout;

        /**
         * Child views are looked up once per holder, so binding does not search the view tree
         * again.
         */
        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundVew = itemView.findViewById(R.id.iv_background);
            titleView = itemView.findViewById(R.id.tv_title);
            introLayout = itemView.findViewById(R.id.view_intro);
            adsLayout = itemView.findViewById(R.id.view_ads);
            closeView = itemView.findViewById(R.id.ivClose);
            nativeFullLayout = itemView.findViewById(R.id.nativeFull);
        }
    }

    /**
     * Callback for a page's close icon; IntroActivity's implementation moves the pager to index 3.
     */
    public interface OnClickItem {
        void onClickItem();
    }
}
