package com.hr.zdyfy.patient.bean;

public class XJQueryOrderParticularsBean {

    private String areaName;   //订单区域
    private String deptName;   //科室名子
    private String equipmentCode;  //设备代码
    private String hospitalId; //医院Id
    private String id;         //订单id
    private String preDate;    //预约日期
    private String preTelephone;  //预约电话
    private String receiveAddr;   //地址
    private String receivePeriod;  //接收时段
    //订单状态，1-已预约，2-进行中，3-已完成，5-已取消 ,
    private Integer state;    //订单状态
    /**
     * This is display text only; branch on state instead.
     */
    private String stateName;  //订单状态名称
    //订单类型，0-血液，1-轮椅
    private Integer type;  //订单类型
    private String typeName;  //订单类型名称
    private String notice;  //注意事项

    public String getAreaName() {
        return areaName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getId() {
        return id;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getPreTelephone() {
        return preTelephone;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceivePeriod() {
        return receivePeriod;
    }

    public Integer getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getNotice() {
        return notice;
    }
}
