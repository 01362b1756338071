package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands ad events to the game's script functions of the same name, on the engine's GL thread.
 */
public class AdSdkMo {
    public static void clickAdCb() {
        toGame("clickAdCb()");
    }

    public static void videoAdCb(String result, String arg2, String arg3) {
        toGame("videoAdCb(" + quote(result) + ", " + quote(arg2) + ", " + quote(arg3) + ")");
    }

    /**
     * A null becomes the script literal null; any other value goes between double quotes as it is,
     * so "1" gives "\"1\"".
     */
    private static String quote(String value) {
        return value == null ? "null" : "\"" + value + "\"";
    }

    private static void toGame(String script) {
        // This relies on AppActivity.app, which is set in its onCreate.
        AppActivity.app.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
