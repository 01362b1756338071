/*
 * Hosts the game and, in onCreate, starts its ad, tracking, offerwall and push SDKs. It then
 * passes each start and stop on to Tapjoy. onCreate puts the activity and the inflated ad layout
 * in static fields, which AdSdkMo and the tests read.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2d.ZombieWinner.R;
import org.cocos2dx.javascript.FCM.MyFirebaseMessagingService;
import org.cocos2dx.javascript.Kochava.KochavaMO;
import org.cocos2dx.javascript.Tapjoy.TapjoyMo;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: lays the ad layout over the game's view and starts every SDK.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity app;
    public static View ADXML;
    public static String pushClientid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any SDK starts, because ad callbacks reach the game's GL thread through this
        // field.
        app = this;
        ADXML = getLayoutInflater().inflate(R.layout.ad_layout, null);
        // addContentView adds the full-size ad layout on top of the content the superclass set, so
        // the game's view stays beneath it.
        addContentView(ADXML, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new AppLovinMaxMo().initSDK();
        new KochavaMO().initKochavaSdk();
        TapjoyMo.initTapjoyMo();
        new MyFirebaseMessagingService().getFirebaseInstanceId();
    }

    @Override
    protected void onStart() {
        super.onStart();
        TapjoyMo.TapjoyOnStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        TapjoyMo.TapjoyOnStop();
    }
}
