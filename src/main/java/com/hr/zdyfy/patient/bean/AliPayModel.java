package com.hr.zdyfy.patient.bean;

/**
 * Int fields default to 0, so an unfilled record reads as not deleted, female, not stopped and
 * status 0. Check the identifying strings before relying on those.
 */
public class AliPayModel {
    /**
     * 账户ID
     */
    private String account;
    /**
     * 条形码原始内容
     */
    private String barCode;
    /**
     * 创建时间（挂号日期）缴费后时间
     */
    private String createTime;
    /**
     * 创建人（系统默认）
     */
    private String createUser;
    /**
     * 是否删除 0、正常 1、删除
     */
    private int del_flg;
    /**
     * 等级编码
     */
    private String gradeCode;
    /**
     * 等级名称
     */
    private String gradeName;
    /**
     * 医院ID（外键）
     */
    private String hospitalId;
    /**
     * 医院名称
     */
    private String hospitalName;
    /**
     * ID
     */
    private String id;
    /**
     * 身份证号
     */
    private String idcardCode;
    /**
     * 就诊人序号
     */
    private int offerNumber;
    /**
     * 就诊人ID（外键）
     */
    private String patientId;
    /**
     * 身份证号
     */
    private String patientIdentity;
    /**
     * 手机号
     */
    private String patientMobile;
    /**
     * 就诊人姓名
     */
    private String patientName;
    /**
     * 0-女 1-男
     */
    private int patientSex;
    /**
     * 预约序号
     */
    private String preregisterNo;
    /**
     * 项目执行途寻类型 1-窗口缴费；2-自助缴费；3-银联刷卡；4-金融机构；5-借记卡；6-支票；7-内缴
     */
    private int preregisterType;
    /**
     * 二维码编码
     */
    private String qrCode;
    /**
     * 重新挂号就诊日期
     */
    private String reDate;
    /**
     * 就诊日期
     */
    private String registerDate;
    /**
     * 就诊科室编码
     */
    private String registerDeptCode;
    /**
     * 就诊科室名称
     */
    private String registerDeptName;
    /**
     * 就诊医生编码
     */
    private String registerEmplCode;
    /**
     * 就诊医生名称
     */
    private String registerEmplName;
    /**
     * 就诊午别编码
     */
    private String registerNoon;
    /**
     * 预约状态 缴费后状态-1未支付、0未申请退款、1审核中、2 已退款、3申请提现、4退款审核未通过 ,5申请重新挂号，6重新挂号审核未通过，  状态：0初次挂号、1重新挂号取消、2就诊完成、3正常挂号
     */
    private int status;
    /**
     * 是否停用 0-未停用 1-停用 未启用 已停用 已过期
     */
    private int stop_flg;
    /**
     * 总金额
     */
    private double totalCost;
    /**
     * 支付方式 或记录类型 1挂号支付 2体检支付 3预约检查服务支付
     */
    private int transType;
    /**
     * 有效期(天数)
     */
    private String validDate;
    /**
     * 挂号地址 门诊七楼  带去付款码 各个页面的所需参数
     */
    private String outlocinfo;
    /**
     * 科室所属科室ID
     */
    private String deptClassifyCode;
    /**
     * 科室所属科室名称
     */
    private String deptClassifyName;
    /**
     * 病人是否为院内出院带药病人 见PatientStatusEnum
     */
    private int checkIn;
    /**
     * 挂号后生成的就诊号  用于复诊时查询诊断等信息
     */
    private String clinicCode;
    /**
     * 支付完后加签后的信息
     */
    private String orderString;

    public String getAccount() {
        return account;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getDel_flg() {
        return del_flg;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getIdcardCode() {
        return idcardCode;
    }

    public int getOfferNumber() {
        return offerNumber;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdentity() {
        return patientIdentity;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPreregisterNo() {
        return preregisterNo;
    }

    public int getPreregisterType() {
        return preregisterType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterDeptCode() {
        return registerDeptCode;
    }

    public String getRegisterDeptName() {
        return registerDeptName;
    }

    public String getRegisterEmplCode() {
        return registerEmplCode;
    }

    public String getRegisterEmplName() {
        return registerEmplName;
    }

    public String getRegisterNoon() {
        return registerNoon;
    }

    /**
     * status packs two code lists, and 0 appears in both (未申请退款 and 初次挂号). The value alone does
     * not tell which list applies.
     */
    public int getStatus() {
        return status;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    /**
     * The amount is a double, so round when summing or showing it: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getTotalCost() {
        return totalCost;
    }

    /**
     * transType is an int here but a String in BillRecordBean, so convert before comparing the
     * two.
     */
    public int getTransType() {
        return transType;
    }

    /**
     * validDate counts days but is a String. Parse it before doing arithmetic; Integer.parseInt
     * throws NumberFormatException on null or empty text.
     */
    public String getValidDate() {
        return validDate;
    }

    public String getOutlocinfo() {
        return outlocinfo;
    }

    public String getDeptClassifyCode() {
        return deptClassifyCode;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

    public int getCheckIn() {
        return checkIn;
    }

    public String getReDate() {
        return reDate;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getOrderString() {
        return orderString;
    }

    /**
     * This is the only setter. orderString is filled after payment, while every other field is
     * read-only here.
     */
    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

}
