package com.hr.zdyfy.patient.bean;

/**
 * Only getters and no constructor, so every field keeps its default unless written directly, for
 * example by a mapper that sets fields by name.
 */
public class LoginResponse {
    private String resCode;

    private String resMsg;

    /**
     * Same type as the outer object, so a response can wrap another. getData returns null when
     * nothing is nested.
     */
    private LoginResponse data;

    private String validateNum;

    private String user_token_of;

    private String token;

    private int patientCountLimit ;

    private String accountPhoto;

    private String id;

    /**
     * These names start with a capital letter, so a mapper matching by field name needs
     * capitalised keys.
     */
    private String AccountMobile;

    private String AccountPass;

    private String Account;

    private String AccountNickname;

    private int AccountStatus;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public LoginResponse getData() {
        return data;
    }

    public String getValidateNum() {
        return validateNum;
    }

    public String getUser_token_of() {
        return user_token_of;
    }

    public String getToken() {
        return token;
    }

    public int getPatientCountLimit() {
        return patientCountLimit;
    }

    public String getAccountPhoto() {
        return accountPhoto;
    }

    public String getId() {
        return id;
    }

    public String getAccountMobile() {
        return AccountMobile;
    }

    public String getAccountPass() {
        return AccountPass;
    }

    public String getAccount() {
        return Account;
    }

    public String getAccountNickname() {
        return AccountNickname;
    }

    public int getAccountStatus() {
        return AccountStatus;
    }
}
