package com.hr.zdyfy.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable: the constructor below must read fields in exactly the order and types that
 * writeToParcel writes them. One swap shifts every later field.
 */
public class ReservationPaymentModel implements Parcelable {

    private String carNumber;
    private String payFeeCost;
    private String inDate;
    private String outDate;
    private String areaCode;
    private String resCode;
    private ReservationPaymentModel data;
    private String resMsg;
    private String addressName;
    private String QRCodeUrl;
    private String hUrl;
    private String areaName;
    private String parkingDate;
    private String hospitalId;
    private String preDate;
    private String inTime;
    private String stateName;
    private int state;

    /**
     * Order follows writeToParcel, not the declaration list. areaName is read sixth and state, an
     * int, twelfth, so readInt must stay between stateName and QRCodeUrl.
     */
    protected ReservationPaymentModel(Parcel in) {
        carNumber = in.readString();
        payFeeCost = in.readString();
        inDate = in.readString();
        outDate = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        hospitalId = in.readString();
        preDate = in.readString();
        parkingDate = in.readString();
        inTime = in.readString();
        stateName = in.readString();
        state = in.readInt();
        QRCodeUrl = in.readString();
        hUrl = in.readString();
        addressName = in.readString();
        resCode = in.readString();
        // data is another ReservationPaymentModel. A null is written and read back as null. A
        // non-null one recurses through this same constructor, so data must not lead back to an
        // object already in the chain.
        data = in.readParcelable(ReservationPaymentModel.class.getClassLoader());
        resMsg = in.readString();
    }

    public ReservationPaymentModel() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carNumber);
        dest.writeString(payFeeCost);
        dest.writeString(inDate);
        dest.writeString(outDate);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(hospitalId);
        dest.writeString(preDate);
        dest.writeString(parkingDate);
        dest.writeString(inTime);
        dest.writeString(stateName);
        dest.writeInt(state);
        dest.writeString(QRCodeUrl);
        dest.writeString(hUrl);
        dest.writeString(addressName);
        dest.writeString(resCode);
        dest.writeParcelable(data, flags);
        dest.writeString(resMsg);
    }

    public String getAddressName() {
        return addressName;
    }

    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    public String gethUrl() {
        return hUrl;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getParkingDate() {
        return parkingDate;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getInTime() {
        return inTime;
    }

    public String getStateName() {
        return stateName;
    }

    public int getState() {
        return state;
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the Creator through this public static final field named CREATOR. Renaming it
     * makes reading the parcel fail.
     */
    public static final Creator<ReservationPaymentModel> CREATOR = new Creator<ReservationPaymentModel>() {
        @Override
        public ReservationPaymentModel createFromParcel(Parcel in) {
            return new ReservationPaymentModel(in);
        }

        @Override
        public ReservationPaymentModel[] newArray(int size) {
            return new ReservationPaymentModel[size];
        }
    };

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getPayFeeCost() {
        return payFeeCost;
    }

    public void setPayFeeCost(String payFeeCost) {
        this.payFeeCost = payFeeCost;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public ReservationPaymentModel getData() {
        return data;
    }

    public void setData(ReservationPaymentModel data) {
        this.data = data;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
