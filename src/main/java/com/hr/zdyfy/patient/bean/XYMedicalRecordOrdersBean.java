package com.hr.zdyfy.patient.bean;

/**
 * 病历订单主表
 */

public class XYMedicalRecordOrdersBean {

    /**
     * Main order record with a getter and a setter for every field. All fields start as null, and
     * the wrapper types let a field stay unset instead of defaulting to zero.
     */
    private String ordersCode; // 订单编号
    private Integer ordersType; //订单类型
    private String hospitalId; //医院id
    private String account;
    private String patientId;
    private String addressDistrictCode; //地址地区代码
    private String addressDistrict;  //地址（省 市 区县）
    private String addressDetail;   //详细地址
    private String receiver; //收件人
    private String telephone; //电话
    /**
     * receiverIdno and the proxy fields are stored exactly as given, with no format check in this
     * class.
     */
    private String receiverIdno; //收件人身份证
    /**
     * sendType and invoiceFlag are Integer codes. Nothing here limits them to known values, and
     * null means unset, not zero.
     */
    private Integer sendType; //送达方式
    private Integer invoiceFlag; //是否需要发票
    private String sendersAddress; //送达地址
    private String patientNo;
    private String proxyName; //代理人姓名
    private String proxyIdno; //代理人证件号
    private String proxyPhone; //代理人手机号码
    /**
     * The photo fields are plain strings. This class neither checks their content nor requires any
     * of them.
     */
    private String patientPhoto1;
    private String patientPhoto2;
    private String patientPhoto3;
    private String receivePhoto;
    private String relationPhoto; //关系证明材料照
    /**
     * usedType and usedTypeName are set independently, so nothing keeps the code and its name
     * consistent.
     */
    private String usedType; //用途
    private String usedTypeName; //用途名称
    private String receiveAccountPhoto;
    private String babyBirthPhoto; //出生证明照
    /**
     * price and printCost are Double and may be null, so a sum needs a null check. Binary floating
     * point can leave rounding residue, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double price;
    private Double printCost; //打印费用
    /**
     * medicalNum is null when unset, and nothing here rejects zero or negative counts.
     */
    private Integer medicalNum; //病历份数
    /**
     * expressType holds the courier code and expressName its name. Setting one never updates the
     * other.
     */
    private String expressType; //快递公司编码
    private String expressName;

    public String getOrdersCode() {
        return ordersCode;
    }

    public void setOrdersCode(String ordersCode) {
        this.ordersCode = ordersCode;
    }

    public Integer getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(Integer ordersType) {
        this.ordersType = ordersType;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAddressDistrictCode() {
        return addressDistrictCode;
    }

    public void setAddressDistrictCode(String addressDistrictCode) {
        this.addressDistrictCode = addressDistrictCode;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getReceiverIdno() {
        return receiverIdno;
    }

    public void setReceiverIdno(String receiverIdno) {
        this.receiverIdno = receiverIdno;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getSendersAddress() {
        return sendersAddress;
    }

    public void setSendersAddress(String sendersAddress) {
        this.sendersAddress = sendersAddress;
    }

    public String getPatientNo() {
        return patientNo;
    }

    public void setPatientNo(String patientNo) {
        this.patientNo = patientNo;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getProxyIdno() {
        return proxyIdno;
    }

    public void setProxyIdno(String proxyIdno) {
        this.proxyIdno = proxyIdno;
    }

    public String getProxyPhone() {
        return proxyPhone;
    }

    public void setProxyPhone(String proxyPhone) {
        this.proxyPhone = proxyPhone;
    }

    public String getPatientPhoto1() {
        return patientPhoto1;
    }

    public void setPatientPhoto1(String patientPhoto1) {
        this.patientPhoto1 = patientPhoto1;
    }

    public String getPatientPhoto2() {
        return patientPhoto2;
    }

    public void setPatientPhoto2(String patientPhoto2) {
        this.patientPhoto2 = patientPhoto2;
    }

    public String getPatientPhoto3() {
        return patientPhoto3;
    }

    public void setPatientPhoto3(String patientPhoto3) {
        this.patientPhoto3 = patientPhoto3;
    }

    public String getReceivePhoto() {
        return receivePhoto;
    }

    public void setReceivePhoto(String receivePhoto) {
        this.receivePhoto = receivePhoto;
    }

    public String getRelationPhoto() {
        return relationPhoto;
    }

    public void setRelationPhoto(String relationPhoto) {
        this.relationPhoto = relationPhoto;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public String getUsedTypeName() {
        return usedTypeName;
    }

    public void setUsedTypeName(String usedTypeName) {
        this.usedTypeName = usedTypeName;
    }

    public String getReceiveAccountPhoto() {
        return receiveAccountPhoto;
    }

    public void setReceiveAccountPhoto(String receiveAccountPhoto) {
        this.receiveAccountPhoto = receiveAccountPhoto;
    }

    public String getBabyBirthPhoto() {
        return babyBirthPhoto;
    }

    public void setBabyBirthPhoto(String babyBirthPhoto) {
        this.babyBirthPhoto = babyBirthPhoto;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPrintCost() {
        return printCost;
    }

    public void setPrintCost(Double printCost) {
        this.printCost = printCost;
    }

    public Integer getMedicalNum() {
        return medicalNum;
    }

    public void setMedicalNum(Integer medicalNum) {
        this.medicalNum = medicalNum;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }
}
