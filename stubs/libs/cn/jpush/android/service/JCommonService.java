// Stand-in for the JPush Android SDK (cn.jpush.android.service.JCommonService): the SDK is not
// served by any registry here, it carries Android-only native code, and its push servers can't be
// had. The app's UserService extends it and overrides nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** The service the push SDK binds to keep its connection; with no push server it only stays bound. */
public class JCommonService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
