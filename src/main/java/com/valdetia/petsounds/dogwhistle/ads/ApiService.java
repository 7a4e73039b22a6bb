package com.valdetia.petsounds.dogwhistle.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The ad-id service: GET {base}ads_splash answers a JSON list of AdsModel.
 * The base address is the system property "ads.api.base-url" (default http://127.0.0.1:8080/, this
 * machine), read once, when ApiService is first used; e.g. -Dads.api.base-url=http://host:port/
 */
public interface ApiService {
    String BASE_URL_PROPERTY = "ads.api.base-url";
    String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    // Replies are handed to the main thread, as Retrofit does by default on a device.
    ApiService apiService = new Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(ApiService.class);

    @GET("ads_splash")
    Call<List<AdsModel>> callAdsSplash();
}
