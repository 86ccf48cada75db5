package com.hr.zdyfy.patient.bean.dbmodel;

/**
 * A row of table "DBMSG_TIP_DO_INFO", as gen/DBMsgTipDoInfoDao maps it (greenDAO 3 entity).
 */
public class DBMsgTipDoInfo {

    private Long id;
    private String msgtip_relation_uuid;
    private String msgtip_msg_id;
    private String msgtip_msg_type;
    private String msgtip_chat_relation_account;
    private int msgtip_chat_view_type;
    private Integer msgtip_type;
    private Long msgtip_create_time;
    private String msgtip_relation_account;
    private String msgtext_relation_hospital_id;
    private String msgtip_from;
    private String msgtip_from_patientid;
    private String msgtip_from_name;
    private String msgtip_from_roster_photo;
    private String msgtip_from_domain_name;
    private String msgtip_to;
    private String msgtip_to_patientid;
    private String msgtip_to_name;
    private String msgtip_to_roster_photo;
    private String msgtip_to_domain_name;
    private String msgtip_title;
    private String msgtip_content;
    private String msgtip_content1;
    private String msgtip_content2;
    private String msgtip_content3;
    private String msgtip_content4;
    private String msgtip_content5;
    private String msgtip_content6;
    private String msgtip_content7;
    private String msgtip_content8;
    private String msgtip_content9;
    private String msgtip_content10;
    private String msgtip_content11;
    private String msgtip_content12;
    private String msgtip_content13;
    private String msgtip_content14;
    private String msgtip_content15;
    private Integer msgtip_is_jump;
    private Boolean msgtip_is_read;
    private Integer msgtip_is_top;
    private Integer msgtip_save_top;
    private Integer msgtip_sort_type;
    private Integer msgtip_visible;
    private Integer msgtip_notice_sign;
    private String msgtip_group_create_account;
    private String msgtip_is_succeed;
    private Boolean msgtip_is_delete;
    private Boolean msgtip_is_login;

    public DBMsgTipDoInfo() {
    }

    public DBMsgTipDoInfo(Long id,
            String msgtip_relation_uuid,
            String msgtip_msg_id,
            String msgtip_msg_type,
            String msgtip_chat_relation_account,
            int msgtip_chat_view_type,
            Integer msgtip_type,
            Long msgtip_create_time,
            String msgtip_relation_account,
            String msgtext_relation_hospital_id,
            String msgtip_from,
            String msgtip_from_patientid,
            String msgtip_from_name,
            String msgtip_from_roster_photo,
            String msgtip_from_domain_name,
            String msgtip_to,
            String msgtip_to_patientid,
            String msgtip_to_name,
            String msgtip_to_roster_photo,
            String msgtip_to_domain_name,
            String msgtip_title,
            String msgtip_content,
            String msgtip_content1,
            String msgtip_content2,
            String msgtip_content3,
            String msgtip_content4,
            String msgtip_content5,
            String msgtip_content6,
            String msgtip_content7,
            String msgtip_content8,
            String msgtip_content9,
            String msgtip_content10,
            String msgtip_content11,
            String msgtip_content12,
            String msgtip_content13,
            String msgtip_content14,
            String msgtip_content15,
            Integer msgtip_is_jump,
            Boolean msgtip_is_read,
            Integer msgtip_is_top,
            Integer msgtip_save_top,
            Integer msgtip_sort_type,
            Integer msgtip_visible,
            Integer msgtip_notice_sign,
            String msgtip_group_create_account,
            String msgtip_is_succeed,
            Boolean msgtip_is_delete,
            Boolean msgtip_is_login) {
        this.id = id;
        this.msgtip_relation_uuid = msgtip_relation_uuid;
        this.msgtip_msg_id = msgtip_msg_id;
        this.msgtip_msg_type = msgtip_msg_type;
        this.msgtip_chat_relation_account = msgtip_chat_relation_account;
        this.msgtip_chat_view_type = msgtip_chat_view_type;
        this.msgtip_type = msgtip_type;
        this.msgtip_create_time = msgtip_create_time;
        this.msgtip_relation_account = msgtip_relation_account;
        this.msgtext_relation_hospital_id = msgtext_relation_hospital_id;
        this.msgtip_from = msgtip_from;
        this.msgtip_from_patientid = msgtip_from_patientid;
        this.msgtip_from_name = msgtip_from_name;
        this.msgtip_from_roster_photo = msgtip_from_roster_photo;
        this.msgtip_from_domain_name = msgtip_from_domain_name;
        this.msgtip_to = msgtip_to;
        this.msgtip_to_patientid = msgtip_to_patientid;
        this.msgtip_to_name = msgtip_to_name;
        this.msgtip_to_roster_photo = msgtip_to_roster_photo;
        this.msgtip_to_domain_name = msgtip_to_domain_name;
        this.msgtip_title = msgtip_title;
        this.msgtip_content = msgtip_content;
        this.msgtip_content1 = msgtip_content1;
        this.msgtip_content2 = msgtip_content2;
        this.msgtip_content3 = msgtip_content3;
        this.msgtip_content4 = msgtip_content4;
        this.msgtip_content5 = msgtip_content5;
        this.msgtip_content6 = msgtip_content6;
        this.msgtip_content7 = msgtip_content7;
        this.msgtip_content8 = msgtip_content8;
        this.msgtip_content9 = msgtip_content9;
        this.msgtip_content10 = msgtip_content10;
        this.msgtip_content11 = msgtip_content11;
        this.msgtip_content12 = msgtip_content12;
        this.msgtip_content13 = msgtip_content13;
        this.msgtip_content14 = msgtip_content14;
        this.msgtip_content15 = msgtip_content15;
        this.msgtip_is_jump = msgtip_is_jump;
        this.msgtip_is_read = msgtip_is_read;
        this.msgtip_is_top = msgtip_is_top;
        this.msgtip_save_top = msgtip_save_top;
        this.msgtip_sort_type = msgtip_sort_type;
        this.msgtip_visible = msgtip_visible;
        this.msgtip_notice_sign = msgtip_notice_sign;
        this.msgtip_group_create_account = msgtip_group_create_account;
        this.msgtip_is_succeed = msgtip_is_succeed;
        this.msgtip_is_delete = msgtip_is_delete;
        this.msgtip_is_login = msgtip_is_login;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgtip_relation_uuid() {
        return msgtip_relation_uuid;
    }

    public void setMsgtip_relation_uuid(String msgtip_relation_uuid) {
        this.msgtip_relation_uuid = msgtip_relation_uuid;
    }

    public String getMsgtip_msg_id() {
        return msgtip_msg_id;
    }

    public void setMsgtip_msg_id(String msgtip_msg_id) {
        this.msgtip_msg_id = msgtip_msg_id;
    }

    public String getMsgtip_msg_type() {
        return msgtip_msg_type;
    }

    public void setMsgtip_msg_type(String msgtip_msg_type) {
        this.msgtip_msg_type = msgtip_msg_type;
    }

    public String getMsgtip_chat_relation_account() {
        return msgtip_chat_relation_account;
    }

    public void setMsgtip_chat_relation_account(String msgtip_chat_relation_account) {
        this.msgtip_chat_relation_account = msgtip_chat_relation_account;
    }

    public int getMsgtip_chat_view_type() {
        return msgtip_chat_view_type;
    }

    public void setMsgtip_chat_view_type(int msgtip_chat_view_type) {
        this.msgtip_chat_view_type = msgtip_chat_view_type;
    }

    public Integer getMsgtip_type() {
        return msgtip_type;
    }

    public void setMsgtip_type(Integer msgtip_type) {
        this.msgtip_type = msgtip_type;
    }

    public Long getMsgtip_create_time() {
        return msgtip_create_time;
    }

    public void setMsgtip_create_time(Long msgtip_create_time) {
        this.msgtip_create_time = msgtip_create_time;
    }

    public String getMsgtip_relation_account() {
        return msgtip_relation_account;
    }

    public void setMsgtip_relation_account(String msgtip_relation_account) {
        this.msgtip_relation_account = msgtip_relation_account;
    }

    public String getMsgtext_relation_hospital_id() {
        return msgtext_relation_hospital_id;
    }

    public void setMsgtext_relation_hospital_id(String msgtext_relation_hospital_id) {
        this.msgtext_relation_hospital_id = msgtext_relation_hospital_id;
    }

    public String getMsgtip_from() {
        return msgtip_from;
    }

    public void setMsgtip_from(String msgtip_from) {
        this.msgtip_from = msgtip_from;
    }

    public String getMsgtip_from_patientid() {
        return msgtip_from_patientid;
    }

    public void setMsgtip_from_patientid(String msgtip_from_patientid) {
        this.msgtip_from_patientid = msgtip_from_patientid;
    }

    public String getMsgtip_from_name() {
        return msgtip_from_name;
    }

    public void setMsgtip_from_name(String msgtip_from_name) {
        this.msgtip_from_name = msgtip_from_name;
    }

    public String getMsgtip_from_roster_photo() {
        return msgtip_from_roster_photo;
    }

    public void setMsgtip_from_roster_photo(String msgtip_from_roster_photo) {
        this.msgtip_from_roster_photo = msgtip_from_roster_photo;
    }

    public String getMsgtip_from_domain_name() {
        return msgtip_from_domain_name;
    }

    public void setMsgtip_from_domain_name(String msgtip_from_domain_name) {
        this.msgtip_from_domain_name = msgtip_from_domain_name;
    }

    public String getMsgtip_to() {
        return msgtip_to;
    }

    public void setMsgtip_to(String msgtip_to) {
        this.msgtip_to = msgtip_to;
    }

    public String getMsgtip_to_patientid() {
        return msgtip_to_patientid;
    }

    public void setMsgtip_to_patientid(String msgtip_to_patientid) {
        this.msgtip_to_patientid = msgtip_to_patientid;
    }

    public String getMsgtip_to_name() {
        return msgtip_to_name;
    }

    public void setMsgtip_to_name(String msgtip_to_name) {
        this.msgtip_to_name = msgtip_to_name;
    }

    public String getMsgtip_to_roster_photo() {
        return msgtip_to_roster_photo;
    }

    public void setMsgtip_to_roster_photo(String msgtip_to_roster_photo) {
        this.msgtip_to_roster_photo = msgtip_to_roster_photo;
    }

    public String getMsgtip_to_domain_name() {
        return msgtip_to_domain_name;
    }

    public void setMsgtip_to_domain_name(String msgtip_to_domain_name) {
        this.msgtip_to_domain_name = msgtip_to_domain_name;
    }

    public String getMsgtip_title() {
        return msgtip_title;
    }

    public void setMsgtip_title(String msgtip_title) {
        this.msgtip_title = msgtip_title;
    }

    public String getMsgtip_content() {
        return msgtip_content;
    }

    public void setMsgtip_content(String msgtip_content) {
        this.msgtip_content = msgtip_content;
    }

    public String getMsgtip_content1() {
        return msgtip_content1;
    }

    public void setMsgtip_content1(String msgtip_content1) {
        this.msgtip_content1 = msgtip_content1;
    }

    public String getMsgtip_content2() {
        return msgtip_content2;
    }

    public void setMsgtip_content2(String msgtip_content2) {
        this.msgtip_content2 = msgtip_content2;
    }

    public String getMsgtip_content3() {
        return msgtip_content3;
    }

    public void setMsgtip_content3(String msgtip_content3) {
        this.msgtip_content3 = msgtip_content3;
    }

    public String getMsgtip_content4() {
        return msgtip_content4;
    }

    public void setMsgtip_content4(String msgtip_content4) {
        this.msgtip_content4 = msgtip_content4;
    }

    public String getMsgtip_content5() {
        return msgtip_content5;
    }

    public void setMsgtip_content5(String msgtip_content5) {
        this.msgtip_content5 = msgtip_content5;
    }

    public String getMsgtip_content6() {
        return msgtip_content6;
    }

    public void setMsgtip_content6(String msgtip_content6) {
        this.msgtip_content6 = msgtip_content6;
    }

    public String getMsgtip_content7() {
        return msgtip_content7;
    }

    public void setMsgtip_content7(String msgtip_content7) {
        this.msgtip_content7 = msgtip_content7;
    }

    public String getMsgtip_content8() {
        return msgtip_content8;
    }

    public void setMsgtip_content8(String msgtip_content8) {
        this.msgtip_content8 = msgtip_content8;
    }

    public String getMsgtip_content9() {
        return msgtip_content9;
    }

    public void setMsgtip_content9(String msgtip_content9) {
        this.msgtip_content9 = msgtip_content9;
    }

    public String getMsgtip_content10() {
        return msgtip_content10;
    }

    public void setMsgtip_content10(String msgtip_content10) {
        this.msgtip_content10 = msgtip_content10;
    }

    public String getMsgtip_content11() {
        return msgtip_content11;
    }

    public void setMsgtip_content11(String msgtip_content11) {
        this.msgtip_content11 = msgtip_content11;
    }

    public String getMsgtip_content12() {
        return msgtip_content12;
    }

    public void setMsgtip_content12(String msgtip_content12) {
        this.msgtip_content12 = msgtip_content12;
    }

    public String getMsgtip_content13() {
        return msgtip_content13;
    }

    public void setMsgtip_content13(String msgtip_content13) {
        this.msgtip_content13 = msgtip_content13;
    }

    public String getMsgtip_content14() {
        return msgtip_content14;
    }

    public void setMsgtip_content14(String msgtip_content14) {
        this.msgtip_content14 = msgtip_content14;
    }

    public String getMsgtip_content15() {
        return msgtip_content15;
    }

    public void setMsgtip_content15(String msgtip_content15) {
        this.msgtip_content15 = msgtip_content15;
    }

    public Integer getMsgtip_is_jump() {
        return msgtip_is_jump;
    }

    public void setMsgtip_is_jump(Integer msgtip_is_jump) {
        this.msgtip_is_jump = msgtip_is_jump;
    }

    public Boolean getMsgtip_is_read() {
        return msgtip_is_read;
    }

    public void setMsgtip_is_read(Boolean msgtip_is_read) {
        this.msgtip_is_read = msgtip_is_read;
    }

    public Integer getMsgtip_is_top() {
        return msgtip_is_top;
    }

    public void setMsgtip_is_top(Integer msgtip_is_top) {
        this.msgtip_is_top = msgtip_is_top;
    }

    public Integer getMsgtip_save_top() {
        return msgtip_save_top;
    }

    public void setMsgtip_save_top(Integer msgtip_save_top) {
        this.msgtip_save_top = msgtip_save_top;
    }

    public Integer getMsgtip_sort_type() {
        return msgtip_sort_type;
    }

    public void setMsgtip_sort_type(Integer msgtip_sort_type) {
        this.msgtip_sort_type = msgtip_sort_type;
    }

    public Integer getMsgtip_visible() {
        return msgtip_visible;
    }

    public void setMsgtip_visible(Integer msgtip_visible) {
        this.msgtip_visible = msgtip_visible;
    }

    public Integer getMsgtip_notice_sign() {
        return msgtip_notice_sign;
    }

    public void setMsgtip_notice_sign(Integer msgtip_notice_sign) {
        this.msgtip_notice_sign = msgtip_notice_sign;
    }

    public String getMsgtip_group_create_account() {
        return msgtip_group_create_account;
    }

    public void setMsgtip_group_create_account(String msgtip_group_create_account) {
        this.msgtip_group_create_account = msgtip_group_create_account;
    }

    public String getMsgtip_is_succeed() {
        return msgtip_is_succeed;
    }

    public void setMsgtip_is_succeed(String msgtip_is_succeed) {
        this.msgtip_is_succeed = msgtip_is_succeed;
    }

    public Boolean getMsgtip_is_delete() {
        return msgtip_is_delete;
    }

    public void setMsgtip_is_delete(Boolean msgtip_is_delete) {
        this.msgtip_is_delete = msgtip_is_delete;
    }

    public Boolean getMsgtip_is_login() {
        return msgtip_is_login;
    }

    public void setMsgtip_is_login(Boolean msgtip_is_login) {
        this.msgtip_is_login = msgtip_is_login;
    }

}
