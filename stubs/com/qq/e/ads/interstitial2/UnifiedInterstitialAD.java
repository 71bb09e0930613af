// Stand-in for the ad service SDK's interstitial ad (the SDK is served by no registry); see README.md.
// It reaches no ad server and shows no ads: every load is answered with onNoAD.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * An interstitial ad for one ad slot of one app.
 */
public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * There is no ad service here, so the listener hears at once that there is no ad.
     */
    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(0, "no ad: the ad service is not available"));
        }
    }

    /**
     * Nothing was loaded, so there is nothing to show.
     */
    public void show() {
    }

    /**
     * Releases the listener: a destroyed ad calls back no more.
     */
    public void destroy() {
        listener = null;
    }

    /**
     * The extra data of a loaded ad; null, since none is ever loaded.
     */
    public Map<String, Object> getExt() {
        return null;
    }
}
