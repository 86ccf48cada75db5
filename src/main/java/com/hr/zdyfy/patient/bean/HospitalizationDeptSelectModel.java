package com.hr.zdyfy.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel. Outside this package and its subclasses, instances come
 * only from CREATOR or reflection.
 */
public class HospitalizationDeptSelectModel implements Parcelable {

    /**
     * 科室编号
     */
    private String deptCode;

    /**
     * 科室名称
     */
    private String deptName;


    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is deptCode then deptName. The Parcel constructor must read in that same order, or the
     * two strings come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptCode);
        dest.writeString(this.deptName);
    }

    protected HospitalizationDeptSelectModel(Parcel in) {
        this.deptCode = in.readString();
        this.deptName = in.readString();
    }

    public static final Parcelable.Creator<HospitalizationDeptSelectModel> CREATOR = new Parcelable.Creator<HospitalizationDeptSelectModel>() {
        @Override
        public HospitalizationDeptSelectModel createFromParcel(Parcel source) {
            return new HospitalizationDeptSelectModel(source);
        }

        @Override
        public HospitalizationDeptSelectModel[] newArray(int size) {
            return new HospitalizationDeptSelectModel[size];
        }
    };
}
