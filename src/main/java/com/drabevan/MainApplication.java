package com.drabevan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.reactnative.modules.update.UpdateContext;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.theweflex.react.WeChatPackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Hermes on, dev support off, new architecture off; the JS bundle path comes from the update
   * module.
   */
  private final ReactNativeHost mReactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Added by hand alongside autolinked packages.
          packages.add(new WeChatPackage());
          packages.add(new AmapPackage());
          return packages;
        }

        @Override
        protected Boolean isHermesEnabled() {
          return true;
        }

        @Override
        protected String getJSBundleFile(){
          // Lets the hot-update module choose which bundle loads instead of the built-in asset.
          return UpdateContext.getBundleUrl(MainApplication.this);
        }

        /**
         * Returns the name of the main module. Determines the URL used to fetch the JS bundle
         * from the packager server. It is only used when dev support is enabled. This is the
         * first file to be executed once the React Native engine is initialized and must be set
         * when creating a new React Native app.
         */
        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected boolean isNewArchEnabled() {
          return false;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  protected void attachBaseContext(Context base) {
    // 在 super.attachBaseContext() 之前设置合规标记
    SharedPreferences sp = base.getSharedPreferences("jpush_privacy", Context.MODE_PRIVATE);
    // Treats a missing key as consent refused, so first launch runs with collection disabled until
    // setAuth(true) is called.
    boolean hasKey = sp.contains("auth_granted");
    boolean auth = hasKey && sp.getBoolean("auth_granted", true);
    
    // 日志，方便排查
    Log.d("JPushPrivacy", "attachBaseContext called, hasKey=" + hasKey + ", authGranted=" + auth);
    
    // Runs before super.attachBaseContext so the flag is set before the application context is
    // attached.
    JCollectionAuth.setAuth(base, auth);
    
    super.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Native libraries must load before the React instance manager is requested on the next line.
    SoLoader.init(this, false);
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }
}
