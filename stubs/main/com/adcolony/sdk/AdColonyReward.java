// Stand-in for AdColony's reward.
package com.adcolony.sdk;

/**
 * Unlike the SDK's reward, this one has no getRewardName or getZoneID.
 */
public class AdColonyReward {

    private final boolean success;
    private final int rewardAmount;

    AdColonyReward(boolean success, int rewardAmount) {
        this.success = success;
        this.rewardAmount = rewardAmount;
    }

    public boolean success() {
        return success;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
