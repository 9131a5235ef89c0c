/*
 * Routes an ad request for a named position to a reward video, an interstitial, or an immediate
 * success callback. The position sets are static state that is built once, on the first showAd
 * call. In the channel and audit state tested during setup, the sets are rearranged before any
 * routing happens. Reward videos pass the listener to Ads, while interstitial and unlisted
 * positions report success themselves.
 */
package com.cocos.game;

import android.text.TextUtils;

import com.crazy.craft.Ads;
import com.jygame.sdk.JYSDK;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {

    /**
     * A null or empty position plays a reward video named "unknown". For example, "turnOver" goes
     * to the interstitial branch unless setup cleared that set, in which case it falls to the
     * success branch.
     */
    public static void showAd(String pos, AdListener l) {
        if(!bInit) {
            bInit = true;
            init();
        }

        if(TextUtils.isEmpty(pos)){ //未知来源广告
            showRewardVideo("unknown", l);
        } else if(rewardVideoMap.containsKey(pos)) { //激励视频
            showRewardVideo(pos, l);
        } else if(interstitialMap.containsKey(pos)) { //插屏
            showInterstitial(pos, l);
        } else { //不显示广告
            if(l != null) {
                l.onVideoSuccess(pos);
            }
        }
    }

    private static void showRewardVideo(String pos, final AdListener l) {
        Ads.showRewardVideo(pos, l);
    }

    /**
     * The listener is told of success before the interstitial is requested, so the caller never
     * waits on the interstitial's outcome.
     */
    private static void showInterstitial(String pos, final AdListener l) {
        if (l != null) {
            l.onVideoSuccess(pos);
        }
        Ads.showInterstitial(pos);
    }

    /**
     * Only the map keys matter; every value stored is an empty string.
     */
    private static void init() {
        String[] rewardVideos = {"addGold","getPusion","getDuck","getUndercover","getInvisible","getForesee","getGas","getPointout","getTransposition","tryItem","failToTry","failToCard","getDoubleReward"};
        String[] interstitials = {"turnOver","gamePause"};
        String[] auditRewardVideos = {"addPower","gameMode1","gameMode2","gameMode3","gameMode4","gameMode5","openMap","openActor","changeShape"};

        // Positions that are only in auditRewardVideoMap fall to the no-ad success branch unless the check below
        // merges them.
        rewardVideoMap = new HashMap<>();
        for(int i = 0; i < rewardVideos.length; ++i) {
            rewardVideoMap.put(rewardVideos[i], "");
        }
        interstitialMap = new HashMap<>();
        for(int i = 0; i < interstitials.length; ++i) {
            interstitialMap.put(interstitials[i], "");
        }
        auditRewardVideoMap = new HashMap<>();
        for(int i = 0; i < auditRewardVideos.length; ++i) {
            auditRewardVideoMap.put(auditRewardVideos[i], "");
        }

        // In this state the auditRewardVideoMap positions also play reward videos, and interstitial positions
        // report success with no ad.
        if(Ads.isHardcoreChannel() && JYSDK.isAudit()) { //硬核渠道 + 审核状态 标志位
            rewardVideoMap.putAll(auditRewardVideoMap);
            interstitialMap.clear();
        }
    }

    private static Map<String, String> rewardVideoMap = new HashMap<>(); //激励视频
    private static Map<String, String> interstitialMap = new HashMap<>(); //插屏
    private static Map<String, String> auditRewardVideoMap = new HashMap<>(); //审核加 激励视频
    /**
     * Set before init runs, so later calls skip rebuilding the maps.
     */
    private static boolean bInit = false;
    private static boolean bFirstTime = true;

    /**
     * Success is also reported for positions that show no ad, so onVideoSuccess does not prove an
     * ad was watched.
     */
    public interface AdListener {
        void onVideoSuccess(String pos);

        void onVideoFail(String pos);
    }
}
