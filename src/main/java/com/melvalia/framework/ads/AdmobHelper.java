/*
 * Places a Google Mobile Ads banner on an activity and loads a full-screen ad that is shown as
 * soon as its load completes. The activity supplies both ad unit ids and the banner's edge through
 * its abstract methods. getInstance keeps one helper for the current activity.
 */
package com.melvalia.framework.ads;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melvalia.framework.FunnyActivity;

public class AdmobHelper {

    public enum AdsPosition { AdsTop, AdsBottom }

    private final FunnyActivity me;
    private static AdmobHelper sharedInstance;

    private AdmobHelper(FunnyActivity activity) {
        this.me = activity;
    }

    /**
     * An activity created again gets a new helper, as its views are new.
     */
    public static AdmobHelper getInstance(FunnyActivity activity) {
        // Comparing the stored activity by identity gives a recreated activity its own helper,
        // rather than adding views to the old activity.
        if (sharedInstance == null || sharedInstance.me != activity) {
            sharedInstance = new AdmobHelper(activity);
        }
        return sharedInstance;
    }

    /**
     * Shows the banner at the activity's position, and the full-screen ad as soon as it has loaded.
     */
    public void onCreate() {
        AdView banner = new AdView(me);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(me.GoogleAdmobID());
        // Any value but AdsTop, null included, puts the banner at the bottom.
        int edge = me.adsPosition() == AdsPosition.AdsTop ? Gravity.TOP : Gravity.BOTTOM;
        // addContentView adds the banner over the existing content instead of replacing it.
        // WRAP_CONTENT with CENTER_HORIZONTAL centres the banner along the chosen edge.
        me.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, edge | Gravity.CENTER_HORIZONTAL));
        banner.loadAd(new AdRequest.Builder().build());

        final InterstitialAd fullScreen = new InterstitialAd(me);
        fullScreen.setAdUnitId(me.GoogleAdmobFullScreenID());
        // The listener shows the ad the moment it loads, so each onCreate call ends in a
        // full-screen ad with no further call. fullScreen is final so the anonymous listener can
        // capture it.
        fullScreen.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                fullScreen.show();
            }
        });
        // The listener is set first so that the completion of this load reaches it.
        fullScreen.loadAd(new AdRequest.Builder().build());
    }
}
