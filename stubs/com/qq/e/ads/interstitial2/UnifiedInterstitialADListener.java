// Stand-in for the ad service SDK's interstitial listener (the SDK is served by no registry); see README.md.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * What an interstitial ad reports to the screen that loads it.
 */
public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
