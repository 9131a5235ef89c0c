/*
 * Exposes static entry points to the game's script side and answers by building JavaScript call
 * strings that run on the game thread through the Cocos bridge. init must receive the activity
 * before any toast or URL path runs, since both use it. Ad requests go through AdHelper, and its
 * success and failure map to window.rewardVideo callbacks. Initialization reports success at once.
 */
package com.cocos.game;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class SdkBrige {
	private static CocosActivity activity;
	
	static private String TAG = "crazySdkBrige";

	public static void init(CocosActivity activity) {
		SdkBrige.activity = activity;
	}

	@JavascriptInterface
	public static void sdkInit() {
		Log.d(TAG, "sdkInit");
		sdkInitSuccess();
	}

	@JavascriptInterface
	public static int getSkdInitResult() {
		// Always returns 1, matching sdkInit's unconditional success.
		return 1;
	}

	@JavascriptInterface
	public static void showToast(final String msg) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}

	@JavascriptInterface
	public static void openUserProtocol(final String url) {
		openUrl(url);
	}

	@JavascriptInterface
	public static void openPrivacyProtocol(final String url) {
		openUrl(url);
	}

	/**
	 * Posted to the UI thread so startActivity runs there. The string is parsed by Uri.parse with
	 * no check here.
	 */
	private static void openUrl(final String url) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}

	@JavascriptInterface
	public static void preLoadAd(int adType) {
		Log.d(TAG, "preLoadAd");
	}
	
	@JavascriptInterface
	public static void showAd(final int type, final String id, final int x, final int y, final String extra) {
		Log.d(TAG, "showAd = " + type + "|" + id + "|" + x + "|" + y + "|" + extra);
		AdHelper.showAd(id, new AdHelper.AdListener() {
			@Override
			public void onVideoSuccess(String pos) {
				SdkBrige.onAdSuccess();
			}
			@Override
			public void onVideoFail(String pos) {
				SdkBrige.onAdFail();
			}
		});
	}

	@JavascriptInterface
	public static void eveString(final String jsCode) {
		CocosHelper.runOnGameThread(new EvalStringTask(jsCode));
	}

	private static void sdkInitSuccess() {
		sendMsg("window.SdkInit.initSuccess", "", "", "", "", "");
	}

	private static void onAdSuccess() {
		sendMsg("window.rewardVideo.onSuccess", "", "", "", "", "");
	}
	
	private static void onAdFail() {
		sendMsg("window.rewardVideo.onError", "", "", "", "", "");
	}

	/**
	 * Each argument is placed between double quotes without escaping. With five empty strings, the
	 * result is fn("", "", "", "", "").
	 */
	private static void sendMsg(String fn, String s1, String s2, String s3, String s4, String s5) {
		eveString(String.format("%s(\"%s\", \"%s\", \"%s\", \"%s\", \"%s\")", fn, s1, s2, s3, s4, s5));
	}

	static final class EvalStringTask implements Runnable {
		private String script;

		EvalStringTask(String script) {
			this.script = script;
		}

		@Override
		public void run() {
			CocosJavascriptJavaBridge.evalString(script);
		}
	}

	public interface IAdListener {
		public void onError(int adType, String msg);
		public void onSuccess(int adType, String adId, int w, int h, String extra);
	}

	/**
	 * Builds callbacks that carry a numeric adType and string fields, unlike sendMsg's five empty
	 * strings.
	 */
	static final class RewardAdListener implements IAdListener {
		@Override
		public void onError(int adType, String msg) {
			eveString("window.rewardVideo.onError(" + adType + ",\"" + msg + "\")");
		}

		@Override
		public void onSuccess(int adType, String adId, int w, int h, String extra) {
			eveString("window.rewardVideo.onSuccess(" + adType + ",\"" + adId + "\"" + "," + w + "," + h + ",\""
					+ extra + "\")");
		}
	}
}
