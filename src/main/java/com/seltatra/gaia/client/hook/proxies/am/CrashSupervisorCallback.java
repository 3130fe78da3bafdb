/*
 * Wraps the main handler's earlier callback to watch scheduled-crash messages: each one is
 * reported as a crash event to IpcEventReporter with the package and process names, then returned
 * unhandled so the handler goes on with it. Every other message goes to the wrapped callback, or
 * is left unhandled when there is none.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.os.Handler;
import android.os.Message;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;

public class CrashSupervisorCallback implements Handler.Callback{
    private static final String TAG = ClassLogTag.getTag(CrashSupervisorCallback.class);


    private static final int SCHEDULE_CRASH_CODE = ActivityThreadCompat2.Util.SCHEDULE_CRASH;


    private Handler.Callback delegate ;


    public CrashSupervisorCallback(Handler.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handleMessage(Message msg) {
        String msgName = ActivityThreadCompat2.Util.getMsgCodeName(msg.what);
        if( SCHEDULE_CRASH_CODE == msg.what) {
            // Report the scheduled crash, then let the handler process the message itself.
            try {
                GaiaClient gaiaClient = GaiaClient.get();
                IpcEventReporter.get().reportCrash(new RuntimeException("SCHEDULE_CRASH_SUPERVISOR: " + msg.obj), gaiaClient.getPackageName(), gaiaClient.getCurrentProcess(), "SCHEDULE_CRASH_SUPERVISOR", null);
            }catch (Throwable e){
                // Reporting is best effort.
            }
            // Returning false makes the Handler run its own handleMessage, so ActivityThread still
            // processes the crash message.
            return false;
        }else{
            if(null != this.delegate) return this.delegate.handleMessage(msg);
            else return false;
        }
    }


}
