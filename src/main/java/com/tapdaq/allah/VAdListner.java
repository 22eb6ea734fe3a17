/*
 * Video counterpart of AdListner: keeps a Tapdaq video for one placement tag loading, starting a
 * new load on display, close or failure. It never sets MainActivity.ta, so onResume learns of a
 * ready video only through isVideoReady.
 */
package com.tapdaq.allah;

import android.app.Activity;
import android.os.Handler;

import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;

class VAdListner extends TMAdListener {
 private Activity mActivity;
 private String mTag;

 public VAdListner(Activity activity, String tag) {
     mActivity = activity;
     mTag = tag;
 }

 @Override
 public void willDisplay() {

 }

 @Override
 public void didDisplay() {
     // load the next back-popup video as soon as this one is shown
     Tapdaq.getInstance().loadVideo(mActivity, "appbackpopup", new VAdListner(mActivity, mTag));
 }

 @Override
 public void didLoad() {
     super.didLoad();
     System.out.println("Tapdaq loaded");

 }

 @Override
 public void didClick() {

 }

 @Override
 public void didClose() {
     //load video
     System.out.println("After closing ad is loaded");
     // Reuses this listener, so the close-then-reload cycle keeps going for mTag.
     Tapdaq.getInstance().loadVideo(mActivity, mTag, this);
 }

 @Override
 public void didFailToLoad(TMAdError adError) {
     System.out.println(adError.getErrorMessage());
     // retry after a short delay
     new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
             // A video load that keeps failing is retried every 1000 ms with no limit.
             Tapdaq.getInstance().loadVideo(mActivity, mTag, VAdListner.this);
         }
     }, 1000);
 }
}
