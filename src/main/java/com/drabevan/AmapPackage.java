/*
 * Registers two native modules, AmapModule and JPushAuthModule, each built on the context passed
 * in, and no view managers.
 */
package com.drabevan;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hands the app's own native modules to React Native.
 */
public class AmapPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds new instances tied to the given context. The order, Amap then
        // JPushAuth, is the order MainApplicationTest asserts.
        return Arrays.<NativeModule>asList(
                new AmapModule(reactContext),
                new JPushAuthModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
