package com.hr.zdyfy.patient.im.utils;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Parcelable cgroup file holding its control groups.
 */
public final class Cgroup extends ProcFile {

    public final ArrayList<ControlGroup> controlGroups;

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The control groups follow the path and contents written by ProcFile.
        // createTypedArrayList must read them with ControlGroup.CREATOR at the same point.
        dest.writeTypedList(this.controlGroups);
    }

    private Cgroup(Parcel in) {
        super(in);
        // A null list written by writeTypedList comes back as null rather than empty.
        this.controlGroups = in.createTypedArrayList(ControlGroup.CREATOR);
    }

    public static final Creator<Cgroup> CREATOR = new Creator<Cgroup>() {
        public Cgroup createFromParcel(Parcel source) {
            return new Cgroup(source);
        }

        public Cgroup[] newArray(int size) {
            return new Cgroup[size];
        }
    };
}
