/*
 * Logs each script under a fixed tag instead of evaluating it, so no script runs.
 */
package com.cocos.lib;

import android.util.Log;

/** Stand-in for the Cocos engine's script engine: it logs each script that the game would run. */
public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
