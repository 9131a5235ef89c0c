/*
 * Creates the game activity and, after the base activity's own setup, initializes SdkBrige and
 * then DsHelper with it.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.zenbevio.ds.DsHelper;

public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkBrige.init(this);
        DsHelper.init(this);
    }
}
