package com.valdetia.petsounds.dogwhistle.ads;

/**
 * One entry of ApiService's reply: an ad unit id (ads_id) for the slot called name.
 * JSON: {"name": "inter_splash", "ads_id": "..."}.
 */
public class AdsModel {
    private String name;
    private String ads_id;

    public AdsModel(String name, String ads_id) {
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getName() {
        return name;
    }

    public String getAds_id() {
        return ads_id;
    }
}
