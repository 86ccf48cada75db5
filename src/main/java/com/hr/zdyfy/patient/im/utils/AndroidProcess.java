package com.hr.zdyfy.patient.im.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class AndroidProcess implements Parcelable {

    public final String name;

    public final int pid;

    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is name then pid, and the parcel constructor reads them in that order.
        // Subclasses append their own fields after these two, so inserting a field here would
        // break every subclass.
        dest.writeString(this.name);
        dest.writeInt(this.pid);
    }

    /**
     * The constructor that is called when unparcelling objects of AndroidProcess.
     *
     * @param in
     *            Input parcel.
     */
    protected AndroidProcess(Parcel in) {
        // readString yields null when null was written, so name may be null after unparcelling.
        this.name = in.readString();
        this.pid = in.readInt();
    }

    /**
     * Creates AndroidProcess objects from a {@link Parcel} (unmarshalling).
     */
    public static final Creator<AndroidProcess> CREATOR = new Creator<AndroidProcess>() {
        public AndroidProcess createFromParcel(Parcel source) {
            return new AndroidProcess(source);
        }

        public AndroidProcess[] newArray(int size) {
            return new AndroidProcess[size];
        }
    };
}
