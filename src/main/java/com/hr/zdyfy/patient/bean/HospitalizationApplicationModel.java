package com.hr.zdyfy.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 住院申请查询（多布局）
 */

public class HospitalizationApplicationModel implements Parcelable {

    /**
     * listview item 布局类型
     */
    private int itemViewType;


    /**
     * Android looks up this exact static field name to rebuild the object. The same CREATOR also
     * rebuilds every nested entry of picList.
     */
    public static final Parcelable.Creator<HospitalizationApplicationModel> CREATOR = new Parcelable.Creator<HospitalizationApplicationModel>() {
        @Override
        public HospitalizationApplicationModel createFromParcel(Parcel source) {
            return new HospitalizationApplicationModel(source);
        }

        @Override
        public HospitalizationApplicationModel[] newArray(int size) {
            return new HospitalizationApplicationModel[size];
        }
    };

    /**
     * Reads must follow writeToParcel field for field and type for type. Parcel has no keys, so
     * one missing or swapped read shifts every later field. For example, dropping the age read
     * makes hospitalId read the int that was written for age, which corrupts it. The order here is
     * the write order, not the order the fields are declared in.
     */
    protected HospitalizationApplicationModel(Parcel in) {
        this.applyType = in.readInt();
        this.itemViewType = in.readInt();
        this.applyTypeName = in.readString();
        this.patientName = in.readString();
        this.patientSexName = in.readString();
        this.age = in.readInt();
        this.hospitalId = in.readString();
        this.patientId = in.readString();
        this.inHospitalNo = in.readString();
        // Nested entries are whole models, each with its own picList, so depth is bounded only by
        // the data. A null list was written as length -1 and comes back as null, not as an empty
        // list.
        this.picList = in.createTypedArrayList(HospitalizationApplicationModel.CREATOR);
        this.deptName = in.readString();
        this.patientSex = in.readInt();
        this.patientIdentitycard = in.readString();
        this.patientBirthday = in.readString();
        this.patientMobile = in.readString();
        this.inDate = in.readString();
        this.deptCode = in.readString();
        this.bedType = in.readInt();
        this.bedName = in.readString();
        this.othereMobile = in.readString();
        this.fileUrl = in.readString();
        this.mark = in.readString();
        this.state = in.readInt();
        this.reason = in.readString();
        this.patientNo = in.readString();
        this.resMark = in.readString();
        this.resCode = in.readString();
        this.resMsg = in.readString();
        this.stateName = in.readString();
        this.createtime = in.readString();
        this.bedTypeName = in.readString();
    }

    /**
     * Any field added to the class must be written here and read in the Parcel constructor at the
     * same position. Otherwise it is silently lost across the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.applyType);
        dest.writeInt(this.itemViewType);
        dest.writeString(this.applyTypeName);
        dest.writeString(this.patientName);
        dest.writeString(this.patientSexName);
        dest.writeInt(this.age);
        dest.writeString(this.hospitalId);
        dest.writeString(this.patientId);
        dest.writeString(this.inHospitalNo);
        // Writes length -1 for a null list. Each entry is written with its own writeToParcel,
        // which recurses into its picList.
        dest.writeTypedList(this.picList);
        dest.writeString(this.deptName);
        dest.writeInt(this.patientSex);
        dest.writeString(this.patientIdentitycard);
        dest.writeString(this.patientBirthday);
        dest.writeString(this.patientMobile);
        dest.writeString(this.inDate);
        dest.writeString(this.deptCode);
        dest.writeInt(this.bedType);
        dest.writeString(this.bedName);
        dest.writeString(this.othereMobile);
        dest.writeString(this.fileUrl);
        dest.writeString(this.mark);
        dest.writeInt(this.state);
        dest.writeString(this.reason);
        dest.writeString(this.patientNo);
        dest.writeString(this.resMark);
        dest.writeString(this.resCode);
        dest.writeString(this.resMsg);
        dest.writeString(this.stateName);
        dest.writeString(this.createtime);
        dest.writeString(this.bedTypeName);
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Used for list rows that only need a layout type. Every other field stays null or 0 until
     * set.
     */
    public HospitalizationApplicationModel(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public String getBedName() {
        return bedName;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public ArrayList<HospitalizationApplicationModel> getPicList() {
        return picList;
    }

    /**
     * Stores the caller's list itself. Later changes to that list show up here and in what gets
     * parcelled.
     */
    public void setPicList(ArrayList<HospitalizationApplicationModel> picList) {
        this.picList = picList;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setInHospitalNo(String inHospitalNo) {
        this.inHospitalNo = inHospitalNo;
    }


    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }


    public void setInDate(String inDate) {
        this.inDate = inDate;
    }


    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setBedType(int bedType) {
        this.bedType = bedType;
    }

    public void setOthereMobile(String othereMobile) {
        this.othereMobile = othereMobile;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInHospitalNo() {
        return inHospitalNo;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public String getInDate() {
        return inDate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public int getBedType() {
        return bedType;
    }

    public String getOthereMobile() {
        return othereMobile;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getMark() {
        return mark;
    }

    public int getState() {
        return state;
    }

    public String getReason() {
        return reason;
    }





    private int applyType;
    private String applyTypeName;
    private String patientName;
    private int patientSex;
    private String patientSexName;
    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientSexName() {
        return patientSexName;
    }

    public void setPatientSexName(String patientSexName) {
        this.patientSexName = patientSexName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public String getPatientIdentitycard() {
        return patientIdentitycard;
    }

    public void setPatientIdentitycard(String patientIdentitycard) {
        this.patientIdentitycard = patientIdentitycard;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getResMark() {
        return resMark;
    }

    public void setResMark(String resMark) {
        this.resMark = resMark;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBedTypeName() {
        return bedTypeName;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private int age;
    private String patientNo;





    private String patientIdentitycard;//证件号
    private String patientMobile;//联系电话

    //==================================== 返回 ============================================

    /**
     * 医院审核动作
     */
    private String resMark;

    /**
     * 医院审核结果
     */
    private String resCode;

    /**
     * 医院返回信息
     */
    private String resMsg;

    /**
     * 申请状态名称
     */
    private String stateName;

    /**
     * 申请时间
     */
    private String createtime;

    /**
     * 科室名称
     */
    private String deptName;

    private String hospitalId;
    private String patientId;
    private String inHospitalNo;
    /**
     * Photos for a list cell, each held as another model of this class, typically using fileUrl.
     */
    private ArrayList<HospitalizationApplicationModel> picList; // listcell 内照片
    private String deptCode;
    private String bedTypeName; // 床位类型名称
    private int bedType; // 床位类型
    private String patientBirthday; // 生日
    private String othereMobile; // 其他联系电话
    private String fileUrl; // 图片路径
    private int state; // 申请状态
    private String bedName; // 指定床位



    private String reason;
    private String mark;
    private String inDate;


}
