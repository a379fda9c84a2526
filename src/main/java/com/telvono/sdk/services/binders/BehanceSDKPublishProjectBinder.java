/*
 * Binder holding a public list of pending project ids.
 */
package com.telvono.sdk.services.binders;

import android.os.Binder;

import java.util.ArrayList;

@Deprecated
public class BehanceSDKPublishProjectBinder extends Binder {

    public ArrayList pendingProjectIds;
}
