/*
 * Starts the app as Android would, from its launcher intent, then checks what the game receives
 * and which view intents the protocol calls start.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the launcher intent of the app's package, as Android resolves it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Looks up the launcher intent from the manifest and checks that it names AppActivity. It then
     * builds that class through setup, which runs onCreate and so the SDK initialization.
     */
    private Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsAndPlaysTheGameScriptsPart() throws Exception {
        System.out.println("started " + launch().getClass().getName());
        // sdkInit and the reward position each queue one script, so two are expected below; the
        // toast is read from Robolectric's record of the latest one.
        SdkBrige.sdkInit();
        SdkBrige.showToast("Welcome");
        SdkBrige.showAd(0, "addGold", 0, 0, "");
        List<String> scripts = SdkBrigeTest.scripts();
        System.out.println("toast shown: " + ShadowToast.getTextOfLatestToast());
        for (String script : scripts) {
            System.out.println("game received: " + script);
        }
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        assertEquals(2, scripts.size());
    }

    @Test
    public void protocolsOpenTheirOwnUrls() throws Exception {
        Activity activity = launch();
        SdkBrige.openUserProtocol("https://example.com/user");
        // getNextStartedActivity takes intents off a queue in start order, so each check has to
        // follow its own protocol call.
        assertViewIntent("https://example.com/user", shadowOf(activity).getNextStartedActivity());
        SdkBrige.openPrivacyProtocol("https://example.com/privacy");
        assertViewIntent("https://example.com/privacy", shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Only the action and the data URL are compared, not the component that would handle them.
     */
    private static void assertViewIntent(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }
}
