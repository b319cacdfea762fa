package com.facebook.soloader;

import android.content.Context;

/**
 * Stand-in for Facebook's SoLoader: no Android native library loads on this JVM, so this loads
 * nothing and only lets the members that MainApplication and React Native call return.
 */
public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {}

  /**
   * Always false and loads nothing, unlike the real SoLoader, which loads the named native
   * library.
   */
  public static boolean loadLibrary(String shortName) {
    return false;
  }
}
