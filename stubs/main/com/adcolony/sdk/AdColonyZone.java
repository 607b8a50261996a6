// Stand-in for AdColony's zone (an ad service, not served here): the reward that its ads give can be set.
package com.adcolony.sdk;

public class AdColonyZone {

    private int rewardAmount = 1;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
