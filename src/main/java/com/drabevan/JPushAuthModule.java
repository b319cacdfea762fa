/*
 * Lets JS set JPush privacy consent through the "JPushAuth" module. setAuth applies the choice to
 * the SDK at once and also stores it, so that MainApplication.attachBaseContext can reapply it on
 * the next cold start before anything else runs.
 */
package com.drabevan;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.api.utils.JCollectionAuth;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class JPushAuthModule extends ReactContextBaseJavaModule {

    /**
     * These two strings must match the literals read in MainApplication.attachBaseContext, or the
     * stored consent is never found.
     */
    private static final String SP_NAME = "jpush_privacy";
    private static final String KEY_AUTH = "auth_granted";

    public JPushAuthModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "JPushAuth";
    }

    /**
     * 设置极光隐私权限状态
     * @param authGranted true=同意, false=拒绝
     */
    @ReactMethod
    public void setAuth(boolean authGranted) {
        // 调用极光 API
        JCollectionAuth.setAuth(getReactApplicationContext(), authGranted);
        
        // 持久化到本地，供下次冷启动使用
        SharedPreferences sp = getReactApplicationContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_AUTH, authGranted).apply();
    }
}
