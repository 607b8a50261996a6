// Stand-in for Google Mobile Ads' full-screen ad (an ad service, not served here): every load fills at
// once, and showing starts the ad's activity with the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    public void show() {
        context.startActivity(new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity")
                .putExtra("adUnitId", adUnitId));
    }
}
