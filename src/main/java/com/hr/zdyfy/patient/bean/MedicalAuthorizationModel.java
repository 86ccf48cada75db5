package com.hr.zdyfy.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so it can be passed in an Intent or Bundle.
 */
public class MedicalAuthorizationModel implements Parcelable {

    /**
     * authorizeState : 授权状态(1,已授权2,待授权)
     */

    private String id;
    private String patientName;
    private int authorizeState;
    private String authorizeStateName;

    /**
     * Leaves authorizeStateName null. writeString and readString carry that null through a round
     * trip.
     */
    public MedicalAuthorizationModel(String id, String patientName, int authorizeState) {
        this.id = id;
        this.patientName = patientName;
        this.authorizeState = authorizeState;
    }

    /**
     * Reads must follow the exact order of writeToParcel: id, patientName, authorizeState,
     * authorizeStateName. Reordering either side shifts values into the wrong fields.
     */
    protected MedicalAuthorizationModel(Parcel in) {
        id = in.readString();
        patientName = in.readString();
        authorizeState = in.readInt();
        authorizeStateName = in.readString();
    }

    public static final Creator<MedicalAuthorizationModel> CREATOR = new Creator<MedicalAuthorizationModel>() {
        @Override
        public MedicalAuthorizationModel createFromParcel(Parcel in) {
            return new MedicalAuthorizationModel(in);
        }

        @Override
        public MedicalAuthorizationModel[] newArray(int size) {
            return new MedicalAuthorizationModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getAuthorizeState() {
        return authorizeState;
    }

    public void setAuthorizeState(int authorizeState) {
        this.authorizeState = authorizeState;
    }

    public String getAuthorizeStateName() {
        return authorizeStateName;
    }

    public void setAuthorizeStateName(String authorizeStateName) {
        this.authorizeStateName = authorizeStateName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor above.
        dest.writeString(id);
        dest.writeString(patientName);
        dest.writeInt(authorizeState);
        dest.writeString(authorizeStateName);
    }
}
