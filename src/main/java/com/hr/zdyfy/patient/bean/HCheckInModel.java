package com.hr.zdyfy.patient.bean;

/**
 * 检验签到
 */

public class HCheckInModel {
    /**
     * Boxed Integer and Double fields below stay null when no value was set, and unboxing one into
     * int or double throws NullPointerException. TL_Num, TL_Stype and num are int and read 0
     * instead, so 0 and unset look the same.
     */
    private String idcardCode;//身份证号
    private String patientId;
    private String patientName;
    private Integer patientSex;
    private Integer patientAge;
    private String ageUnit;
    private String patientType;
    private String applyDeptCode;
    private String applyDeptName;
    private String applyEmplCode;
    private String applyEmplName;
    private String execDeptCode;
    private String execDeptName;
    private String itemName;
    /**
     * Amounts are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Round before
     * showing or comparing totals.
     */
    private Double totalCost;
    private Double ownCost;
    private Double pubCost;
    private Double payCost;
    private Double ecoCost;
    /**
     * Dates and times in this class are plain text. No format is checked or parsed here.
     */
    private String applyTime;
    private String validDate;
    private String ExamName;
    private int TL_Num;
    private int TL_Stype;

    private int num;
    private String sum;
    private String id;//编号
    private String createTime;//完成时间
    private String applyListCode;//申请单号
    private String applyNo;
    private String technologyNo;
    private String barCode;//检验单号
    private String qrCode;//确认码
    private String hospitalId;
    private String applyAddress;
    private String applyClinic;
    private Integer applyStatus;
    private Integer payStatus;
    private String payValidDate;
    private Integer transType;
    private Integer pretechnologyType;
    private Integer applyOrder;
    private String approveStatus;
    private String approveDocCode;
    private String approveTime;
    private Integer execRes;
    private String execDocCode;
    private String execDocName;
    private String execTime;
    private Integer isBreak;
    private String matters;
    private String mark;
    private Integer itemType;
    private String checkbody;
    private String ExamItem;
    private String ExamBody;
    private String DeptName;
    private String DeptID;
    private String CardID;
    private String TL_ID;
    private String TL_Order;
    private String RoomName;
    private String TL_TimeType;
    private String TL_Time;
    private String fztId;

    /**
     * Most fields have a getter only. In this class just the constructor and the setters further
     * down write any value.
     */
    public int getNum() {
        return num;
    }

    public String getSum() {
        return sum;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApplyListCode() {
        return applyListCode;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getTechnologyNo() {
        return technologyNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Integer getPatientSex() {
        return patientSex;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public String getPatientType() {
        return patientType;
    }

    public String getApplyDeptCode() {
        return applyDeptCode;
    }

    public String getApplyDeptName() {
        return applyDeptName;
    }

    public String getApplyEmplCode() {
        return applyEmplCode;
    }

    public String getApplyEmplName() {
        return applyEmplName;
    }

    public String getExecDeptCode() {
        return execDeptCode;
    }

    public String getExecDeptName() {
        return execDeptName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * This field sits among the getters. Declaration order has no effect, so it behaves like the
     * fields above.
     */
    private String itemCode;

    public Double getTotalCost() {
        return totalCost;
    }

    public Double getOwnCost() {
        return ownCost;
    }

    public Double getPubCost() {
        return pubCost;
    }

    public Double getPayCost() {
        return payCost;
    }

    public Double getEcoCost() {
        return ecoCost;
    }

    public Integer getTransType() {
        return transType;
    }

    public Integer getPretechnologyType() {
        return pretechnologyType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getApplyOrder() {
        return applyOrder;
    }

    public String getApplyAddress() {
        return applyAddress;
    }

    public String getApplyClinic() {
        return applyClinic;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getExecDocCode() {
        return execDocCode;
    }

    public String getExecDocName() {
        return execDocName;
    }

    public String getExecTime() {
        return execTime;
    }

    public Integer getExecRes() {
        return execRes;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveDocCode() {
        return approveDocCode;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public Integer getIsBreak() {
        return isBreak;
    }

    public String getMatters() {
        return matters;
    }

    public String getMark() {
        return mark;
    }

    public String getPayValidDate() {
        return payValidDate;
    }

    public String getCheckbody() {
        return checkbody;
    }

    /**
     * This is the only constructor, so every instance starts with these seven values and all other
     * fields at null or 0. Arguments are stored as given, null included.
     */
    public HCheckInModel(String deptID, String TL_TimeType, String tl_ID, String fztId,
                         String examItem, String cardID, String roomName) {
        DeptID = deptID;
        // The this. prefix is needed because the parameter has the field's exact name. Without it
        // the parameter would be assigned to itself and the field would stay null.
        this.TL_TimeType = TL_TimeType;
        // No this. is needed here: tl_ID differs from TL_ID in case, so the names cannot clash.
        TL_ID = tl_ID;
        this.fztId = fztId;
        ExamItem = examItem;
        CardID = cardID;
        RoomName = roomName;
    }

    public String getExamBody() {
        return ExamBody;
    }

    /**
     * Fields like ExamBody start with a capital, so the lower-case parameter never shadows them
     * and plain assignment reaches the field.
     */
    public void setExamBody(String examBody) {
        ExamBody = examBody;
    }

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getTL_TimeType() {
        return TL_TimeType;
    }

    /**
     * The parameter shares the field's name here, in the other TL_ setters and in setFztId, so
     * keep the this. prefix.
     */
    public void setTL_TimeType(String TL_TimeType) {
        this.TL_TimeType = TL_TimeType;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getTL_Order() {
        return TL_Order;
    }

    public void setTL_Order(String TL_Order) {
        this.TL_Order = TL_Order;
    }

    public String getFztId() {
        return fztId;
    }

    public void setFztId(String fztId) {
        this.fztId = fztId;
    }

    public String getTL_ID() {
        return TL_ID;
    }

    public void setTL_ID(String TL_ID) {
        this.TL_ID = TL_ID;
    }

    public String getTL_Time() {
        return TL_Time;
    }

    public void setTL_Time(String TL_Time) {
        this.TL_Time = TL_Time;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getExamItem() {
        return ExamItem;
    }

    public void setExamItem(String examItem) {
        ExamItem = examItem;
    }

    public int getTL_Num() {
        return TL_Num;
    }

    public void setTL_Num(int TL_Num) {
        this.TL_Num = TL_Num;
    }

    public int getTL_Stype() {
        return TL_Stype;
    }

    public void setTL_Stype(int TL_Stype) {
        this.TL_Stype = TL_Stype;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

}
