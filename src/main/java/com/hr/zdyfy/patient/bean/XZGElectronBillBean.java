package com.hr.zdyfy.patient.bean;

/**
 * The class is not Serializable and has no setters, so fields stay null unless written directly.
 */
public class XZGElectronBillBean {
            /*
                create_time	创建时间
                bill_no	蓝票票号
                scarlet_bill_batch_code	红票批次号
                scarlet_bill_no	红票票号
                bill_random	蓝票校验码
                scarlet_random	红票校验码
                bill_qrcode	蓝票二维码字符串
                scarlet_billqr_code	红票二维码字符串
                picture_url	发票地址ftp
                bill_batch_code	蓝票批次号

                isscarlet  要判断此字段  0-蓝票 1-红票
                state String 状态 0-等待生成发票 3-生成蓝票 4-生成蓝票失败 1-已红冲 2.已红冲等待 5-生成红票  -1生成发票失败
                order_id	电子发票id订单标识
                ivc_date_time	电子发票日期
                is_prt_paper	是否打印纸制发票(false:否 true:是)
            */

    private String create_time;
    private String bill_no;
    private String scarlet_bill_batch_code;
    private String scarlet_bill_no;
    private String bill_random;
    private String scarlet_random;
    private String bill_qrcode;
    private String scarlet_billqr_code;
    /**
     * The address is kept as plain text, and no URL parsing happens here.
     */
    private String picture_url;
    private String bill_batch_code;
    /**
     * Both flags are Strings, so compare against the text "0"/"1" and "true"/"false" listed above;
     * null or any other value matches neither.
     */
    private String isscarlet;
    /**
     * The state codes are not in lifecycle order and include -1, so test exact values rather than
     * ranges after parsing.
     */
    private String state;
    private String order_id;
    private String ivc_date_time;
    private String is_prt_paper;


    public String getBill_batch_code() {
        return bill_batch_code;
    }

    public String getBill_no() {
        return bill_no;
    }

    public String getBill_qrcode() {
        return bill_qrcode;
    }

    public String getBill_random() {
        return bill_random;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_prt_paper() {
        return is_prt_paper;
    }

    public String getIsscarlet() {
        return isscarlet;
    }

    public String getIvc_date_time() {
        return ivc_date_time;
    }

    public String getScarlet_bill_batch_code() {
        return scarlet_bill_batch_code;
    }

    public String getScarlet_bill_no() {
        return scarlet_bill_no;
    }

    public String getScarlet_billqr_code() {
        return scarlet_billqr_code;
    }

    public String getScarlet_random() {
        return scarlet_random;
    }

    public String getState() {
        return state;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getOrder_id() {
        return order_id;
    }
}
