// Stand-in for the Vungle SDK (an ad service, not served here): init succeeds at once, a load after init
// caches the placement, and playing a cached placement starts, rewards and ends at once and uses it up.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {

    private static boolean initialized;
    private static final Set<String> cached = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (!initialized) {
            callback.onError(placementId, new VungleException(9));
            return;
        }
        cached.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return cached.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!cached.remove(placementId)) {
            callback.onError(placementId, new VungleException(10));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId);
    }
}
