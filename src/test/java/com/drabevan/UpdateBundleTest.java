/*
 * Reads which JS bundle the React instance manager would load by taking its private bundle loader
 * reflectively. The test calls loadScript with a delegate that does nothing, and the returned
 * source path is compared. A fresh install must give the packaged asset bundle. Preferences naming
 * an installed version, plus a bundle file in that version's folder under files/_update, must make
 * a rebuilt host load that file.
 */
package com.drabevan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The bundle that react-native-update chooses. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpdateBundleTest {

  /** The clean-up task of the app's first start runs before the test, not beside it. */
  @Before
  public void runTasksAtOnce() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  private static String bundleSource(ReactInstanceManager manager) throws Exception {
    // mBundleLoader is private to ReactInstanceManager, so setAccessible is needed before the
    // read.
    Field field = ReactInstanceManager.class.getDeclaredField("mBundleLoader");
    field.setAccessible(true);
    // Every delegate method returns null, so loadScript only reports its source and loads no
    // script.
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
    // The folder name must equal the currentVersion stored below for the update to be found.
    File bundle = new File(app.getFilesDir(), "_update/abc123/index.bundlejs");
    bundle.getParentFile().mkdirs();
    Files.write(bundle.toPath(), "1".getBytes());
    // commit writes synchronously, so the preferences are in place before the host is rebuilt.
    app.getSharedPreferences("update", Context.MODE_PRIVATE).edit()
        .putString("currentVersion", "abc123").putBoolean("firstTime", true).commit();

    ReactNativeHost host = app.getReactNativeHost();
    // clear drops the instance manager built at startup. The next getReactInstanceManager builds a
    // new one that reads the update preferences just written.
    host.clear();
    assertEquals(bundle.getPath(), bundleSource(host.getReactInstanceManager()));
  }
}
