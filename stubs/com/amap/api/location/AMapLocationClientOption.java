package com.amap.api.location;

/**
 * Stand-in for AMap's location options, with the setters that the app calls.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** The network provider alone. */
        Battery_Saving,
        /** The GPS and network providers. */
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation = false;
    boolean locationCacheEnable = true;
    long interval = 2000;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /** Fixes come from LocationManager's providers, not over HTTP: nothing to time out. */
    public void setHttpTimeOut(long httpTimeOut) {}

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** Without the cache, a once-location client takes the first new fix: the latest. */
    public void setOnceLocationLatest(boolean onceLocationLatest) {}

    /** When enabled, a start first delivers the last known fix, if any. */
    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
