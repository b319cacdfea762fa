/*
 * Helpers that reach the started MainApplication, find a package instance among those its React
 * instance manager holds, and build a named module from that package. Each lookup fails the test
 * with an AssertionError when nothing matches.
 */
package com.drabevan;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.RuntimeEnvironment;

/** The application as Robolectric starts it from the manifest, and what it hands React Native. */
final class StartedApp {
  private StartedApp() {}

  static MainApplication app() {
    return (MainApplication) RuntimeEnvironment.getApplication();
  }

  static ReactPackage reactPackage(Class<? extends ReactPackage> kind) {
    for (ReactPackage reactPackage :
        app().getReactNativeHost().getReactInstanceManager().getPackages()) {
      // The first package that is an instance of the kind is returned, and subclasses match too.
      if (kind.isInstance(reactPackage)) {
        return reactPackage;
      }
    }
    throw new AssertionError(kind.getName() + " is not among the app's packages");
  }

  static NativeModule module(
      ReactApplicationContext context, Class<? extends ReactPackage> kind, String name) {
    // Every call creates a fresh set of modules on the given context and returns the first one
    // whose getName equals the name.
    for (NativeModule module : reactPackage(kind).createNativeModules(context)) {
      if (module.getName().equals(name)) {
        return module;
      }
    }
    throw new AssertionError(kind.getName() + " hands out no module " + name);
  }
}
