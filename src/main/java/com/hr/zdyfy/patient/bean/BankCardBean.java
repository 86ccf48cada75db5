package com.hr.zdyfy.patient.bean;

/**
 * userSex is a String, so compare it with "0" or "1". stop_flg and del_flg are ints defaulting to
 * 0, so an unfilled card reads as enabled and not deleted.
 */
public class BankCardBean {
    /**
     * 银行卡卡号
     * <p>
     * 表示对应银行卡卡号
     */
    private String bankcardCode;
    /**
     * 银行卡类型
     */
    private String bankcardType;
    /**
     * 银行卡名称
     */
    private String bankcardTypeName;
    /**
     * 手机号
     */
    private String userMobile;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 用户性别 0 女 1 男
     */
    private String userSex;
    /**
     * 居民身份证号
     */
    private String userIdcard;
    /**
     * 开户银行
     */
    private String openingBank;
    /**
     * 开户行地址
     */
    private String openingBankAddr;
    /**
     * 账号
     */
    private String userAccount;
    /**
     * ID
     */
    private String id;
    /**
     * 是否停用 0代表启用 1停用 状态
     */
    private int stop_flg;
    /**
     * 是否删除 0代表未删除 1已删除 状态
     */
    private int del_flg;

    /**
     * The card number is a String, which keeps leading zeros that an integer type would drop.
     */
    public String getBankcardCode() {
        return bankcardCode;
    }

    public String getBankcardType() {
        return bankcardType;
    }

    public String getBankcardTypeName() {
        return bankcardTypeName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getOpeningBankAddr() {
        return openingBankAddr;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getId() {
        return id;
    }

    public int getStop_flg() {
        return stop_flg;
    }

    public int getDel_flg() {
        return del_flg;
    }
}
