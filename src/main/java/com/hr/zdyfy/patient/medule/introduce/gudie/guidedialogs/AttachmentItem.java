package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

/**
 * A picture or file attached to a case description: its name, its path (a local path or the
 * absolute address it is shown from) and the relative address the server knows it by.
 */
public class AttachmentItem {
    private String name;
    private String path;
    private String url;

    public AttachmentItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
