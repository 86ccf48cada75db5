package com.hr.zdyfy.patient.bean;

public class HAdvisoryModel {


    private String employeeJobno;
    /**
     * title1Name : 副主任医师
     * employeeVirtualDeptname : 免费咨询一号
     * registerDeptName : 其他科室
     * evaluate : 0
     */

    private String employeeName;
    private String employeePhoto;
    private String title1Name;
    private String employeeVirtualDeptcode;
    private String employeeVirtualDeptname;
    private String hospitalId;
    private String hospitalName;
    /**
     * evaluate, inquiryStatus, orderStatus, isVisited and orderType are ints, so an absent value
     * cannot be told apart from 0.
     */
    private int    evaluate;
    private String ordersCode;
    private String patientId;
    private int    inquiryStatus;
    private String inquiryName;
    private int    orderStatus;
    private String registerDeptName;
    private int    isVisited;
    private String id;
    private int    orderType;
    private String recordCode;

    private String briefDescription;

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setQuriyPrice(double quriyPrice) {
        this.quriyPrice = quriyPrice;
    }

    /**
     * quriyPrice is a double, and amounts such as 0.01 have no exact binary form, so format it
     * before showing or comparing.
     */
    private double quriyPrice;
    private int patientAge;


    public double getQuriyPrice() {
        return quriyPrice;
    }

    /**
     * Declaring the sharing constructor removes Java's implicit no-argument constructor, so this
     * one has to be written out.
     */
    public HAdvisoryModel() {
    }

    /**
     * 分享专用：
     * @param employeeJobno
     * @param employeeName
     * @param employeePhoto
     * @param title1Name
     * @param employeeVirtualDeptname
     * @param registerDeptName
     * @param hospitalId
     * @param hospitalName
     * @param inquiryDeadtileStrat
     * @param evaluate
     * @param ordersCode
     * @param patientId
     */
    public HAdvisoryModel(String employeeJobno, String employeeName, String employeePhoto, String title1Name, String employeeVirtualDeptname, String registerDeptName, String hospitalId, String hospitalName,String inquiryDeadtileStrat,int evaluate,String ordersCode,String patientId) {
        // The sharing constructor fills only these twelve fields. employeeVirtualDeptcode, id,
        // quriyPrice, the status codes, patient name, sex and age stay null or 0.
        this.employeeJobno = employeeJobno;
        this.employeeName = employeeName;
        this.employeePhoto = employeePhoto;
        this.title1Name = title1Name;
        this.employeeVirtualDeptname = employeeVirtualDeptname;
        this.registerDeptName = registerDeptName;
        this.hospitalId = hospitalId;
        this.hospitalName = hospitalName;
        this.inquiryDeadtileStrat = inquiryDeadtileStrat;
        this.evaluate  =evaluate;
        this.ordersCode = ordersCode;
        this.patientId = patientId;
    }

    public int getPatientAge() {
        return patientAge;
    }

    /**
     * id, ordersCode and recordCode are separate fields with separate setters, and nothing here
     * links them.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public String getBriefDescription() {
        return briefDescription;
    }

    public void setBriefDescription(String briefDescription) {
        this.briefDescription = briefDescription;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getInquiryTypeName() {
        return inquiryTypeName;
    }

    public void setInquiryTypeName(String inquiryTypeName) {
        this.inquiryTypeName = inquiryTypeName;
    }

    private String inquiryTypeName;


    public String getOrdersCode() {
        return ordersCode;
    }

    public void setOrdersCode(String ordersCode) {
        this.ordersCode = ordersCode;
    }

    public int getInquiryStatus() {
        return inquiryStatus;
    }

    public void setInquiryStatus(int inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    private String createTime; //预约时间
    private String payMentEndTime; //支付截止时间
    /**
     * payTime is a boxed Long and may be null, unlike the int fields, which read 0 when unset.
     * Unboxing a null payTime into a long throws.
     */
    private Long payTime; //支付时间

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEmployeeJobno() {
        return employeeJobno;
    }

    public void setEmployeeJobno(String employeeJobno) {
        this.employeeJobno = employeeJobno;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        this.employeePhoto = employeePhoto;
    }

    public String getTitle1Name() {
        return title1Name;
    }

    public void setTitle1Name(String title1Name) {
        this.title1Name = title1Name;
    }

    public String getEmployeeVirtualDeptcode() {
        return employeeVirtualDeptcode;
    }

    public void setEmployeeVirtualDeptcode(String employeeVirtualDeptcode) {
        this.employeeVirtualDeptcode = employeeVirtualDeptcode;
    }

    public String getEmployeeVirtualDeptname() {
        return employeeVirtualDeptname;
    }

    public void setEmployeeVirtualDeptname(String employeeVirtualDeptname) {
        this.employeeVirtualDeptname = employeeVirtualDeptname;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public void setRegisterDeptName(String registerDeptName) {
        this.registerDeptName = registerDeptName;
    }

    public String getPayMentEndTime() {
        return payMentEndTime;
    }

    public void setPayMentEndTime(String payMentEndTime) {
        this.payMentEndTime = payMentEndTime;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsVisited() {
        return isVisited;
    }

    public void setIsVisited(int isVisited) {
        this.isVisited = isVisited;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    private String patientName;
    private String patientSex;

    /**
     * inquiryDeadtileStrat is kept as a String, and nothing here parses it as a time.
     */
    public String getInquiryDeadtileStrat() {
        return inquiryDeadtileStrat;
    }

    public void setInquiryDeadtileStrat(String inquiryDeadtileStrat) {
        this.inquiryDeadtileStrat = inquiryDeadtileStrat;
    }

    private String inquiryDeadtileStrat;

    /**
     * The field note says the remaining time is needed only once. haveTime stays 0 until
     * setHaveTime changes it.
     */
    public int getHaveTime() {
        return haveTime;
    }

    public void setHaveTime(int haveTime) {
        this.haveTime = haveTime;
    }

    /**
     * 添加是否查询过剩余时间标记，这里只需要一次数据
     */
    private int haveTime;

}
