package com.hr.zdyfy.patient.im.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable process status file.
 */
public final class Status extends ProcFile {

    /**
     * Status adds no fields, so its parcel layout is exactly ProcFile's path followed by contents.
     */
    private Status(Parcel in) {
        super(in);
    }

    /**
     * Parcelable CREATOR uses private constructor to initialize the class with
     * values from {@link Parcel}.
     */
    public static final Parcelable.Creator<Status> CREATOR
            = new Parcelable.Creator<Status>() {
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
