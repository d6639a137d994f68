// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan.HmsScan): Scan Kit is served only by
// Huawei's own repository and needs its native decoder and a device camera, which can't be had
// here. Written from the app's calls: the scan result parcelable with its originalValue.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/** One decoded code: originalValue is the text the code holds. */
public class HmsScan implements Parcelable {
    /** Every code format the scanner knows. */
    public static final int ALL_SCAN_TYPE = 0;

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
