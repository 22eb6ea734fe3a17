/*
 * Keeps a Tapdaq interstitial for one placement tag loading in a chain: each display, close or
 * failed load starts another load. Each successful load raises the shared MainActivity.ta flag,
 * which MainActivity.onResume checks before showing.
 */
package com.tapdaq.allah;

import android.app.Activity;
import android.os.Handler;

import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

class AdListner extends TMAdListener {
 private Activity mActivity;
 private String mTag;

 public AdListner(Activity activity, String tag) {
     mActivity = activity;
     mTag = tag;
 }

 @Override
 public void willDisplay() {

 }

 @Override
 public void didDisplay() {
     // load the next back-popup ad as soon as this one is shown
     Tapdaq.getInstance().loadInterstitial(mActivity, "appbackpopup", new AdListner(mActivity, mTag));
 }

 @Override
 public void didLoad() {
     super.didLoad();
     // Tells MainActivity.onResume that an interstitial is ready; onResume clears the flag after
     // showing one.
     MainActivity.ta=true;
     System.out.println("Tapdaq loaded");

 }

 @Override
 public void didClick() {

 }

 @Override
 public void didClose() {
     //load interstitial
     System.out.println("After closing ad is loaded");
     // Reuses this listener and its tag, so the close-then-reload cycle continues for the same
     // placement.
     Tapdaq.getInstance().loadInterstitial(mActivity, mTag, this);
 }

 @Override
 public void didFailToLoad(TMAdError adError) {
     System.out.println(adError.getErrorMessage());
     // retry after a short delay
     new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
             // Runs 1000 ms after the failure on the thread that created the Handler; a load that
             // keeps failing is retried once per second with no limit.
             Tapdaq.getInstance().loadInterstitial(mActivity, mTag, AdListner.this);
         }
     }, 1000);
 }
}
