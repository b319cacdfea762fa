/*
 * Drives AmapModule, taken from AmapPackage on the Robolectric-started app, with fixes fed through
 * the shadow LocationManager and the main looper. Promises and the React instance are dynamic
 * proxies that append each call they receive to the shared calls list. Each test then asserts on
 * that list in order: resolve or reject for one-shot requests, and emit for continuous updates.
 */
package com.drabevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class AmapModuleTest {
  /**
   * Each entry is a method name followed by its arguments. Every proxy made in one test appends
   * here, so indexes follow the order in which calls reached JS.
   */
  private final List<List<Object>> calls = new ArrayList<>();
  private ReactApplicationContext context;
  private AmapModule amap;
  private ShadowLocationManager locations;

  @Before
  public void setUp() {
    context = new ReactApplicationContext(StartedApp.app());
    // Fetching the module through the package also checks that the package hands it out under the
    // name "Amap".
    amap = (AmapModule) StartedApp.module(context, AmapPackage.class, "Amap");
    locations = shadowOf(StartedApp.app().getSystemService(LocationManager.class));
  }

  /** A bridge object of the given type that records the calls JS would receive. */
  private <T> T recording(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (method.getName().equals("getJSModule")) {
            // JS module lookups return another recording proxy, so the module's emit calls on it
            // are recorded too.
            return recording((Class<?>) args[0]);
          } else if (method.getReturnType() == boolean.class) {
            // A proxy may not return null for a primitive boolean, since unboxing it would throw
            // NullPointerException, so such methods answer false and go unrecorded.
            return false;
          } else if (method.getReturnType().isInterface()) {
            // Methods that return interfaces give nested recorders, so chained calls still end up
            // in the list.
            return recording(method.getReturnType());
          }
          List<Object> call = new ArrayList<>(Arrays.asList(method.getName()));
          call.addAll(Arrays.asList(args == null ? new Object[0] : args));
          calls.add(call);
          return null;
        }));
  }

  /**
   * Idling the main looper for two seconds runs the listeners queued there and moves the clock on.
   * Consecutive fixes are then not dropped by an update interval of up to 2000 ms, which is the
   * stub option's default.
   */
  private void fix(String provider, double latitude, double longitude) {
    Location location = new Location(provider);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    locations.simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void getLocationResolvesWithAFixAndRejectsWithoutPermission() {
    shadowOf(StartedApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    amap.initializeWithAccuracy(true);
    // The recording promise captures whichever of resolve or reject the module calls.
    amap.getLocation(recording(Promise.class));
    fix(LocationManager.GPS_PROVIDER, 31.2304, 121.4737);
    assertEquals("resolve", calls.get(0).get(0));
    assertTrue(calls.get(0).get(1).toString().contains("latitude=31.2304"));
    assertTrue(calls.get(0).get(1).toString().contains("longitude=121.4737"));

    shadowOf(StartedApp.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    amap.getLocation(recording(Promise.class));
    // The rejection is checked without feeding a fix, so it must arrive synchronously from
    // getLocation.
    assertEquals(Arrays.asList("reject", "LOCATION_ERROR"), calls.get(1).subList(0, 2));
    // Exactly two calls means the first promise was settled once and the denied request added only
    // its reject.
    assertEquals(2, calls.size());
  }

  @Test
  public void updatesReachJsUntilStopped() {
    // Only coarse permission is granted, so the stub client never adds the GPS provider. The
    // network provider must be enabled, or the client reports that no provider is enabled.
    shadowOf(StartedApp.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    // The context needs a CatalystInstance for JS module lookups, and this one yields recording
    // emitters.
    context.initializeWithInstance(recording(CatalystInstance.class));
    amap.initializeWithAccuracy(false);
    amap.startUpdatingLocation();
    fix(LocationManager.NETWORK_PROVIDER, 30.1, 120.1);
    fix(LocationManager.NETWORK_PROVIDER, 30.2, 120.2);
    amap.stopUpdatingLocation();
    // This fix comes after stop, so it must not reach JS. LocationManager still keeps it as the
    // last known fix.
    fix(LocationManager.NETWORK_PROVIDER, 30.3, 120.3);

    assertEquals(2, calls.size());
    for (int i = 0; i < 2; i++) {
      assertEquals(Arrays.asList("emit", "AmapLocationUpdateNotification"),
          calls.get(i).subList(0, 2));
      // For i = 0 and 1 this expects latitude=30.1 and then latitude=30.2.
      assertTrue(calls.get(i).get(2).toString().contains("latitude=30." + (i + 1)));
    }

    // Initialized again, as when JS changes accuracy: the new client reports too (its cached fix).
    amap.initializeWithAccuracy(true);
    amap.startUpdatingLocation();
    // One emit arrives at once, with no looper idling. It is the cached last known fix, latitude
    // 30.3, delivered at start.
    assertEquals(3, calls.size());
    assertTrue(calls.get(2).get(2).toString().contains("latitude=30.3"));
  }
}
