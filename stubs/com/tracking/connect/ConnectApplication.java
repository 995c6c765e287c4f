package com.tracking.connect;

import android.app.Application;

import com.tracking.connect.enums.ServeEnum;

/**
 * Stand-in for the ad and tracking SDK's ConnectApplication: keeps the application, service and
 * app id it is given and does nothing else (no network, no tracking).
 */
public final class ConnectApplication {
    private final Application application;
    private ServeEnum serve;
    private String appId;

    private ConnectApplication(Application application) {
        this.application = application;
    }

    public static ConnectApplication starter(Application application) {
        return new ConnectApplication(application);
    }

    public ConnectApplication setApp(ServeEnum serve, String appId) {
        this.serve = serve;
        this.appId = appId;
        return this;
    }
}
