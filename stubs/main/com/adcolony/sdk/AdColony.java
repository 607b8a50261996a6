// Stand-in for the AdColony SDK (an ad service, not served here): a request for a configured zone fills at
// once with an interstitial that gives the zone's reward; any other zone is not filled.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AdColony {

    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    static AdColonyRewardListener rewardListener;

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        for (String zoneId : zoneIds) {
            zones.putIfAbsent(zoneId, new AdColonyZone());
        }
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            listener.onRequestNotFilled(new AdColonyZone());
        } else {
            listener.onRequestFilled(new AdColonyInterstitial(zone, listener));
        }
    }
}
