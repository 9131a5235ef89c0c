/*
 * Checks how ad positions behave when the hardcore channel and audit flags are both on.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import com.crazy.craft.Ads;
import com.jygame.sdk.JYSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs in a JVM of its own, so that AdHelper builds its tables with both flags set. */
@RunWith(RobolectricTestRunner.class)
public class HardcoreAuditTest {
    @Test
    public void auditOnHardcoreChannelPlaysVideosAndNoInterstitial() {
        Ads.hardcoreChannel = true;
        JYSDK.audit = true;
        SdkBrige.showAd(0, "addPower", 0, 0, "");
        SdkBrige.showAd(0, "turnOver", 0, 0, "");
        assertEquals(List.of(SdkBrigeTest.SUCCESS, SdkBrigeTest.SUCCESS), SdkBrigeTest.scripts());
        // addPower, which shows no ad in a default run, now plays a reward video, and turnOver's
        // interstitial is dropped, yet both still report success.
        assertEquals(List.of("reward video addPower"), SdkBrigeTest.logs("Ads"));
    }
}
