package com.hr.zdyfy.patient.im.utils;

import android.os.Parcel;

import java.io.File;

public class AndroidAppProcess extends AndroidProcess {

    /**
     * Indicates whether /dev/cpuctl/tasks exists or not.
     */
    private static final boolean cpuCtlExists = new File("/dev/cpuctl/tasks").exists();

    public final boolean foreground;

    public final int uid;

    /**
     * Creates AndroidAppProcess objects from a {@link Parcel} (unmarshalling).
     */
    public static final Creator<AndroidAppProcess> CREATOR = new Creator<AndroidAppProcess>() {
        public AndroidAppProcess createFromParcel(Parcel source) {
            return new AndroidAppProcess(source);
        }

        public AndroidAppProcess[] newArray(int size) {
            return new AndroidAppProcess[size];
        }
    };

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of writes is the parcel layout: the parent's name and pid first, then
        // foreground, then uid. The parcel constructor reads them back in this order, so both must
        // change together.
        dest.writeByte((byte) (this.foreground ? 1 : 0));
        dest.writeInt(this.uid);
    }

    /**
     * The constructor that is called when unparcelling objects of AndroidAppProcess.
     *
     * @param in
     *            Input parcel.
     */
    protected AndroidAppProcess(Parcel in) {
        // The parent's fields come first in the parcel, so super(in) has to consume them before
        // foreground and uid are read. Reading out of order would shift every later value.
        super(in);
        // Any non-zero byte reads back as true, matching the 1/0 written by writeToParcel.
        this.foreground = (in.readByte() != 0);
        this.uid = in.readInt();
    }

}
