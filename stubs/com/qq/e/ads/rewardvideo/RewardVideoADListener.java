// Stand-in for the ad service SDK's reward video listener (the SDK is served by no registry); see README.md.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

/**
 * What a reward video ad reports to the screen that loads it.
 */
public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
