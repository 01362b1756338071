// Stand-in for an AppLovin MAX rewarded ad (an ad service): one per ad unit; a load always fills,
// and a shown ad plays to its end. A run reaches the listener to play a click, a close or a failure.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();
    public MaxRewardedAdListener listener;
    public int loads;
    private MaxAd loaded;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return ADS.computeIfAbsent(adUnitId, id -> new MaxRewardedAd());
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        loaded = new MaxAd();
        listener.onAdLoaded(loaded);
    }

    public boolean isReady() {
        return loaded != null;
    }

    /**
     * Every event up to the close runs at once here, unlike the SDK, whose showing is
     * asynchronous.
     */
    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward());
        listener.onAdHidden(ad);
    }
}
