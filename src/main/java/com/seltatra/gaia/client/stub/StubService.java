package com.seltatra.gaia.client.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.seltatra.gaia.ClassLogTag;

import guest.intent.ServiceIntents;
import guest.intent.ServiceRecord;

/**
 * The host service that a guest service request is packed into, one class per virtual pid of the
 * main pool (C0 to C63). Guest code isn't loaded here, so a request is read, logged and ended.
 */
public class StubService extends Service {
    private static final String TAG = ClassLogTag.getTag(StubService.class);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceRecord request = intent == null ? null : ServiceIntents.parseServiceRecord(intent);
        Log.i(TAG, "guest service request not run: " + (request == null ? null : request.intent));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class C0 extends StubService {
    }

    public static class C1 extends StubService {
    }

    public static class C2 extends StubService {
    }

    public static class C3 extends StubService {
    }

    public static class C4 extends StubService {
    }

    public static class C5 extends StubService {
    }

    public static class C6 extends StubService {
    }

    public static class C7 extends StubService {
    }

    public static class C8 extends StubService {
    }

    public static class C9 extends StubService {
    }

    public static class C10 extends StubService {
    }

    public static class C11 extends StubService {
    }

    public static class C12 extends StubService {
    }

    public static class C13 extends StubService {
    }

    public static class C14 extends StubService {
    }

    public static class C15 extends StubService {
    }

    public static class C16 extends StubService {
    }

    public static class C17 extends StubService {
    }

    public static class C18 extends StubService {
    }

    public static class C19 extends StubService {
    }

    public static class C20 extends StubService {
    }

    public static class C21 extends StubService {
    }

    public static class C22 extends StubService {
    }

    public static class C23 extends StubService {
    }

    public static class C24 extends StubService {
    }

    public static class C25 extends StubService {
    }

    public static class C26 extends StubService {
    }

    public static class C27 extends StubService {
    }

    public static class C28 extends StubService {
    }

    public static class C29 extends StubService {
    }

    public static class C30 extends StubService {
    }

    public static class C31 extends StubService {
    }

    public static class C32 extends StubService {
    }

    public static class C33 extends StubService {
    }

    public static class C34 extends StubService {
    }

    public static class C35 extends StubService {
    }

    public static class C36 extends StubService {
    }

    public static class C37 extends StubService {
    }

    public static class C38 extends StubService {
    }

    public static class C39 extends StubService {
    }

    public static class C40 extends StubService {
    }

    public static class C41 extends StubService {
    }

    public static class C42 extends StubService {
    }

    public static class C43 extends StubService {
    }

    public static class C44 extends StubService {
    }

    public static class C45 extends StubService {
    }

    public static class C46 extends StubService {
    }

    public static class C47 extends StubService {
    }

    public static class C48 extends StubService {
    }

    public static class C49 extends StubService {
    }

    public static class C50 extends StubService {
    }

    public static class C51 extends StubService {
    }

    public static class C52 extends StubService {
    }

    public static class C53 extends StubService {
    }

    public static class C54 extends StubService {
    }

    public static class C55 extends StubService {
    }

    public static class C56 extends StubService {
    }

    public static class C57 extends StubService {
    }

    public static class C58 extends StubService {
    }

    public static class C59 extends StubService {
    }

    public static class C60 extends StubService {
    }

    public static class C61 extends StubService {
    }

    public static class C62 extends StubService {
    }

    public static class C63 extends StubService {
    }
}
