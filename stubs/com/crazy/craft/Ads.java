/*
 * Logs each request under the tag Ads. For a reward video it calls the listener before returning:
 * onVideoFail when videoClosedEarly is set, onVideoSuccess otherwise. The static flags keep their
 * values until a run changes them.
 */
package com.crazy.craft;

import android.util.Log;

import com.cocos.game.AdHelper;

/**
 * Stand-in for the ad service, which is not rebuilt here: a reward video ends watched unless a run
 * sets videoClosedEarly, an interstitial is only logged, and the hardcore channel is off unless a
 * run sets it.
 */
public class Ads {
    public static boolean videoClosedEarly = false;
    public static boolean hardcoreChannel = false;

    public static void showRewardVideo(String pos, AdHelper.AdListener listener) {
        Log.i("Ads", "reward video " + pos);
        if (videoClosedEarly) {
            listener.onVideoFail(pos);
        } else {
            listener.onVideoSuccess(pos);
        }
    }

    public static void showInterstitial(String pos) {
        Log.i("Ads", "interstitial " + pos);
    }

    public static boolean isHardcoreChannel() {
        return hardcoreChannel;
    }
}
