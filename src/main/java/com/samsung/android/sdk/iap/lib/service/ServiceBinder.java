/*
 * Manages one shared binding to the store's IAP service through static state. c is 1 while
 * connected, a holds the connector and b the connection. bindIapService reuses a live binding or
 * binds anew, and its results funnel through onBindIapFinished, which either starts the current
 * service from ServiceScheduler or hands that service an ErrorVo. dispose cancels unfinished tasks
 * held by ServiceScheduler, unbinds, clears the state, releases the current and every queued
 * service and clears the in-progress flag.
 */
package com.samsung.android.sdk.iap.lib.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.samsung.android.iap.IAPConnector;
import com.samsung.android.sdk.iap.lib.util.InProgressHandler;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

public class ServiceBinder {
    /**
     * Set to 1 only after a non-null connector arrives, and reset to 0 on failure, disconnect or
     * dispose.
     */
    public static int c = 0;
    public static IAPConnector a;
    /**
     * Replaced on every bind call; later used to fetch the error message and to unbind.
     */
    public static Context d;
    public static ServiceConnection b;

    public static void bindIapService(Context context){
        Log.i("ServiceBinder","bindIapService");
        ServiceBinder.d = context;
        // With a live binding, the current service starts at once without binding again.
        if(c>=1){
            onBindIapFinished(0);
        }else{
            b = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    Log.i("ServiceBinder","IAP Service Connected...");
                    // A null connector counts as a bind failure below.
                    ServiceBinder.a = IAPConnector.Stub.s1(service);
                    if(ServiceBinder.a!=null){
                        ServiceBinder.c = 1;
                        onBindIapFinished(0);
                    }else{
                        ServiceBinder.c = 0;
                        onBindIapFinished(2);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    Log.i("ServiceBinder","IAP Service Disconnected...");
                    ServiceBinder.c = 0;
                    ServiceBinder.a = null;
                    // Clearing b here means dispose will not try to unbind a dropped connection,
                    // and the next bind builds a new one.
                    ServiceBinder.b = null;
                }
            };

            Intent bindIntent = new Intent();
            bindIntent.setComponent(new ComponentName("com.sec.android.app.samsungapps",
                    "com.samsung.android.iap.service.IAPService"));
            try {
                // A null context or a false result from bindService, meaning no binding was made,
                // reports an error at once instead of waiting for a callback.
                if(ServiceBinder.d==null || !ServiceBinder.d.bindService(bindIntent, b, Context.BIND_AUTO_CREATE)){
                    c = 0;
                    onBindIapFinished(2);
                }
            } catch (SecurityException e) {
                Log.e("ServiceBinder","SecurityException : "+e);
                // The security failure reports the same error path as a refused bind.
                onBindIapFinished(2);
            }

        }
    }

    // A code of 0 means the service is bound; any other code reports a bind error.
    public static void onBindIapFinished(int code){
        Log.i("ServiceBinder","onBindIapFinished");
        if(code == 0){
            // Calling ServiceScheduler.a(false) twice is harmless, because the second call returns
            // the service the first made current.
            if(ServiceScheduler.a(false)!=null){
                ServiceScheduler.a(false).c();
            }
        }else{
            if(ServiceScheduler.a(false)!=null){
                ErrorVo errorVo = new ErrorVo();
                // The suffix [Lib_Bind] tags the message as a binding failure.
                String message = d.getString(2132084806) + "[Lib_Bind]";
                errorVo.a = -1000;
                errorVo.b = message;
                // d is set here, unlike the error built when a task fails to start.
                errorVo.d = true;
                ServiceScheduler.a(false).a(errorVo);
            }
        }
    }

    public static void dispose() {
        Log.i("ServiceBinder","dispose");
        // Only tasks that have not finished are cancelled, with interruption allowed.
        if(ServiceScheduler.c != null && ServiceScheduler.c.getStatus()!= AsyncTask.Status.FINISHED){
            ServiceScheduler.c.cancel(true);
        }
        if(ServiceScheduler.d != null && ServiceScheduler.d.getStatus()!= AsyncTask.Status.FINISHED){
            ServiceScheduler.d.cancel(true);
        }
        if(ServiceScheduler.e != null && ServiceScheduler.e.getStatus()!= AsyncTask.Status.FINISHED){
            ServiceScheduler.e.cancel(true);
        }
        if(ServiceScheduler.f != null && ServiceScheduler.f.getStatus()!= AsyncTask.Status.FINISHED){
            ServiceScheduler.f.cancel(true);
        }
        // Unbinds only while a connection object exists.
        if(ServiceBinder.d != null && ServiceBinder.b != null){
            ServiceBinder.d.unbindService(ServiceBinder.b);
        }
        c = 0;
        b = null;
        a = null;

        // Release the current service and every queued one.
        do {
            if (ServiceScheduler.b != null) {
                ServiceScheduler.b.releaseProcess();
            }
            // Forcing the dequeue advances past the just-released service; the loop stops once the
            // queue is empty and b is null.
            ServiceScheduler.b = ServiceScheduler.a(true);
        } while(ServiceScheduler.b != null);
        ServiceScheduler.a.clear();
        Log.i("InProgressHandler", "setEndFlag");
        // Clears InProgressHandler.b while holding the lock object InProgressHandler.a.
        synchronized (InProgressHandler.a) {
            InProgressHandler.b = false;
        }

    }
}
