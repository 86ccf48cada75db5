package com.hr.zdyfy.patient.bean;

public class XZGElectronBillPicBean {
            /*
                imgBase64Str	发票图片base64编码

            */
    private String imgBase64Str;
    /**
     * The string decodes to at most 3/4 of its length, so 4000 characters give at most 3000 bytes.
     */
    public String getImgBase64Str() {
        return imgBase64Str;
    }

    public void setImgBase64Str(String imgBase64Str) {
        this.imgBase64Str = imgBase64Str;
    }
}
