package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 检查信息实体类
 */
public class ConfirmOrderCheckBean implements Serializable {
    /**
     * Every field has only a getter, so values can only come from deserialization or reflection.
     * Serializable lets the whole object be passed on in one piece.
     */
    private String id;//订单编号
    private String hospitalId;//院区
    private String patientId;//就诊人ID
    private String patientName;//就诊人姓名
    /**
     * The sex is an int code, and this class does not say which number means which.
     */
    private int patientSex;//就诊人性别
    private String applyAddress;//申请科室
    private String applyClinic;//申请临床科室
    private String applyNo;//申请单号
    private String barCode;//条形码
    private String qrCode;//二维码
    private String idcardCode;//身份证号
    private String applyDeptCode;//申请科室code
    private String applyDeptName;//申请科室名称
    private String applyEmplCode;//申请医生code
    private String applyEmplName;//申请医生名称
    private String execDeptCode;//执行科室code
    private String execDeptName;//执行科室名称
    private String itemCode;//项目编号
    private String itemName;//项目名
    private String createUser;//创建人id
    /**
     * applyTime and createTime are kept as strings and never parsed here, so their format is
     * whatever the sender used.
     */
    private String applyTime;//申请时间
    /**
     * Costs are doubles, so sums can round, e.g. 0.1 + 0.2 gives 0.30000000000000004. Round them
     * before showing or comparing.
     */
    private double totalCost;//总价格
    private double ownCost;//自费价格
    private int transType;//挂号类型1,门诊 2,急诊 3,住院 4,义诊(无优检) 5，预约挂号(普通预约号)
    /**
     * The underscore names are kept on the fields and the getters. If the mapper reads keys by
     * field name, renaming a field changes the key it expects.
     */
    private int stop_flg;//停用标示 0 未停用，1 停用
    private int del_flg; //删除标示 0 未删除，1 已删除
    /**
     * applyListCode and applyNo carry the same comment but are filled separately, so do not assume
     * they hold the same value.
     */
    private String applyListCode;  //申请单号
    private String technologyNo; //流水号
    /**
     * Here 1 means 检验 and 2 means 检查, the reverse of itemType below, where 1 means 检查 and 2 means
     * 检验.
     */
    private int pretechnologyType; //医技类型  1：检验 2：检查 3：治疗
    private String createTime;   //创建时间
    private int itemType;  //项目类型 0：挂号 1：检查 2：检验
    /**
     * Larger values are listed first. The sorting itself is not done in this class.
     */
    private int applyOrder; //申请内排序,多项检查排列顺序，按照该值从大到小排序
    /**
     * applyStatus and payStatus are separate ints, and nothing here keeps them consistent with
     * each other.
     */
    private int applyStatus;//开单状态,0开单,1提单,2支付
    private int payStatus;  //支付状态 0:未支付,1:已支付
    private String checkbody;  //检查部位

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

    public int getPatientSex() {
        return patientSex;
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

    public double getTotalCost() {
        return totalCost;
    }

    public double getOwnCost() {
        return ownCost;
    }

    public int getTransType() {
        return transType;
    }

    public int getPretechnologyType() {
        return pretechnologyType;
    }

    public int getItemType() {
        return itemType;
    }

    public int getApplyOrder() {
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

    public int getPayStatus() {
        return payStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getCheckbody() {
        return checkbody;
    }

    public String getId() {
        return id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }
}
