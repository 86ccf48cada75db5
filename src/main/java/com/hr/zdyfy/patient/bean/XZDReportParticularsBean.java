package com.hr.zdyfy.patient.bean;

import java.util.List;

/** A report reading: the patient's question and the doctor's answer, each with pictures and files. */
public class XZDReportParticularsBean {
    private ResBeanBean resBean;
    private List<ImageListPatientBean> imageListPatient;
    private List<FileListPatientBean> fileListPatient;
    private List<ImageListDocBean> imageListDoc;
    private List<FileListDocBean> fileListDoc;

    public ResBeanBean getResBean() {
        return resBean;
    }

    public List<ImageListPatientBean> getImageListPatient() {
        return imageListPatient;
    }

    public List<FileListPatientBean> getFileListPatient() {
        return fileListPatient;
    }

    public List<ImageListDocBean> getImageListDoc() {
        return imageListDoc;
    }

    public List<FileListDocBean> getFileListDoc() {
        return fileListDoc;
    }

    public static class ResBeanBean {
        private String patientName;
        private String patientApplyTime;
        private String patientAskContent;
        private String docName;
        private String docExplainTime;
        private String docReplyContent;

        public String getPatientName() {
            return patientName;
        }

        public String getPatientApplyTime() {
            return patientApplyTime;
        }

        public String getPatientAskContent() {
            return patientAskContent;
        }

        public String getDocName() {
            return docName;
        }

        public String getDocExplainTime() {
            return docExplainTime;
        }

        public String getDocReplyContent() {
            return docReplyContent;
        }
    }

    public static class ImageListPatientBean {
        private String name;
        private String url;
        private String absoluteUrl;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }
    }

    public static class FileListPatientBean {
        private String name;
        private String url;
        private String absoluteUrl;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }
    }

    public static class ImageListDocBean {
        private String name;
        private String url;
        private String absoluteUrl;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }
    }

    public static class FileListDocBean {
        private String name;
        private String url;
        private String absoluteUrl;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getAbsoluteUrl() {
            return absoluteUrl;
        }
    }
}
