package com.hr.zdyfy.patient.bean;

/** A file a web page hands over for download. */
public class HSXWebInfoBean {
    private String fileUrl;
    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
