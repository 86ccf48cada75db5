package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 充值后的
 * 缴费结果页面
 */
@SuppressWarnings("all")
public class ConfirmRechargeRegisterBean implements Serializable {
    /**
     * resCode and resMsg sit beside the order fields, so one object carries both the call result
     * and the paid registration.
     */
    private String resCode;
    private String resMsg;
    private String id;    //订单号

    /**
     * orderNumber and id are separate keys. The order number can be set while id is not, and the
     * reverse.
     */
    private String orderNumber;//商户网站唯一订单号
    private String orderString;//签名
    private String patientId;  //就诊人ID
    private String patientName;  //就诊人姓名
    private int patientSex;  //就诊人性别
    /**
     * patientIdentity and idcardCode both hold the ID card number, so check both when one is
     * empty.
     */
    private String patientIdentity;  //就诊人身份证
    private String idcardCode;  //就诊人身份证
    private String patientMobile;//就诊人手机
    private String registerEmplCode;  //挂号医生ID
    private String registerEmplName;  //挂号医生名称
    private String gradeCode;   //挂号等级ID
    private String gradeName;  //挂号等级名称
    private String registerDeptCode;  //挂号科室ID
    private String registerDeptName;  //挂号科室名称
    private String hospitalId;  //挂号院区ID
    private String hospitalName;  //挂号院区名称
    /**
     * This is an 8-digit yyyyMMdd string, e.g. 20180312 is 12 March 2018. Parse it before doing
     * any date math.
     */
    private String registerDate;  //挂号时间  例如：20180312
    /**
     * This holds the literal character 上 or 下, not a numeric code.
     */
    private String registerNoon;  //挂号上下午 “上”、“下”
    private String outlocinfo;  //挂号诊区
    private double totalCost;  //总费用
    private String deptClassifyCode;  //科别ID
    private String deptClassifyName;  //科别名称
    private String clinicCode;  //分诊台编号
    private String validDate;  //有效期
    private String createUser;  //创建用户
    private String createTime;  //创建时间
    private String reDate;  //回院时间
    private int offerNumber;   //排号号段
    private int transType;  //挂号类型1,门诊 2,急诊 3,住院 4,义诊(无优检) 5，预约挂号(普通预约号)
    private int preregisterType;  //预约就诊方式 0，汽车 1，到院 2，步行
    private String preregisterNo;  //预约方案编号
    private String barCode;  //条形码
    private String qrCode;  //二维码
    /**
     * Here 0 means enabled and 1 means stopped.
     */
    private int stop_flg;  //停用标示 0 启用 1 已停用
    private int del_flg;   //删除标示 0 未删除 1 已删除
    /**
     * 4 means unpaid, so a non-zero status does not mean a number was taken.
     */
    private int status;  //状态 0 未取号 1 已取号 2 已过期  3 已退号  4 未缴费
    private int checkIn;    //是否签到  0 否 1 是
    private String account;  //挂号后的就诊账号，此信息可用于相关缴费
    /**
     * These two payment fields and checkIn exist here but not in ConfirmRegisterBean.
     */
    private String paymentTypeName; //支付方式(预约挂号使用)
    private String paymentDate;//缴费时间

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderString() {
        return orderString;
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

    public String getOutlocinfo() {
        return outlocinfo;
    }

    public String getDeptClassifyCode() {
        return deptClassifyCode;
    }

    public String getDeptClassifyName() {
        return deptClassifyName;
    }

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

    public int getStatus() {
        return status;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTransType() {
        return transType;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
