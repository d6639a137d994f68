// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.ScanUtil): Scan Kit is served only by
// Huawei's own repository and needs its native decoder and a device camera, which can't be had
// here. Written from the app's calls: startScan(activity, requestCode, options) and the RESULT key.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The result intent's extra that holds the decoded HmsScan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    /**
     * Opens the scanner screen for a result; the decoded code comes back to the activity's
     * onActivityResult under {@link #RESULT}.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
