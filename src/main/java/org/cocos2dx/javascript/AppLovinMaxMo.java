/*
 * Initializes AppLovin MAX mediation and, once the SDK reports it is ready, creates one rewarded
 * ad and one banner. Both are kept in static fields so that static methods called elsewhere can
 * show, hide or query them. The rewarded ad reloads itself after it is hidden, after a display
 * failure, and three seconds after a load failure, and it passes rewards and clicks to AdSdkMo.
 * The banner is attached to a container from ADXML and hidden after its first load until
 * showBannerAd is called.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import org.cocos2d.ZombieWinner.R;

/**
 * All ad state is static, so every instance and the static entry points share the one rewarded ad
 * and the one banner.
 */
public class AppLovinMaxMo extends AppActivity {
    private static final String TAG = "AppLovinMax";
    private static MaxAdView adView;
    /**
     * Records the first banner load, so that only that first load hides the banner and later
     * refreshes leave its visibility alone.
     */
    public static boolean firstLoadBannerAdTag;
    /**
     * Set only in the SDK initialization callback, and read by isReadyRewardedAd to answer false
     * before any ad exists.
     */
    private static boolean initSDKTag;
    private static MaxRewardedAd rewardedAd;
    private static LinearLayout rootView;

    public void initSDK() {
        Log.d(TAG, "///// 初始化SDK ");
        // The mediation provider is set on the instance before initializeSdk is called.
        AppLovinSdk.getInstance(app).setMediationProvider("max");
        AppLovinSdk.initializeSdk(app, new AppLovinSdk.SdkInitializationListener() { // from class: org.cocos2dx.javascript.AppLovinMaxMo.1
            @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                // Both ads are created only inside this callback, so nothing loads until the SDK
                // reports that initialization is complete.
                AppLovinMaxMo.initSDKTag = true;
                AppLovinMaxMo.this.initMaxRewardedAd();
                AppLovinMaxMo.this.initBannerAd();
            }
        });
    }

    private void initMaxRewardedAd() {
        Log.d(TAG, "///// 初始化激励视频广告 ");
        rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", app);
        rewardedAd.setListener(new MaxRewardedAdListener() { // from class: org.cocos2dx.javascript.AppLovinMaxMo.2
            @Override // com.applovin.mediation.MaxAdListener
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdRequestListener
            public void onAdLoadFailed(String str, int i) {
                Log.e(AppLovinMaxMo.TAG, "///// 加载激励视频广告失败 " + str + " " + i);
                // Each load failure schedules exactly one retry 3000 ms later, so repeated
                // failures retry every three seconds without limit; new Handler() binds to the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() { // from class: org.cocos2dx.javascript.AppLovinMaxMo.2.1
                    @Override // java.lang.Runnable
                    public void run() {
                        AppLovinMaxMo.rewardedAd.loadAd();
                    }
                }, 3000L);
            }

            @Override // com.applovin.mediation.MaxAdDisplayListener
            public void onAdDisplayFailed(MaxAd maxAd, int i) {
                Log.e(AppLovinMaxMo.TAG, "///// 播放激励视频广告失败 " + maxAd + " " + i);
                // Requests a fresh ad at once, so that the next playRewardedAd call has one to
                // show.
                AppLovinMaxMo.rewardedAd.loadAd();
            }

            @Override // com.applovin.mediation.MaxAdDisplayListener
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdHidden(MaxAd maxAd) {
                // A hidden ad has been used up, so the next one is loaded here.
                AppLovinMaxMo.rewardedAd.loadAd();
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdClicked(MaxAd maxAd) {
                AdSdkMo.clickAdCb();
            }

            @Override // com.applovin.mediation.MaxRewardedAdListener
            public void onRewardedVideoStarted(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxRewardedAdListener
            public void onRewardedVideoCompleted(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxRewardedAdListener
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                // The reward is reported only here, as "1" with two null arguments, and not when
                // the video completes.
                AdSdkMo.videoAdCb("1", null, null);
            }
        });
        // The first load; every later load comes from the listener callbacks above.
        rewardedAd.loadAd();
    }

    public static void playRewardedAd() {
        // When no ad is ready the call does nothing and no callback fires; rewardedAd is set only
        // after initSDK has completed.
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }

    public static boolean isReadyRewardedAd() {
        // Before SDK init this returns false instead of touching rewardedAd, which is still unset.
        if (!initSDKTag) {
            return false;
        }
        return rewardedAd.isReady();
    }

    private void initBannerAd() {
        Log.d(TAG, "///// 初始化横幅广告 ");
        adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", app);
        adView.setListener(new MaxAdViewAdListener() { // from class: org.cocos2dx.javascript.AppLovinMaxMo.3
            @Override // com.applovin.mediation.MaxAdViewAdListener
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdViewAdListener
            public void onAdCollapsed(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdLoaded(MaxAd maxAd) {
                // The first successful load hides the banner, so it stays invisible until
                // showBannerAd is called.
                if (!AppLovinMaxMo.firstLoadBannerAdTag) {
                    AppLovinMaxMo.firstLoadBannerAdTag = true;
                    AppLovinMaxMo.hideBannerAd();
                }
            }

            @Override // com.applovin.mediation.MaxAdRequestListener
            public void onAdLoadFailed(String str, int i) {
                Log.e(AppLovinMaxMo.TAG, "///// 横幅广告加载失败 " + str + " " + i);
            }

            @Override // com.applovin.mediation.MaxAdDisplayListener
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdDisplayListener
            public void onAdDisplayFailed(MaxAd maxAd, int i) {
                Log.e(AppLovinMaxMo.TAG, "///// 播放横幅广告失败 " + maxAd + " " + i);
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdClicked(MaxAd maxAd) {
                AdSdkMo.clickAdCb();
            }
        });
        // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels; at density 2.0,
        // 50 dp gives 100 px.
        int dpToPx = AppLovinSdkUtils.dpToPx(app, AppLovinSdkUtils.isTablet(app) ? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx));
        // The banner container comes from ADXML's layout, which must contain R.id.AppLovin_banner.
        rootView = ADXML.findViewById(R.id.AppLovin_banner);
        rootView.addView(adView);
        adView.loadAd();
    }

    public static void showBannerAd() {
        // showBannerAd and hideBannerAd throw if called before initBannerAd has
        // created adView.
        adView.setVisibility(View.VISIBLE);
        // Auto refresh runs only while the banner is shown; hideBannerAd stops it first.
        adView.startAutoRefresh();
    }

    public static void hideBannerAd() {
        adView.stopAutoRefresh();
        // INVISIBLE keeps the banner's layout space, unlike GONE.
        adView.setVisibility(View.INVISIBLE);
    }
}
