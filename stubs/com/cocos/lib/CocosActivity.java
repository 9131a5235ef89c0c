package com.cocos.lib;

import android.app.Activity;

/** Stand-in for the Cocos engine's activity, which is not rebuilt here: a plain Activity. */
public class CocosActivity extends Activity {
}
