package com.hr.zdyfy.patient.bean;

public class XJQueryOrderWheelchairBean {

    //订单类型，0-血液，1-轮椅
    private Integer type;  //预约类型
    /**
     * A boxed count that is null when absent, which differs from 0 meaning no orders.
     */
    private Integer preTotal; //预约订单

    public Integer getType() {
        return type;
    }

    public Integer getPreTotal() {
        return preTotal;
    }

}
