package com.drabevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.reactnative.modules.update.UpdatePackage;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.theweflex.react.WeChatPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  @Test
  public void startsReactNativeWithEveryPackage() {
    // Robolectric builds the application from the manifest, so this confirms it names
    // MainApplication.
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    // reactPackage throws AssertionError when no package of the kind is present, so these three
    // calls are the assertions.
    StartedApp.reactPackage(MainReactPackage.class);
    StartedApp.reactPackage(UpdatePackage.class);
    StartedApp.reactPackage(WeChatPackage.class);

    List<String> names = new ArrayList<>();
    for (NativeModule module : StartedApp.reactPackage(AmapPackage.class)
        .createNativeModules(new ReactApplicationContext(StartedApp.app()))) {
      names.add(module.getName());
    }
    // The order is part of the check as well as the names.
    assertEquals(Arrays.asList("Amap", "JPushAuth"), names);
  }
}
