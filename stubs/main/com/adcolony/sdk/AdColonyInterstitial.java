// Stand-in for AdColony's interstitial (an ad service, not served here): showing it opens, rewards and
// closes it at once, and uses it up.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final AdColonyZone zone;
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(AdColonyZone zone, AdColonyInterstitialListener listener) {
        this.zone = zone;
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        listener.onOpened(this);
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward(true, zone.getRewardAmount()));
        }
        listener.onClosed(this);
        return true;
    }
}
