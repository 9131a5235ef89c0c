/*
 * Drives SdkBrige through its static calls and checks two logs: the scripts the stubbed script
 * engine receives and the ads the stubbed ad service shows.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.crazy.craft.Ads;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkBrigeTest {
    /**
     * The five empty strings are the arguments sent with every ad result, for reward and
     * interstitial positions alike.
     */
    static final String SUCCESS = "window.rewardVideo.onSuccess(\"\", \"\", \"\", \"\", \"\")";
    static final String ERROR = "window.rewardVideo.onError(\"\", \"\", \"\", \"\", \"\")";

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the game thread, then returns every script that the game has received. */
    static List<String> scripts() {
        // Idling the main looper runs the runnables that the CocosHelper stub posted, and each of
        // them logs its script.
        shadowOf(Looper.getMainLooper()).idle();
        return logs("CocosJavascriptJavaBridge");
    }

    @Test
    public void sdkInitReportsSuccess() {
        SdkBrige.sdkInit();
        assertEquals(List.of("window.SdkInit.initSuccess(\"\", \"\", \"\", \"\", \"\")"), scripts());
        // The init result reads 1 once sdkInit has run.
        assertEquals(1, SdkBrige.getSkdInitResult());
    }

    @Test
    public void rewardPositionReportsHowTheVideoEnded() {
        SdkBrige.showAd(0, "addGold", 0, 0, "");
        Ads.videoClosedEarly = true;
        SdkBrige.showAd(0, "addGold", 0, 0, "");
        Ads.videoClosedEarly = false;
        // The stubbed ad service answers before showAd returns, so both results are queued in call
        // order even though the flag is cleared before the looper runs.
        assertEquals(List.of(SUCCESS, ERROR), scripts());
        assertEquals(List.of("reward video addGold", "reward video addGold"), logs("Ads"));
    }

    @Test
    public void emptyIdPlaysRewardVideoForUnknown() {
        SdkBrige.showAd(0, "", 0, 0, "");
        assertEquals(List.of(SUCCESS), scripts());
        // An empty id is shown under the position name unknown.
        assertEquals(List.of("reward video unknown"), logs("Ads"));
    }

    @Test
    public void interstitialPositionReportsSuccessAndShowsIt() {
        SdkBrige.showAd(0, "turnOver", 0, 0, "");
        assertEquals(List.of(SUCCESS), scripts());
        assertEquals(List.of("interstitial turnOver"), logs("Ads"));
    }

    @Test
    public void positionInNoTableReportsSuccessWithNoAd() {
        SdkBrige.showAd(0, "addPower", 0, 0, "");
        assertEquals(List.of(SUCCESS), scripts());
        // addPower is in neither table in a default run, yet it still reports success.
        assertTrue(logs("Ads").isEmpty());
    }

    @Test
    public void eveStringWaitsForTheGameThread() {
        SdkBrige.eveString("cc.log(1)");
        // Nothing is logged yet, since eveString posts the script instead of running it.
        assertTrue(logs("CocosJavascriptJavaBridge").isEmpty());
        assertEquals(List.of("cc.log(1)"), scripts());
    }
}
