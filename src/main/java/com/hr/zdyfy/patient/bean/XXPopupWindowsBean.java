package com.hr.zdyfy.patient.bean;

public class XXPopupWindowsBean {
    /**
     * id : 26839FB08C4F4511A735677AAA04E3F1
     * winTitle :
     * winPhotoUrl :
     * winUrlType : 0
     * winUrlTypeName :
     * winSkipUrl :
     * winPhotoWidth : 200dp
     * winPhotoHight : 300dp
     */

    private String id;
    private String winTitle;
    private String winPhotoUrl;
    /**
     * The sample leaves several fields empty; check for both null and empty text.
     */
    private String winUrlType;
    private String winUrlTypeName;
    private String winSkipUrl;
    /**
     * Size text carries a unit suffix, e.g. "200dp"; strip "dp" before parsing to get 200.
     */
    private String winPhotoWidth;
    private String winPhotoHight;

    public String getWinTitle() {
        return winTitle;
    }

    public String getWinPhotoUrl() {
        return winPhotoUrl;
    }

    public String getWinUrlType() {
        return winUrlType;
    }

    public String getWinUrlTypeName() {
        return winUrlTypeName;
    }

    public String getWinSkipUrl() {
        return winSkipUrl;
    }

    public String getWinPhotoWidth() {
        return winPhotoWidth;
    }

    public String getWinPhotoHight() {
        return winPhotoHight;
    }

    public String getId() {
        return id;
    }
}
