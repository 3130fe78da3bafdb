package com.seltatra.gaia.naked.compat.android.app;

import android.os.Build;
import android.os.IInterface;

import com.seltatra.gaia.naked.entity.NakedStaticObject;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerNativeCAG;
import com.seltatra.gaia.naked.metadata.android.util.SingletonCAG;

/**
 * Reads the process's current IActivityManager out of its static holder.
 */
public final class ActivityManagerNativeCompat2 {

    private ActivityManagerNativeCompat2() {
    }

    public static final class Util {

        private Util() {
        }

        /**
         * The IActivityManager the framework calls: from Oreo on the one in
         * ActivityManager.IActivityManagerSingleton, before that ActivityManagerNative.gDefault,
         * itself or through its Singleton. Once the hook is installed this is the hook's proxy.
         * Null when the holder cannot be read.
         */
        public static IInterface getIActivityManager() {
            Object holder;
            // From Oreo the holder moved from ActivityManagerNative to ActivityManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder = ActivityManagerCAG.O26.IActivityManagerSingleton().get();
            } else {
                NakedStaticObject<Object> gDefault = ActivityManagerNativeCAG._N25.gDefault();
                // A null gDefault accessor means the field couldn't be found on this release, and
                // null is returned.
                holder = gDefault == null ? null : gDefault.get();
            }
            // Singleton.get creates the instance on its first call, so this read may create the
            // default IActivityManager.
            if (holder != null && SingletonCAG.G.ORG_CLASS().isInstance(holder)) {
                holder = SingletonCAG.G.get().call(holder);
            }
            // Anything that is not an IInterface, including a missing holder, gives null.
            return holder instanceof IInterface ? (IInterface) holder : null;
        }
    }
}
