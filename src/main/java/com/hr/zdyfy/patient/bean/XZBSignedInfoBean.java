package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 *我的签约医生
 */

public class XZBSignedInfoBean implements Serializable {
    /**
     * None of these fields has a setter or a constructor, so values arrive only through
     * field-level filling.
     */
    private String startTime;//签约出当前生效时间
    private String endTime;//签约生效结束时间
    /**
     * serviceTimes is text and must be parsed before it is compared with a count.
     */
    private String serviceTimes;//每天允许最多服务次数
    private String signDuration;//签约时长
    private String emplCode;//员工code
    private String emplName;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServiceTimes() {
        return serviceTimes;
    }

    public String getSignDuration() {
        return signDuration;
    }

    public String getEmplCode() {
        return emplCode;
    }

    public String getEmplName() {
        return emplName;
    }
}
