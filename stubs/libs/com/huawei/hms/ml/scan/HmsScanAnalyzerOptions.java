// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions): Scan Kit is served
// only by Huawei's own repository and needs its native decoder and a device camera, which can't be
// had here. Written from the app's calls: new Creator().setHmsScanTypes(..).create().
package com.huawei.hms.ml.scan;

/** Which code formats a scan looks for. */
public class HmsScanAnalyzerOptions {
    final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScan.ALL_SCAN_TYPE};

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = new int[moreTypes.length + 1];
            scanTypes[0] = type;
            System.arraycopy(moreTypes, 0, scanTypes, 1, moreTypes.length);
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
