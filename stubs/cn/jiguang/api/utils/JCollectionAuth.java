package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the data-collection consent switch of JCore, the push SDK's core, which no registry
 * here serves. It records what the app tells the SDK in the SDK's own preferences.
 */
public class JCollectionAuth {
  public static void setAuth(Context context, boolean auth) {
    context.getSharedPreferences("jcore_collection_auth", Context.MODE_PRIVATE)
        .edit().putBoolean("auth", auth).apply();
  }
}
