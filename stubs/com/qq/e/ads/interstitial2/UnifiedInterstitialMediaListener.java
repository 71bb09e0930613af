// Stand-in for the ad service SDK's video listener of an interstitial (the SDK is served by no registry); see README.md.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * What the video of an interstitial ad reports while it plays.
 */
public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
