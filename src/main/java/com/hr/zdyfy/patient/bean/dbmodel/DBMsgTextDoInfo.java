package com.hr.zdyfy.patient.bean.dbmodel;

/**
 * A row of table "DBMSG_TEXT_DO_INFO", as gen/DBMsgTextDoInfoDao maps it (greenDAO 3 entity).
 */
public class DBMsgTextDoInfo {

    private Long id;
    private int msgtext_chat_type;
    private String msgtext_relation_uuid;
    private String msgtext_relation_account;
    private String msgtext_current_account;
    private String msgtext_relation_orderno;
    private String msgtext_relation_hospital_id;
    private Long msgtext_create_time;
    private String msgtext_from;
    private String msgtext_from_patientid;
    private String msgtext_from_name;
    private String msgtext_from_roster_photo;
    private String msgtext_from_domain_name;
    private String msgtext_to;
    private String msgtext_to_patientid;
    private String msgtext_to_name;
    private String msgtext_to_roster_photo;
    private String msgtext_to_domain_name;
    private int msgtext_audio_time;
    private Integer msgtext_content_type;
    private String msgtext_content;
    private String msgtext_file_path;
    private String msgtext_file_name;
    private String msgtext_file_size;
    private Integer msgtext_is_succeed;
    private Boolean msgtext_is_read;
    private Boolean msgtext_withdraw_message;
    private Boolean msgtext_withdraw_message_save;
    private String msgtext_withdraw_message_time;
    private Boolean msgtext_is_login;
    private String msgtext_content1;
    private String msgtext_content2;
    private String msgtext_content3;
    private String msgtext_content4;
    private String msgtext_content5;
    private String msgtext_content6;
    private String msgtext_content7;
    private String msgtext_content8;
    private String msgtext_content9;
    private String msgtext_content10;
    private String msgtext_content11;
    private String msgtext_content12;
    private String msgtext_content13;
    private String msgtext_content14;

    public DBMsgTextDoInfo() {
    }

    public DBMsgTextDoInfo(Long id,
            int msgtext_chat_type,
            String msgtext_relation_uuid,
            String msgtext_relation_account,
            String msgtext_current_account,
            String msgtext_relation_orderno,
            String msgtext_relation_hospital_id,
            Long msgtext_create_time,
            String msgtext_from,
            String msgtext_from_patientid,
            String msgtext_from_name,
            String msgtext_from_roster_photo,
            String msgtext_from_domain_name,
            String msgtext_to,
            String msgtext_to_patientid,
            String msgtext_to_name,
            String msgtext_to_roster_photo,
            String msgtext_to_domain_name,
            int msgtext_audio_time,
            Integer msgtext_content_type,
            String msgtext_content,
            String msgtext_file_path,
            String msgtext_file_name,
            String msgtext_file_size,
            Integer msgtext_is_succeed,
            Boolean msgtext_is_read,
            Boolean msgtext_withdraw_message,
            Boolean msgtext_withdraw_message_save,
            String msgtext_withdraw_message_time,
            Boolean msgtext_is_login,
            String msgtext_content1,
            String msgtext_content2,
            String msgtext_content3,
            String msgtext_content4,
            String msgtext_content5,
            String msgtext_content6,
            String msgtext_content7,
            String msgtext_content8,
            String msgtext_content9,
            String msgtext_content10,
            String msgtext_content11,
            String msgtext_content12,
            String msgtext_content13,
            String msgtext_content14) {
        this.id = id;
        this.msgtext_chat_type = msgtext_chat_type;
        this.msgtext_relation_uuid = msgtext_relation_uuid;
        this.msgtext_relation_account = msgtext_relation_account;
        this.msgtext_current_account = msgtext_current_account;
        this.msgtext_relation_orderno = msgtext_relation_orderno;
        this.msgtext_relation_hospital_id = msgtext_relation_hospital_id;
        this.msgtext_create_time = msgtext_create_time;
        this.msgtext_from = msgtext_from;
        this.msgtext_from_patientid = msgtext_from_patientid;
        this.msgtext_from_name = msgtext_from_name;
        this.msgtext_from_roster_photo = msgtext_from_roster_photo;
        this.msgtext_from_domain_name = msgtext_from_domain_name;
        this.msgtext_to = msgtext_to;
        this.msgtext_to_patientid = msgtext_to_patientid;
        this.msgtext_to_name = msgtext_to_name;
        this.msgtext_to_roster_photo = msgtext_to_roster_photo;
        this.msgtext_to_domain_name = msgtext_to_domain_name;
        this.msgtext_audio_time = msgtext_audio_time;
        this.msgtext_content_type = msgtext_content_type;
        this.msgtext_content = msgtext_content;
        this.msgtext_file_path = msgtext_file_path;
        this.msgtext_file_name = msgtext_file_name;
        this.msgtext_file_size = msgtext_file_size;
        this.msgtext_is_succeed = msgtext_is_succeed;
        this.msgtext_is_read = msgtext_is_read;
        this.msgtext_withdraw_message = msgtext_withdraw_message;
        this.msgtext_withdraw_message_save = msgtext_withdraw_message_save;
        this.msgtext_withdraw_message_time = msgtext_withdraw_message_time;
        this.msgtext_is_login = msgtext_is_login;
        this.msgtext_content1 = msgtext_content1;
        this.msgtext_content2 = msgtext_content2;
        this.msgtext_content3 = msgtext_content3;
        this.msgtext_content4 = msgtext_content4;
        this.msgtext_content5 = msgtext_content5;
        this.msgtext_content6 = msgtext_content6;
        this.msgtext_content7 = msgtext_content7;
        this.msgtext_content8 = msgtext_content8;
        this.msgtext_content9 = msgtext_content9;
        this.msgtext_content10 = msgtext_content10;
        this.msgtext_content11 = msgtext_content11;
        this.msgtext_content12 = msgtext_content12;
        this.msgtext_content13 = msgtext_content13;
        this.msgtext_content14 = msgtext_content14;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMsgtext_chat_type() {
        return msgtext_chat_type;
    }

    public void setMsgtext_chat_type(int msgtext_chat_type) {
        this.msgtext_chat_type = msgtext_chat_type;
    }

    public String getMsgtext_relation_uuid() {
        return msgtext_relation_uuid;
    }

    public void setMsgtext_relation_uuid(String msgtext_relation_uuid) {
        this.msgtext_relation_uuid = msgtext_relation_uuid;
    }

    public String getMsgtext_relation_account() {
        return msgtext_relation_account;
    }

    public void setMsgtext_relation_account(String msgtext_relation_account) {
        this.msgtext_relation_account = msgtext_relation_account;
    }

    public String getMsgtext_current_account() {
        return msgtext_current_account;
    }

    public void setMsgtext_current_account(String msgtext_current_account) {
        this.msgtext_current_account = msgtext_current_account;
    }

    public String getMsgtext_relation_orderno() {
        return msgtext_relation_orderno;
    }

    public void setMsgtext_relation_orderno(String msgtext_relation_orderno) {
        this.msgtext_relation_orderno = msgtext_relation_orderno;
    }

    public String getMsgtext_relation_hospital_id() {
        return msgtext_relation_hospital_id;
    }

    public void setMsgtext_relation_hospital_id(String msgtext_relation_hospital_id) {
        this.msgtext_relation_hospital_id = msgtext_relation_hospital_id;
    }

    public Long getMsgtext_create_time() {
        return msgtext_create_time;
    }

    public void setMsgtext_create_time(Long msgtext_create_time) {
        this.msgtext_create_time = msgtext_create_time;
    }

    public String getMsgtext_from() {
        return msgtext_from;
    }

    public void setMsgtext_from(String msgtext_from) {
        this.msgtext_from = msgtext_from;
    }

    public String getMsgtext_from_patientid() {
        return msgtext_from_patientid;
    }

    public void setMsgtext_from_patientid(String msgtext_from_patientid) {
        this.msgtext_from_patientid = msgtext_from_patientid;
    }

    public String getMsgtext_from_name() {
        return msgtext_from_name;
    }

    public void setMsgtext_from_name(String msgtext_from_name) {
        this.msgtext_from_name = msgtext_from_name;
    }

    public String getMsgtext_from_roster_photo() {
        return msgtext_from_roster_photo;
    }

    public void setMsgtext_from_roster_photo(String msgtext_from_roster_photo) {
        this.msgtext_from_roster_photo = msgtext_from_roster_photo;
    }

    public String getMsgtext_from_domain_name() {
        return msgtext_from_domain_name;
    }

    public void setMsgtext_from_domain_name(String msgtext_from_domain_name) {
        this.msgtext_from_domain_name = msgtext_from_domain_name;
    }

    public String getMsgtext_to() {
        return msgtext_to;
    }

    public void setMsgtext_to(String msgtext_to) {
        this.msgtext_to = msgtext_to;
    }

    public String getMsgtext_to_patientid() {
        return msgtext_to_patientid;
    }

    public void setMsgtext_to_patientid(String msgtext_to_patientid) {
        this.msgtext_to_patientid = msgtext_to_patientid;
    }

    public String getMsgtext_to_name() {
        return msgtext_to_name;
    }

    public void setMsgtext_to_name(String msgtext_to_name) {
        this.msgtext_to_name = msgtext_to_name;
    }

    public String getMsgtext_to_roster_photo() {
        return msgtext_to_roster_photo;
    }

    public void setMsgtext_to_roster_photo(String msgtext_to_roster_photo) {
        this.msgtext_to_roster_photo = msgtext_to_roster_photo;
    }

    public String getMsgtext_to_domain_name() {
        return msgtext_to_domain_name;
    }

    public void setMsgtext_to_domain_name(String msgtext_to_domain_name) {
        this.msgtext_to_domain_name = msgtext_to_domain_name;
    }

    public int getMsgtext_audio_time() {
        return msgtext_audio_time;
    }

    public void setMsgtext_audio_time(int msgtext_audio_time) {
        this.msgtext_audio_time = msgtext_audio_time;
    }

    public Integer getMsgtext_content_type() {
        return msgtext_content_type;
    }

    public void setMsgtext_content_type(Integer msgtext_content_type) {
        this.msgtext_content_type = msgtext_content_type;
    }

    public String getMsgtext_content() {
        return msgtext_content;
    }

    public void setMsgtext_content(String msgtext_content) {
        this.msgtext_content = msgtext_content;
    }

    public String getMsgtext_file_path() {
        return msgtext_file_path;
    }

    public void setMsgtext_file_path(String msgtext_file_path) {
        this.msgtext_file_path = msgtext_file_path;
    }

    public String getMsgtext_file_name() {
        return msgtext_file_name;
    }

    public void setMsgtext_file_name(String msgtext_file_name) {
        this.msgtext_file_name = msgtext_file_name;
    }

    public String getMsgtext_file_size() {
        return msgtext_file_size;
    }

    public void setMsgtext_file_size(String msgtext_file_size) {
        this.msgtext_file_size = msgtext_file_size;
    }

    public Integer getMsgtext_is_succeed() {
        return msgtext_is_succeed;
    }

    public void setMsgtext_is_succeed(Integer msgtext_is_succeed) {
        this.msgtext_is_succeed = msgtext_is_succeed;
    }

    public Boolean getMsgtext_is_read() {
        return msgtext_is_read;
    }

    public void setMsgtext_is_read(Boolean msgtext_is_read) {
        this.msgtext_is_read = msgtext_is_read;
    }

    public Boolean getMsgtext_withdraw_message() {
        return msgtext_withdraw_message;
    }

    public void setMsgtext_withdraw_message(Boolean msgtext_withdraw_message) {
        this.msgtext_withdraw_message = msgtext_withdraw_message;
    }

    public Boolean getMsgtext_withdraw_message_save() {
        return msgtext_withdraw_message_save;
    }

    public void setMsgtext_withdraw_message_save(Boolean msgtext_withdraw_message_save) {
        this.msgtext_withdraw_message_save = msgtext_withdraw_message_save;
    }

    public String getMsgtext_withdraw_message_time() {
        return msgtext_withdraw_message_time;
    }

    public void setMsgtext_withdraw_message_time(String msgtext_withdraw_message_time) {
        this.msgtext_withdraw_message_time = msgtext_withdraw_message_time;
    }

    public Boolean getMsgtext_is_login() {
        return msgtext_is_login;
    }

    public void setMsgtext_is_login(Boolean msgtext_is_login) {
        this.msgtext_is_login = msgtext_is_login;
    }

    public String getMsgtext_content1() {
        return msgtext_content1;
    }

    public void setMsgtext_content1(String msgtext_content1) {
        this.msgtext_content1 = msgtext_content1;
    }

    public String getMsgtext_content2() {
        return msgtext_content2;
    }

    public void setMsgtext_content2(String msgtext_content2) {
        this.msgtext_content2 = msgtext_content2;
    }

    public String getMsgtext_content3() {
        return msgtext_content3;
    }

    public void setMsgtext_content3(String msgtext_content3) {
        this.msgtext_content3 = msgtext_content3;
    }

    public String getMsgtext_content4() {
        return msgtext_content4;
    }

    public void setMsgtext_content4(String msgtext_content4) {
        this.msgtext_content4 = msgtext_content4;
    }

    public String getMsgtext_content5() {
        return msgtext_content5;
    }

    public void setMsgtext_content5(String msgtext_content5) {
        this.msgtext_content5 = msgtext_content5;
    }

    public String getMsgtext_content6() {
        return msgtext_content6;
    }

    public void setMsgtext_content6(String msgtext_content6) {
        this.msgtext_content6 = msgtext_content6;
    }

    public String getMsgtext_content7() {
        return msgtext_content7;
    }

    public void setMsgtext_content7(String msgtext_content7) {
        this.msgtext_content7 = msgtext_content7;
    }

    public String getMsgtext_content8() {
        return msgtext_content8;
    }

    public void setMsgtext_content8(String msgtext_content8) {
        this.msgtext_content8 = msgtext_content8;
    }

    public String getMsgtext_content9() {
        return msgtext_content9;
    }

    public void setMsgtext_content9(String msgtext_content9) {
        this.msgtext_content9 = msgtext_content9;
    }

    public String getMsgtext_content10() {
        return msgtext_content10;
    }

    public void setMsgtext_content10(String msgtext_content10) {
        this.msgtext_content10 = msgtext_content10;
    }

    public String getMsgtext_content11() {
        return msgtext_content11;
    }

    public void setMsgtext_content11(String msgtext_content11) {
        this.msgtext_content11 = msgtext_content11;
    }

    public String getMsgtext_content12() {
        return msgtext_content12;
    }

    public void setMsgtext_content12(String msgtext_content12) {
        this.msgtext_content12 = msgtext_content12;
    }

    public String getMsgtext_content13() {
        return msgtext_content13;
    }

    public void setMsgtext_content13(String msgtext_content13) {
        this.msgtext_content13 = msgtext_content13;
    }

    public String getMsgtext_content14() {
        return msgtext_content14;
    }

    public void setMsgtext_content14(String msgtext_content14) {
        this.msgtext_content14 = msgtext_content14;
    }

}
