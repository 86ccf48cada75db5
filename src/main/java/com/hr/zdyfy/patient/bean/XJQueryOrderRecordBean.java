package com.hr.zdyfy.patient.bean;

public class XJQueryOrderRecordBean {

    private String id;                        //id
    private String hospitalId;                //医院id
    private String equipmentCode;             //设备代码
    /**
     * This is a boxed Integer and is null when absent. A switch or int comparison unboxes it and
     * throws NullPointerException on null.
     */
    private Integer type;                     //订单类型
    private String typeName;                  //订单类型名称
    private String preTelephone;              //预约电话
    private String preDate;                   //预约日期
    private String receivePeriod;             //接收时段
    private String receiveAddr;               //地点
    /**
     * The same unboxing rule applies here: check for null before a switch or comparison against
     * the codes.
     */
    private Integer state;                    //订单状态，1-已预约，2-进行中，3-已完成，4-已取消 ,
    /**
     * This is display text only; base any logic on state.
     */
    private String stateName;                 //预约状态名称
    private String areaName;                  //区域名称
    private String deptName;                  //科室名称

    public String getId() {
        return id;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPreTelephone() {
        return preTelephone;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getReceivePeriod() {
        return receivePeriod;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public Integer getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeptName() {
        return deptName;
    }

}
