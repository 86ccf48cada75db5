package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * 导诊咨询充值返回实体类
 */
@SuppressWarnings("all")
public class ConsultRechargeBean implements Serializable {
    private String ordersCode;
    private long haveTime;
    /**
     * A date string fixed to 00:00:00, so it marks the start of a day.
     */
    private String inqDeadLineStart;    //有效日期 YYYY-MM-DD 00:00:00
}
