/*
 * On binding, appends its project id to the binder's pending list, creating the list first if it
 * is null. Binders of other types are ignored, and disconnection does nothing.
 */
package com.telvono.sdk.services.serviceconnections;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvono.sdk.services.binders.BehanceSDKPublishProjectBinder;

import java.util.ArrayList;

@Deprecated
public class BSDKCancelPublishProjectServiceConnection
        implements ServiceConnection {

    public final String projectId;

    public BSDKCancelPublishProjectServiceConnection(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        if (service instanceof BehanceSDKPublishProjectBinder) {
            BehanceSDKPublishProjectBinder binder = (BehanceSDKPublishProjectBinder) service;
            if (binder.pendingProjectIds == null) {
                binder.pendingProjectIds = new ArrayList();
            }
            // A null id leaves the list unchanged, though it may already have been created above.
            if (projectId != null) {
                binder.pendingProjectIds.add(projectId);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
