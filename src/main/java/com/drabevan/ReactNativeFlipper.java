package com.drabevan;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * Class responsible of loading Flipper inside your React Native application. This is the release
 * flavor of it so it's empty as we don't want to load Flipper.
 */
public class ReactNativeFlipper {
  /**
   * Empty no-op, so nothing is loaded here.
   */
  public static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {}
}
