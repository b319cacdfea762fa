package com.facebook.react;

import cn.reactnative.modules.update.UpdatePackage;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What React Native's autolinking generates for this app: the main package and the native package
 * of each library in package.json that MainApplication does not add by hand.
 */
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {}

  /**
   * A new mutable list on every call, so a caller may add its own packages without affecting later
   * calls.
   */
  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new UpdatePackage()
    ));
  }
}
