package com.cocos.game;

import android.text.TextUtils;

import com.crazy.craft.Ads;
import com.jygame.sdk.JYSDK;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {

    /**
     * Builds the position tables on the first call only. An empty or null pos plays a reward video
     * as "unknown". A pos found in neither table reports success at once and shows no ad.
     */
    public static void showAd(String pos, AdListener l) {
        if(!bInit) {
            bInit = true;
            init();
        }

        if(TextUtils.isEmpty(pos)){ //未知来源广告
            showRewardVideo("unknown", l);
        } else if(mMap1.containsKey(pos)) { //激励视频
            showRewardVideo(pos, l);
        } else if(mMap2.containsKey(pos)) { //插屏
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

    private static void showInterstitial(String pos, final AdListener l) {
        // Success is reported before the interstitial is shown, so the caller never waits on it or
        // gets a failure from it.
        if (l != null) {
            l.onVideoSuccess(pos);
        }
        Ads.showInterstitial(pos);
    }

    private static void init() {
        String[] vArr = {"addGold","getPusion","getDuck","getUndercover","getInvisible","getForesee","getGas","getPointout","getTransposition","tryItem","failToTry","failToCard","getDoubleReward"};
        String[] iArr = {"turnOver","gamePause"};
        String[] xArr = {"addPower","gameMode1","gameMode2","gameMode3","gameMode4","gameMode5","openMap","openActor","changeShape"};

        // Positions that are only in mMap3 fall to the no-ad success branch unless the check below
        // merges them.
        mMap1 = new HashMap<>();
        for(int i = 0; i < vArr.length; ++i) {
            mMap1.put(vArr[i], "");
        }
        mMap2 = new HashMap<>();
        for(int i = 0; i < iArr.length; ++i) {
            mMap2.put(iArr[i], "");
        }
        mMap3 = new HashMap<>();
        for(int i = 0; i < xArr.length; ++i) {
            mMap3.put(xArr[i], "");
        }

        // In this state the mMap3 positions also play reward videos, and interstitial positions
        // report success with no ad.
        if(Ads.isHardcoreChannel() && JYSDK.isAudit()) { //硬核渠道 + 审核状态 标志位
            mMap1.putAll(mMap3);
            mMap2.clear();
        }
    }

    private static Map<String, String> mMap1 = new HashMap<>(); //激励视频
    private static Map<String, String> mMap2 = new HashMap<>(); //插屏
    private static Map<String, String> mMap3 = new HashMap<>(); //审核加 激励视频
    private static boolean bInit = false;
    private static boolean bFirstTime = true;

    public interface AdListener {
        void onVideoSuccess(String pos);

        void onVideoFail(String pos);
    }
}
