/*
 * Checks that JPushAuthModule.setAuth writes consent both to the SDK's preferences, as the stub
 * JCollectionAuth stores them, and to the app's own "jpush_privacy" flag. A fresh MainApplication
 * attaching to the same base context must restore the SDK value from that flag.
 */
package com.drabevan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JPushAuthTest {

  /**
   * These are the preferences the stub JCollectionAuth writes its "auth" flag to.
   */
  private static SharedPreferences sdk(Context context) {
    return context.getSharedPreferences("jcore_collection_auth", Context.MODE_PRIVATE);
  }

  @Test
  public void consentIsOffUntilGivenAndReachesTheSdkNowAndOnTheNextColdStart() {
    MainApplication app = StartedApp.app();
    // Because the default is true, this passes only when the key holds false.
    assertFalse("nothing stored: no consent", sdk(app).getBoolean("auth", true));

    JPushAuthModule module = (JPushAuthModule) StartedApp.module(
        new ReactApplicationContext(app), AmapPackage.class, "JPushAuth");
    module.setAuth(true);
    assertTrue(sdk(app).getBoolean("auth", false));
    assertTrue(app.getSharedPreferences("jpush_privacy", Context.MODE_PRIVATE)
        .getBoolean("auth_granted", false));

    // commit clears synchronously, so the cold start below cannot see the old value.
    sdk(app).edit().clear().commit();
    // A new application attached to the existing base context stands for the next process start.
    // Consent can only come back from "jpush_privacy".
    new MainApplication().attachBaseContext(app.getBaseContext());
    assertTrue(sdk(app).getBoolean("auth", false));

    module.setAuth(false);
    assertFalse(sdk(app).getBoolean("auth", true));
  }
}
