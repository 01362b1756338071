// Stand-in for the Cocos2d-x JS bridge: there is no script engine, so each script handed to the
// game is kept, in order, where a run can read it.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    public static int evalString(String script) {
        scripts.add(script);
        return 0;
    }
}
