/*
 * startLocation first stops any running request, then checks permission and enabled providers,
 * reporting either failure to the listener synchronously. Otherwise it may hand over one cached
 * last fix, then registers a shared listener on every chosen provider. onFix drops fixes that
 * arrive within the interval.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's location client, whose positioning rests on AMap's server: fixes come from
 * Android's LocationManager, on the main thread. Hight_Accuracy listens to the GPS and network
 * providers, Battery_Saving to the network provider. A once-location client delivers one fix and
 * stops; a continuous one delivers a fix at most once per interval until stopLocation.
 */
public class AMapLocationClient {
    static final int ERROR_NO_PERMISSION = 1;
    static final int ERROR_NO_PROVIDER = 2;

    private final Context context;
    private final LocationManager locationManager;
    private final LocationListener fixes = this::onFix;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private long lastFixAt = -1;

    public AMapLocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        lastFixAt = -1;
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(new AMapLocation(ERROR_NO_PERMISSION, "location permission not granted"));
            return;
        }
        List<String> providers = new ArrayList<>();
        if (option.locationMode == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy && fine) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.removeIf(provider -> !locationManager.isProviderEnabled(provider));
        if (providers.isEmpty()) {
            deliver(new AMapLocation(ERROR_NO_PROVIDER, "no location provider enabled"));
            return;
        }
        if (option.locationCacheEnable) {
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onFix(last);
                    if (option.onceLocation) {
                        return;
                    }
                    break;
                }
            }
        }
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, option.interval, 0f, fixes,
                    Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(fixes);
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void onFix(Location fix) {
        long now = SystemClock.elapsedRealtime();
        if (lastFixAt >= 0 && now - lastFixAt < option.interval) {
            return;
        }
        lastFixAt = now;
        if (option.onceLocation) {
            stopLocation();
        }
        deliver(new AMapLocation(fix));
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
