package com.hr.zdyfy.patient.api.exception;

/**
 * The server answered, but with a resCode other than success. The message is the server's resMsg.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
