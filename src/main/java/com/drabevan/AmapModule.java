/*
 * Exposes AMap positioning to React Native as the "Amap" module, using two location clients.
 * initializeWithAccuracy must run first: it builds a one-shot client that getLocation uses to
 * settle a promise, and a continuous client that startUpdatingLocation uses to emit events to JS.
 * Both clients share the accuracy choice, and initialization resets the listener flag so that the
 * new continuous client gets its listener.
 */
package com.drabevan;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class AmapModule extends ReactContextBaseJavaModule {
    /**
     * Null until initializeWithAccuracy runs, and getLocation calls it directly, so JS must
     * initialize before asking for a location.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Also null before initialization; stopUpdatingLocation tolerates that, but
     * startUpdatingLocation does not.
     */
    private AMapLocationClient updatingLocationClient = null;
    private AMapLocationClientOption updatingLocationOption = null;
    /**
     * Ensures the update listener is attached once per continuous client; later
     * startUpdatingLocation calls only restart the same client.
     */
    private boolean isFirstStart = true;

    public AmapModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Amap";
    }

    @ReactMethod
    public void initializeWithAccuracy(boolean highAccuracy) {
        try {
            // The old continuous client is replaced below; stop it so it does not keep locating.
            if (updatingLocationClient != null) {
                updatingLocationClient.stopLocation();
            }
            // 第一个客户端：用于单次定位
            locationClient = new AMapLocationClient(getReactApplicationContext());
            locationOption = new AMapLocationClientOption();
            if (highAccuracy) {
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // High accuracy allows 20000 ms for the network request, while battery saving
                // allows 10000 ms; the continuous client below repeats the same choice.
                locationOption.setHttpTimeOut(20000);
            } else {
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                locationOption.setHttpTimeOut(10000);
            }
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(true);  // 单次定位时取最新的定位结果
            locationOption.setLocationCacheEnable(false); // 禁用缓存
            // Because once-location is on, this client returns a single result per startLocation
            // call rather than a stream at this interval.
            locationOption.setInterval(1000);
            locationClient.setLocationOption(locationOption);

            // 第二个客户端：用于持续定位
            updatingLocationClient = new AMapLocationClient(getReactApplicationContext());
            updatingLocationOption = new AMapLocationClientOption();
            if (highAccuracy) {
                updatingLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                updatingLocationOption.setHttpTimeOut(20000);
            } else {
                updatingLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                updatingLocationOption.setHttpTimeOut(10000);
            }
            updatingLocationOption.setOnceLocation(false);
            // Unlike the one-shot client, cached positions are allowed here, and a result is
            // produced every 2000 ms.
            updatingLocationOption.setLocationCacheEnable(true);
            updatingLocationOption.setInterval(2000);
            updatingLocationClient.setLocationOption(updatingLocationOption);
            // A fresh client has no listener, so the next startUpdatingLocation must attach one;
            // without this reset, a re-initialized module would start a client that never emits
            // events.
            isFirstStart = true;
        } catch (Exception e) {
            // Failures are only printed, so the fields may be left null on the first call, or
            // partly replaced on a later one.
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void getLocation(final Promise promise) {
        // A new listener is made for each call and captures that call's promise, then stops the
        // client after the single result so the next getLocation starts cleanly.
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    // An error code of 0 is success: the location's toStr text resolves the
                    // promise, and any other code rejects it with the SDK's error info.
                    if (location.getErrorCode() == 0) {
                        promise.resolve(location.toStr());
                    } else {
                        promise.reject("LOCATION_ERROR", location.getErrorInfo());
                    }
                } else {
                    promise.reject("LOCATION_ERROR", "Location is null");
                }
                locationClient.stopLocation();
            }
        };
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    @ReactMethod
    public void startUpdatingLocation() {
        if (isFirstStart) {
            AMapLocationListener locationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location != null) {
                        if (location.getErrorCode() == 0) {
                            // Success and failure use the same event name, so JS tells them apart
                            // only by whether the payload is null.
                            sendEvent("AmapLocationUpdateNotification", location.toStr());
                        } else {
                            sendEvent("AmapLocationUpdateNotification", null);
                        }
                    } else {
                        sendEvent("AmapLocationUpdateNotification", null);
                    }
                }
            };
            updatingLocationClient.setLocationListener(locationListener);
            
            isFirstStart = false;
        }
        
        // 每次调用都启动定位
        updatingLocationClient.startLocation();
    }

    @ReactMethod
    public void stopUpdatingLocation() {
        if (updatingLocationClient != null) {
            // Only the location stops; the listener stays attached, so a later
            // startUpdatingLocation resumes events without adding a second listener.
            updatingLocationClient.stopLocation();
        }
    }

    private void sendEvent(String eventName, String eventData) {
        // When no JS instance is active, the event is dropped rather than queued.
        if (getReactApplicationContext().hasActiveCatalystInstance()) {
            getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, eventData);
        }
    }
}
