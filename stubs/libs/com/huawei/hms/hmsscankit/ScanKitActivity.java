// Stand-in for Huawei Scan Kit's scanner screen: Scan Kit is served only by Huawei's own repository
// and needs its native decoder and a device camera, which can't be had here. ScanUtil.startScan
// opens it; the screen must be declared in the app's manifest like the SDK's own.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

/** The scanner screen: with no camera to read a code from, it closes at once as cancelled. */
public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
