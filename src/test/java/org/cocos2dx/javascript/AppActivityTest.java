/*
 * Runs AppActivity under Robolectric and checks what the game's side of each SDK does. It covers
 * the layout and SDK start-up, rewarded and banner ad behaviour, clicks reaching the script
 * bridge, tracking events, the Tapjoy lifecycle, push token handling and the shared picture. Each
 * test builds its own activity with start(). The @Before step resets AppLovinMaxMo's boolean
 * statics and the recorded scripts, so results don't carry over between tests.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.kochava.base.Tracker;
import com.tapjoy.Tapjoy;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.cocos2d.ZombieWinner.R;
import org.cocos2dx.javascript.FCM.MyFirebaseMessagingService;
import org.cocos2dx.javascript.Kochava.KochavaMO;
import org.cocos2dx.javascript.Tapjoy.TapjoyMo;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.ixvetec.ShareImage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * This is the same list the bridge appends each script to, in order, so clearing it resets
     * what the tests read.
     */
    private final List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts;

    @Before
    public void newProcess() throws Exception {
        // Robolectric keeps static fields between tests; a new process starts with the ad flags cleared.
        for (Field field : AppLovinMaxMo.class.getDeclaredFields()) {
            // Only boolean fields are reset; fields of other types keep their values between
            // tests.
            if (field.getType() == boolean.class) {
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
        }
        scripts.clear();
        // Sends Android log output to the console while the tests run.
        ShadowLog.stream = System.out;
    }

    private static ActivityController<AppActivity> start() {
        // setup() drives create, start, resume and visible, so onCreate and onStart have both run
        // when it returns.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static MaxAdView banner() {
        // The banner is expected to be the first child of the AppLovin_banner container inside the
        // ad layout.
        return (MaxAdView) ((ViewGroup) AppActivity.ADXML.findViewById(R.id.AppLovin_banner)).getChildAt(0);
    }

    private static MaxRewardedAd rewarded() {
        // getInstance returns one object per ad unit id, so this is the same rewarded ad the app
        // set its listener on.
        return MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", AppActivity.app);
    }

    @Test
    public void startLaysTheAdsOverTheGameAndStartsEverySdk() {
        AppActivity activity = start().get();
        assertSame(activity, AppActivity.app);
        assertSame(activity.findViewById(android.R.id.content), AppActivity.ADXML.getParent());
        assertSame(AppActivity.ADXML.findViewById(R.id.AppLovin_banner), banner().getParent());
        assertEquals("max", AppLovinSdk.getInstance(activity).mediationProvider);
        assertEquals("YOUR_KOCHAVA_APP_GUID", Tracker.configuration.appGuid);
        assertTrue(Tapjoy.connected);
        assertSame(activity, Tapjoy.startedActivity);
        // getInstanceId hands out the same token when no task is preset, so this compares with the
        // token onCreate stored.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), AppActivity.pushClientid);
    }

    @Test
    public void watchedRewardedAdRewardsTheGameAndLoadsAgain() {
        // Checked before start() to show that readiness comes from start-up, not from an earlier
        // test.
        assertFalse(AppLovinMaxMo.isReadyRewardedAd());
        start();
        assertTrue(AppLovinMaxMo.isReadyRewardedAd());
        AppLovinMaxMo.playRewardedAd();
        // Watching the ad to the end sends one reward script with "1" and two nulls, as quoted by
        // AdSdkMo.videoAdCb.
        assertEquals(List.of("videoAdCb(\"1\", null, null)"), scripts);
        assertTrue(AppLovinMaxMo.isReadyRewardedAd());
    }

    @Test
    public void closedOrFailedRewardedAdLoadsAgainWithoutReward() {
        start();
        MaxRewardedAd ad = rewarded();
        // Counting starts here because start-up has already loaded the ad.
        int loads = ad.loads;
        ad.listener.onAdDisplayed(new MaxAd());
        // Hiding a displayed ad triggers one new load at once.
        ad.listener.onAdHidden(new MaxAd());
        assertEquals(loads + 1, ad.loads);
        ad.listener.onAdDisplayFailed(new MaxAd(), -1);
        assertEquals(loads + 2, ad.loads);
        ad.listener.onAdLoadFailed("YOUR_MAX_REWARDED_AD_UNIT_ID", -1);
        // A failed load retries after a delay: 2999 ms of idling leaves the count at loads + 2,
        // and one more millisecond (3000 ms in all) brings the retry.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(loads + 2, ad.loads);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(loads + 3, ad.loads);
        // None of these paths rewards or clicks, so the game received no script.
        assertTrue(scripts.isEmpty());
    }

    @Test
    public void bannerStartsHiddenAndShowsOnRequest() {
        start();
        MaxAdView banner = banner();
        // -1 is MATCH_PARENT. At Robolectric's default mdpi density one dp is one pixel, so 50 is
        // the phone banner height.
        assertEquals(-1, banner.getLayoutParams().width);
        assertEquals(50, banner.getLayoutParams().height);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // Showing and hiding switch visibility and auto-refresh together.
        assertFalse(banner.autoRefresh);
        AppLovinMaxMo.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.autoRefresh);
        AppLovinMaxMo.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(banner.autoRefresh);
    }

    @Test
    @Config(qualifiers = "sw720dp-mdpi")
    public void bannerIsTallerOnTablets() {
        start();
        // sw720dp is at least the 600 dp smallest width that isTablet checks, so the taller
        // 90-pixel banner is used.
        assertEquals(90, banner().getLayoutParams().height);
    }

    @Test
    public void clicksOnEitherAdReachTheGame() {
        start();
        // Each click is played through the listener the app set on that ad, and each should send
        // clickAdCb() to the game.
        banner().listener.onAdClicked(new MaxAd());
        rewarded().listener.onAdClicked(new MaxAd());
        assertEquals(List.of("clickAdCb()", "clickAdCb()"), scripts);
    }

    @Test
    public void eachDotSendsItsEvent() {
        start();
        // The tracker keeps events only once it is configured, so start() must run first; each dot
        // should return true and add its event with empty data.
        assertSent(KochavaMO.dotUserRetention(), "yhcl");
        assertSent(KochavaMO.dotDisplayAd10(), "ggcs10");
        assertSent(KochavaMO.dotDisplayAd15(), "ggcs15");
        assertSent(KochavaMO.dotClickAdCb(), "djgg");
    }

    private static void assertSent(boolean returned, String event) {
        assertTrue(returned);
        assertEquals(Map.entry(event, ""), Tracker.events.get(Tracker.events.size() - 1));
    }

    @Test
    public void tapjoyGetsTheActionAndFollowsTheActivity() {
        ActivityController<AppActivity> controller = start();
        // Reports the action id through Tapjoy and returns true.
        assertTrue(TapjoyMo.fiveDollarsEarned());
        assertEquals("YOUR_TAPJOY_ACTION_ID", Tapjoy.completedActions.get(Tapjoy.completedActions.size() - 1));
        // Stopping runs onStop, and Tapjoy clears the tracked activity only when it is the same
        // one that started.
        controller.stop();
        assertNull(Tapjoy.startedActivity);
    }

    @Test
    public void failedTaskOrNullTokenKeepsTheOldPushToken() {
        start();
        AppActivity.pushClientid = "old";
        InstanceIdResult nullToken = () -> null;
        // Tries a task that fails and a task that succeeds with a null token.
        for (Task<InstanceIdResult> task : List.of(Tasks.<InstanceIdResult>forException(new Exception()), Tasks.forResult(nullToken))) {
            // The next getInstanceId call returns this task instead of the usual token.
            FirebaseInstanceId.next = task;
            new MyFirebaseMessagingService().getFirebaseInstanceId();
            // Runs any callbacks posted to the main looper before the check.
            shadowOf(getMainLooper()).idle();
            assertEquals("old", AppActivity.pushClientid);
        }
    }

    @Test
    public void shareTextDrawsOnThePictureAndSharesIt() throws Exception {
        AppActivity activity = start().get();
        new ShareImage().shareText("Hi");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
        // The untouched picture has no pixel near the text colour, so any match in the shared
        // picture comes from the drawn text.
        assertNull(textBounds(BitmapFactory.decodeResource(activity.getResources(), R.drawable.amwayshare)));
        // The stored picture is a JPEG, so the text's pixels are near its colour, not on it.
        Rect drawn = textBounds(shared);
        Paint paint = new Paint();
        paint.setTextSize(70);
        Rect text = new Rect();
        paint.getTextBounds("Hi", 0, 2, text);
        // The text should be centred: half the spare width plus the glyph's left offset, within 2
        // px because of JPEG blur. For example, a 700 px picture and 100 px of text give 300 +
        // text.left.
        assertEquals((shared.getWidth() - text.width()) / 2 + text.left, drawn.left, 2);
        // The expected bottom is 0.33 of picture height plus text height, cut to an int. For
        // example, heights of 900 and 60 give (int) 316.8 = 316.
        assertEquals((int) (0.33 * (shared.getHeight() + text.height())), drawn.bottom, 2);
        // When the media store can't take the picture, nothing is shared.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), () -> {
            throw new IllegalStateException();
        });
        // The supplier is registered for item /2, the id this second insert is expected to get.
        // Its stream now throws, and the assert checks that no chooser starts.
        new ShareImage().shareText("Hi");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Returns the smallest rectangle that covers every pixel whose red, green and blue differ from
     * 0xF3, 0x6C and 0x08 by less than 60 in total, or null when no pixel does.
     */
    private static Rect textBounds(Bitmap bitmap) {
        Rect bounds = null;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - 0xF3) + Math.abs(Color.green(pixel) - 0x6C) + Math.abs(Color.blue(pixel) - 0x08) < 60) {
                    if (bounds == null) {
                        // The box starts as a single point, and union grows it to take in each
                        // later match.
                        bounds = new Rect(x, y, x, y);
                    }
                    bounds.union(x, y);
                }
            }
        }
        return bounds;
    }
}
