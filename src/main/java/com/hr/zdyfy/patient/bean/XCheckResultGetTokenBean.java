package com.hr.zdyfy.patient.bean;

import java.io.Serializable;

/**
 * Serializable, so the token is written out with the object whenever it is serialized.
 */
public class XCheckResultGetTokenBean implements Serializable {

    private String pacsCheckToken;
    /**
     * The Flg fields are strings, so compare them with equals, not as booleans or numbers.
     */
    private String pacsInfoFlg;
    private String pacsCheckTokenFlg;

    public String getPacsCheckToken() {
        return pacsCheckToken;
    }

    public String getPacsInfoFlg() {
        return pacsInfoFlg;
    }

    public String getPacsCheckTokenFlg() {
        return pacsCheckTokenFlg;
    }

}
