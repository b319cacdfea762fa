/*
 * Registers the WeChat module with an app id, then launches WXEntryActivity with a plain VIEW
 * intent. It checks that the activity finishes at once and that the WeChat SDK logged rejecting
 * the intent as not from WeChat, which shows the activity passed it to the registered API.
 */
package com.drabevan;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drabevan.wxapi.WXEntryActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.theweflex.react.WeChatModule;
import com.theweflex.react.WeChatPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

  @Test
  public void handsTheIntentToTheRegisteredWeChatApiAndFinishes() {
    WeChatModule weChat = (WeChatModule) StartedApp.module(
        new ReactApplicationContext(StartedApp.app()), WeChatPackage.class, "RCTWeChat");
    // initialize runs before registerApp, as the module's lifecycle would.
    weChat.initialize();
    weChat.registerApp("wx0123456789abcdef", "", result -> {});

    WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
        new Intent(Intent.ACTION_VIEW)).create().get();

    assertTrue(activity.isFinishing());
    assertTrue("the WeChat API got the intent and ignored it", ShadowLog.getLogs().stream()
        .anyMatch(log -> log.tag.startsWith("MicroMsg.SDK")
            && log.msg.contains("handleIntent fail, intent not from weixin")));
  }
}
