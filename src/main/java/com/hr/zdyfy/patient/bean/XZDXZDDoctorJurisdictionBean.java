package com.hr.zdyfy.patient.bean;

/**
 * 描述：医生端权限Bean
 */

public class XZDXZDDoctorJurisdictionBean {
    /**
     * The flag is a String, so compare it with equals("1"). Null or any other value matches
     * neither listed state.
     */
    private String ifHavefuncs;//是否有权限0表示没有，1表示有
    private String popMsg;//提示信息，比如没有权限时，返回：“请先开通服务”

    public String getIfHavefuncs() {
        return ifHavefuncs;
    }

    public String getPopMsg() {
        return popMsg;
    }
}
