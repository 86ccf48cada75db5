package com.hr.zdyfy.patient.bean;

/**
 * An int defaults to 0, so an instance whose status was never set reads as stopped (0), not
 * enabled.
 */
public class AccountStopModel {
    private int account_status; //账号状态 1启用  0 停用
    private String account_status_resMsg;//账号状态提示信息

    public int getAccount_status() {
        return account_status;
    }

    public void setAccount_status(int account_status) {
        this.account_status = account_status;
    }

    public String getAccount_status_resMsg() {
        return account_status_resMsg;
    }

    public void setAccount_status_resMsg(String account_status_resMsg) {
        this.account_status_resMsg = account_status_resMsg;
    }


}
