package com.drabevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The bundle that react-native-update chooses; its clean-up task runs at once in LEGACY mode. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class UpdateBundleTest {

  private static String bundleSource(ReactInstanceManager manager) throws Exception {
    Field field = ReactInstanceManager.class.getDeclaredField("mBundleLoader");
    field.setAccessible(true);
    JSBundleLoaderDelegate nothing = (JSBundleLoaderDelegate) Proxy.newProxyInstance(
        JSBundleLoaderDelegate.class.getClassLoader(),
        new Class<?>[] {JSBundleLoaderDelegate.class}, (proxy, method, args) -> null);
    return ((JSBundleLoader) field.get(manager)).loadScript(nothing);
  }

  @Test
  public void freshInstallLoadsTheBuiltInBundle() throws Exception {
    MainApplication app = StartedApp.app();
    assertEquals("assets://index.android.bundle",
        bundleSource(app.getReactNativeHost().getReactInstanceManager()));
  }

  @Test
  public void installedUpdateIsTheBundle() throws Exception {
    MainApplication app = StartedApp.app();
    File bundle = new File(app.getFilesDir(), "_update/abc123/index.bundlejs");
    bundle.getParentFile().mkdirs();
    Files.write(bundle.toPath(), "1".getBytes());
    app.getSharedPreferences("update", Context.MODE_PRIVATE).edit()
        .putString("currentVersion", "abc123").putBoolean("firstTime", true).commit();

    ReactNativeHost host = app.getReactNativeHost();
    host.clear();
    assertEquals(bundle.getPath(), bundleSource(host.getReactInstanceManager()));
  }
}
