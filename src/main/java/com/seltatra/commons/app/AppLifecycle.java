/*
 * Three lifecycle callbacks, one taking a Context and two taking the Application; the interface
 * itself fixes no call order.
 */
package com.seltatra.commons.app;

import android.app.Application;
import android.content.Context;

public interface AppLifecycle {
    void attach(Context context);

    void init(Application application);

    void afterInit(Application application);
}
