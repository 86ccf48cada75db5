package com.hr.zdyfy.patient.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBMSG_TEXT_DO_INFO".
*/
public class DBMsgTextDoInfoDao extends AbstractDao<DBMsgTextDoInfo, Long> {

    /**
     * Must equal the quoted table name in createTable. Queries built from this constant and rows
     * created by createTable would otherwise refer to different tables.
     */
    public static final String TABLENAME = "DBMSG_TEXT_DO_INFO";

    /**
     * Properties of entity DBMsgTextDoInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is the column's position in createTable, the cursor offset read in
         * readEntity, and one less than its bind index in bindValues. For example, ordinal 18
         * (msgtext_audio_time) is bind index 19 and cursor column offset + 18. Inserting, removing
         * or reordering a property means renumbering all four places together. Here the Java
         * property name "id" maps to the column "_id".
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property msgtextChatType = new Property(1, int.class, "msgtext_chat_type", false, "MSGTEXT_CHAT_TYPE");
        public final static Property msgtextRelationUuid = new Property(2, String.class, "msgtext_relation_uuid", false, "MSGTEXT_RELATION_UUID");
        public final static Property msgtextRelationAccount = new Property(3, String.class, "msgtext_relation_account", false, "MSGTEXT_RELATION_ACCOUNT");
        public final static Property msgtextCurrentAccount = new Property(4, String.class, "msgtext_current_account", false, "MSGTEXT_CURRENT_ACCOUNT");
        public final static Property msgtextRelationOrderno = new Property(5, String.class, "msgtext_relation_orderno", false, "MSGTEXT_RELATION_ORDERNO");
        public final static Property msgtextRelationHospitalId = new Property(6, String.class, "msgtext_relation_hospital_id", false, "MSGTEXT_RELATION_HOSPITAL_ID");
        public final static Property msgtextCreateTime = new Property(7, Long.class, "msgtext_create_time", false, "MSGTEXT_CREATE_TIME");
        public final static Property msgtextFrom = new Property(8, String.class, "msgtext_from", false, "MSGTEXT_FROM");
        public final static Property msgtextFromPatientid = new Property(9, String.class, "msgtext_from_patientid", false, "MSGTEXT_FROM_PATIENTID");
        public final static Property msgtextFromName = new Property(10, String.class, "msgtext_from_name", false, "MSGTEXT_FROM_NAME");
        public final static Property msgtextFromRosterPhoto = new Property(11, String.class, "msgtext_from_roster_photo", false, "MSGTEXT_FROM_ROSTER_PHOTO");
        public final static Property msgtextFromDomainName = new Property(12, String.class, "msgtext_from_domain_name", false, "MSGTEXT_FROM_DOMAIN_NAME");
        public final static Property msgtextTo = new Property(13, String.class, "msgtext_to", false, "MSGTEXT_TO");
        public final static Property msgtextToPatientid = new Property(14, String.class, "msgtext_to_patientid", false, "MSGTEXT_TO_PATIENTID");
        public final static Property msgtextToName = new Property(15, String.class, "msgtext_to_name", false, "MSGTEXT_TO_NAME");
        public final static Property msgtextToRosterPhoto = new Property(16, String.class, "msgtext_to_roster_photo", false, "MSGTEXT_TO_ROSTER_PHOTO");
        public final static Property msgtextToDomainName = new Property(17, String.class, "msgtext_to_domain_name", false, "MSGTEXT_TO_DOMAIN_NAME");
        /**
         * Like msgtext_chat_type, this is a primitive int. It is always bound and read without a
         * null check, which matches its NOT NULL column.
         */
        public final static Property msgtextAudioTime = new Property(18, int.class, "msgtext_audio_time", false, "MSGTEXT_AUDIO_TIME");
        /**
         * Boxed Integer, unlike the two int properties, so a missing content type stays null
         * through a save and load rather than becoming 0.
         */
        public final static Property msgtextContentType = new Property(19, Integer.class, "msgtext_content_type", false, "MSGTEXT_CONTENT_TYPE");
        public final static Property msgtextContent = new Property(20, String.class, "msgtext_content", false, "MSGTEXT_CONTENT");
        public final static Property msgtextFilePath = new Property(21, String.class, "msgtext_file_path", false, "MSGTEXT_FILE_PATH");
        public final static Property msgtextFileName = new Property(22, String.class, "msgtext_file_name", false, "MSGTEXT_FILE_NAME");
        public final static Property msgtextFileSize = new Property(23, String.class, "msgtext_file_size", false, "MSGTEXT_FILE_SIZE");
        public final static Property msgtextIsSucceed = new Property(24, Integer.class, "msgtext_is_succeed", false, "MSGTEXT_IS_SUCCEED");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 and may also be NULL. A NULL column
         * loads back as null, not false.
         */
        public final static Property msgtextIsRead = new Property(25, Boolean.class, "msgtext_is_read", false, "MSGTEXT_IS_READ");
        public final static Property msgtextWithdrawMessage = new Property(26, Boolean.class, "msgtext_withdraw_message", false, "MSGTEXT_WITHDRAW_MESSAGE");
        public final static Property msgtextWithdrawMessageSave = new Property(27, Boolean.class, "msgtext_withdraw_message_save", false, "MSGTEXT_WITHDRAW_MESSAGE_SAVE");
        public final static Property msgtextWithdrawMessageTime = new Property(28, String.class, "msgtext_withdraw_message_time", false, "MSGTEXT_WITHDRAW_MESSAGE_TIME");
        public final static Property msgtextIsLogin = new Property(29, Boolean.class, "msgtext_is_login", false, "MSGTEXT_IS_LOGIN");
        public final static Property msgtextContent1 = new Property(30, String.class, "msgtext_content1", false, "MSGTEXT_CONTENT1");
        public final static Property msgtextContent2 = new Property(31, String.class, "msgtext_content2", false, "MSGTEXT_CONTENT2");
        public final static Property msgtextContent3 = new Property(32, String.class, "msgtext_content3", false, "MSGTEXT_CONTENT3");
        public final static Property msgtextContent4 = new Property(33, String.class, "msgtext_content4", false, "MSGTEXT_CONTENT4");
        public final static Property msgtextContent5 = new Property(34, String.class, "msgtext_content5", false, "MSGTEXT_CONTENT5");
        public final static Property msgtextContent6 = new Property(35, String.class, "msgtext_content6", false, "MSGTEXT_CONTENT6");
        public final static Property msgtextContent7 = new Property(36, String.class, "msgtext_content7", false, "MSGTEXT_CONTENT7");
        public final static Property msgtextContent8 = new Property(37, String.class, "msgtext_content8", false, "MSGTEXT_CONTENT8");
        public final static Property msgtextContent9 = new Property(38, String.class, "msgtext_content9", false, "MSGTEXT_CONTENT9");
        public final static Property msgtextContent10 = new Property(39, String.class, "msgtext_content10", false, "MSGTEXT_CONTENT10");
        public final static Property msgtextContent11 = new Property(40, String.class, "msgtext_content11", false, "MSGTEXT_CONTENT11");
        public final static Property msgtextContent12 = new Property(41, String.class, "msgtext_content12", false, "MSGTEXT_CONTENT12");
        public final static Property msgtextContent13 = new Property(42, String.class, "msgtext_content13", false, "MSGTEXT_CONTENT13");
        public final static Property msgtextContent14 = new Property(43, String.class, "msgtext_content14", false, "MSGTEXT_CONTENT14");
    }


    /**
     * The config and session are passed straight to AbstractDao. This class keeps no state of its
     * own beyond them.
     */
    public DBMsgTextDoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted table name. With ifNotExists
        // true, calling this on an existing table leaves the table as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here sets the ordinals used throughout this class. Only _id,
        // MSGTEXT_CHAT_TYPE and MSGTEXT_AUDIO_TIME reject NULL. All other columns accept NULL,
        // which the null checks in bindValues and readEntity rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMSG_TEXT_DO_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSGTEXT_CHAT_TYPE\" INTEGER NOT NULL ," + // 1: msgtext_chat_type
                "\"MSGTEXT_RELATION_UUID\" TEXT," + // 2: msgtext_relation_uuid
                "\"MSGTEXT_RELATION_ACCOUNT\" TEXT," + // 3: msgtext_relation_account
                "\"MSGTEXT_CURRENT_ACCOUNT\" TEXT," + // 4: msgtext_current_account
                "\"MSGTEXT_RELATION_ORDERNO\" TEXT," + // 5: msgtext_relation_orderno
                "\"MSGTEXT_RELATION_HOSPITAL_ID\" TEXT," + // 6: msgtext_relation_hospital_id
                "\"MSGTEXT_CREATE_TIME\" INTEGER," + // 7: msgtext_create_time
                "\"MSGTEXT_FROM\" TEXT," + // 8: msgtext_from
                "\"MSGTEXT_FROM_PATIENTID\" TEXT," + // 9: msgtext_from_patientid
                "\"MSGTEXT_FROM_NAME\" TEXT," + // 10: msgtext_from_name
                "\"MSGTEXT_FROM_ROSTER_PHOTO\" TEXT," + // 11: msgtext_from_roster_photo
                "\"MSGTEXT_FROM_DOMAIN_NAME\" TEXT," + // 12: msgtext_from_domain_name
                "\"MSGTEXT_TO\" TEXT," + // 13: msgtext_to
                "\"MSGTEXT_TO_PATIENTID\" TEXT," + // 14: msgtext_to_patientid
                "\"MSGTEXT_TO_NAME\" TEXT," + // 15: msgtext_to_name
                "\"MSGTEXT_TO_ROSTER_PHOTO\" TEXT," + // 16: msgtext_to_roster_photo
                "\"MSGTEXT_TO_DOMAIN_NAME\" TEXT," + // 17: msgtext_to_domain_name
                "\"MSGTEXT_AUDIO_TIME\" INTEGER NOT NULL ," + // 18: msgtext_audio_time
                "\"MSGTEXT_CONTENT_TYPE\" INTEGER," + // 19: msgtext_content_type
                "\"MSGTEXT_CONTENT\" TEXT," + // 20: msgtext_content
                "\"MSGTEXT_FILE_PATH\" TEXT," + // 21: msgtext_file_path
                "\"MSGTEXT_FILE_NAME\" TEXT," + // 22: msgtext_file_name
                "\"MSGTEXT_FILE_SIZE\" TEXT," + // 23: msgtext_file_size
                "\"MSGTEXT_IS_SUCCEED\" INTEGER," + // 24: msgtext_is_succeed
                "\"MSGTEXT_IS_READ\" INTEGER," + // 25: msgtext_is_read
                "\"MSGTEXT_WITHDRAW_MESSAGE\" INTEGER," + // 26: msgtext_withdraw_message
                "\"MSGTEXT_WITHDRAW_MESSAGE_SAVE\" INTEGER," + // 27: msgtext_withdraw_message_save
                "\"MSGTEXT_WITHDRAW_MESSAGE_TIME\" TEXT," + // 28: msgtext_withdraw_message_time
                "\"MSGTEXT_IS_LOGIN\" INTEGER," + // 29: msgtext_is_login
                "\"MSGTEXT_CONTENT1\" TEXT," + // 30: msgtext_content1
                "\"MSGTEXT_CONTENT2\" TEXT," + // 31: msgtext_content2
                "\"MSGTEXT_CONTENT3\" TEXT," + // 32: msgtext_content3
                "\"MSGTEXT_CONTENT4\" TEXT," + // 33: msgtext_content4
                "\"MSGTEXT_CONTENT5\" TEXT," + // 34: msgtext_content5
                "\"MSGTEXT_CONTENT6\" TEXT," + // 35: msgtext_content6
                "\"MSGTEXT_CONTENT7\" TEXT," + // 36: msgtext_content7
                "\"MSGTEXT_CONTENT8\" TEXT," + // 37: msgtext_content8
                "\"MSGTEXT_CONTENT9\" TEXT," + // 38: msgtext_content9
                "\"MSGTEXT_CONTENT10\" TEXT," + // 39: msgtext_content10
                "\"MSGTEXT_CONTENT11\" TEXT," + // 40: msgtext_content11
                "\"MSGTEXT_CONTENT12\" TEXT," + // 41: msgtext_content12
                "\"MSGTEXT_CONTENT13\" TEXT," + // 42: msgtext_content13
                "\"MSGTEXT_CONTENT14\" TEXT);"); // 43: msgtext_content14
    }

    /**
     * Maps each entity field to its 1-based SQLite parameter, which is the property ordinal plus
     * one. Nullable fields that are null are skipped, so their slots stay NULL after
     * clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMsgTextDoInfo entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Without clearing, a skipped slot would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, so the AUTOINCREMENT primary key assigns the next id on
        // insert. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because the getter returns a primitive. The NOT NULL constraint on
        // MSGTEXT_CHAT_TYPE therefore always holds for rows written here.
        stmt.bindLong(2, entity.getMsgtext_chat_type());
 
        String msgtext_relation_uuid = entity.getMsgtext_relation_uuid();
        if (msgtext_relation_uuid != null) {
            stmt.bindString(3, msgtext_relation_uuid);
        }
 
        String msgtext_relation_account = entity.getMsgtext_relation_account();
        if (msgtext_relation_account != null) {
            stmt.bindString(4, msgtext_relation_account);
        }
 
        String msgtext_current_account = entity.getMsgtext_current_account();
        if (msgtext_current_account != null) {
            stmt.bindString(5, msgtext_current_account);
        }
 
        String msgtext_relation_orderno = entity.getMsgtext_relation_orderno();
        if (msgtext_relation_orderno != null) {
            stmt.bindString(6, msgtext_relation_orderno);
        }
 
        String msgtext_relation_hospital_id = entity.getMsgtext_relation_hospital_id();
        if (msgtext_relation_hospital_id != null) {
            stmt.bindString(7, msgtext_relation_hospital_id);
        }
 
        // A null create time is stored as NULL, not 0, and reads back as null.
        Long msgtext_create_time = entity.getMsgtext_create_time();
        if (msgtext_create_time != null) {
            stmt.bindLong(8, msgtext_create_time);
        }
 
        String msgtext_from = entity.getMsgtext_from();
        if (msgtext_from != null) {
            stmt.bindString(9, msgtext_from);
        }
 
        String msgtext_from_patientid = entity.getMsgtext_from_patientid();
        if (msgtext_from_patientid != null) {
            stmt.bindString(10, msgtext_from_patientid);
        }
 
        String msgtext_from_name = entity.getMsgtext_from_name();
        if (msgtext_from_name != null) {
            stmt.bindString(11, msgtext_from_name);
        }
 
        String msgtext_from_roster_photo = entity.getMsgtext_from_roster_photo();
        if (msgtext_from_roster_photo != null) {
            stmt.bindString(12, msgtext_from_roster_photo);
        }
 
        String msgtext_from_domain_name = entity.getMsgtext_from_domain_name();
        if (msgtext_from_domain_name != null) {
            stmt.bindString(13, msgtext_from_domain_name);
        }
 
        String msgtext_to = entity.getMsgtext_to();
        if (msgtext_to != null) {
            stmt.bindString(14, msgtext_to);
        }
 
        String msgtext_to_patientid = entity.getMsgtext_to_patientid();
        if (msgtext_to_patientid != null) {
            stmt.bindString(15, msgtext_to_patientid);
        }
 
        String msgtext_to_name = entity.getMsgtext_to_name();
        if (msgtext_to_name != null) {
            stmt.bindString(16, msgtext_to_name);
        }
 
        String msgtext_to_roster_photo = entity.getMsgtext_to_roster_photo();
        if (msgtext_to_roster_photo != null) {
            stmt.bindString(17, msgtext_to_roster_photo);
        }
 
        String msgtext_to_domain_name = entity.getMsgtext_to_domain_name();
        if (msgtext_to_domain_name != null) {
            stmt.bindString(18, msgtext_to_domain_name);
        }
        // Bind index 19 is property ordinal 18, the NOT NULL MSGTEXT_AUDIO_TIME column. It is
        // always bound because the getter is primitive.
        stmt.bindLong(19, entity.getMsgtext_audio_time());
 
        // Stored as a long even though the field is an Integer. readEntity narrows it back with
        // getInt.
        Integer msgtext_content_type = entity.getMsgtext_content_type();
        if (msgtext_content_type != null) {
            stmt.bindLong(20, msgtext_content_type);
        }
 
        String msgtext_content = entity.getMsgtext_content();
        if (msgtext_content != null) {
            stmt.bindString(21, msgtext_content);
        }
 
        String msgtext_file_path = entity.getMsgtext_file_path();
        if (msgtext_file_path != null) {
            stmt.bindString(22, msgtext_file_path);
        }
 
        String msgtext_file_name = entity.getMsgtext_file_name();
        if (msgtext_file_name != null) {
            stmt.bindString(23, msgtext_file_name);
        }
 
        String msgtext_file_size = entity.getMsgtext_file_size();
        if (msgtext_file_size != null) {
            stmt.bindString(24, msgtext_file_size);
        }
 
        Integer msgtext_is_succeed = entity.getMsgtext_is_succeed();
        if (msgtext_is_succeed != null) {
            stmt.bindLong(25, msgtext_is_succeed);
        }
 
        // true binds 1L and false binds 0L. A null Boolean leaves the slot unbound, so the column
        // stores NULL rather than 0.
        Boolean msgtext_is_read = entity.getMsgtext_is_read();
        if (msgtext_is_read != null) {
            stmt.bindLong(26, msgtext_is_read ? 1L: 0L);
        }
 
        Boolean msgtext_withdraw_message = entity.getMsgtext_withdraw_message();
        if (msgtext_withdraw_message != null) {
            stmt.bindLong(27, msgtext_withdraw_message ? 1L: 0L);
        }
 
        Boolean msgtext_withdraw_message_save = entity.getMsgtext_withdraw_message_save();
        if (msgtext_withdraw_message_save != null) {
            stmt.bindLong(28, msgtext_withdraw_message_save ? 1L: 0L);
        }
 
        String msgtext_withdraw_message_time = entity.getMsgtext_withdraw_message_time();
        if (msgtext_withdraw_message_time != null) {
            stmt.bindString(29, msgtext_withdraw_message_time);
        }
 
        Boolean msgtext_is_login = entity.getMsgtext_is_login();
        if (msgtext_is_login != null) {
            stmt.bindLong(30, msgtext_is_login ? 1L: 0L);
        }
 
        String msgtext_content1 = entity.getMsgtext_content1();
        if (msgtext_content1 != null) {
            stmt.bindString(31, msgtext_content1);
        }
 
        String msgtext_content2 = entity.getMsgtext_content2();
        if (msgtext_content2 != null) {
            stmt.bindString(32, msgtext_content2);
        }
 
        String msgtext_content3 = entity.getMsgtext_content3();
        if (msgtext_content3 != null) {
            stmt.bindString(33, msgtext_content3);
        }
 
        String msgtext_content4 = entity.getMsgtext_content4();
        if (msgtext_content4 != null) {
            stmt.bindString(34, msgtext_content4);
        }
 
        String msgtext_content5 = entity.getMsgtext_content5();
        if (msgtext_content5 != null) {
            stmt.bindString(35, msgtext_content5);
        }
 
        String msgtext_content6 = entity.getMsgtext_content6();
        if (msgtext_content6 != null) {
            stmt.bindString(36, msgtext_content6);
        }
 
        String msgtext_content7 = entity.getMsgtext_content7();
        if (msgtext_content7 != null) {
            stmt.bindString(37, msgtext_content7);
        }
 
        String msgtext_content8 = entity.getMsgtext_content8();
        if (msgtext_content8 != null) {
            stmt.bindString(38, msgtext_content8);
        }
 
        String msgtext_content9 = entity.getMsgtext_content9();
        if (msgtext_content9 != null) {
            stmt.bindString(39, msgtext_content9);
        }
 
        String msgtext_content10 = entity.getMsgtext_content10();
        if (msgtext_content10 != null) {
            stmt.bindString(40, msgtext_content10);
        }
 
        String msgtext_content11 = entity.getMsgtext_content11();
        if (msgtext_content11 != null) {
            stmt.bindString(41, msgtext_content11);
        }
 
        String msgtext_content12 = entity.getMsgtext_content12();
        if (msgtext_content12 != null) {
            stmt.bindString(42, msgtext_content12);
        }
 
        String msgtext_content13 = entity.getMsgtext_content13();
        if (msgtext_content13 != null) {
            stmt.bindString(43, msgtext_content13);
        }
 
        String msgtext_content14 = entity.getMsgtext_content14();
        if (msgtext_content14 != null) {
            stmt.bindString(44, msgtext_content14);
        }
    }

    /**
     * This overload must bind the same indexes as the DatabaseStatement one. Which overload runs
     * depends on the statement type in use, so a change made to only one makes saves differ by
     * path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMsgTextDoInfo entity) {
        // Clearing first is needed for the same reason as in the other overload. A null field
        // leaves its slot unbound, so it must start out as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgtext_chat_type());
 
        String msgtext_relation_uuid = entity.getMsgtext_relation_uuid();
        if (msgtext_relation_uuid != null) {
            stmt.bindString(3, msgtext_relation_uuid);
        }
 
        String msgtext_relation_account = entity.getMsgtext_relation_account();
        if (msgtext_relation_account != null) {
            stmt.bindString(4, msgtext_relation_account);
        }
 
        String msgtext_current_account = entity.getMsgtext_current_account();
        if (msgtext_current_account != null) {
            stmt.bindString(5, msgtext_current_account);
        }
 
        String msgtext_relation_orderno = entity.getMsgtext_relation_orderno();
        if (msgtext_relation_orderno != null) {
            stmt.bindString(6, msgtext_relation_orderno);
        }
 
        String msgtext_relation_hospital_id = entity.getMsgtext_relation_hospital_id();
        if (msgtext_relation_hospital_id != null) {
            stmt.bindString(7, msgtext_relation_hospital_id);
        }
 
        Long msgtext_create_time = entity.getMsgtext_create_time();
        if (msgtext_create_time != null) {
            stmt.bindLong(8, msgtext_create_time);
        }
 
        String msgtext_from = entity.getMsgtext_from();
        if (msgtext_from != null) {
            stmt.bindString(9, msgtext_from);
        }
 
        String msgtext_from_patientid = entity.getMsgtext_from_patientid();
        if (msgtext_from_patientid != null) {
            stmt.bindString(10, msgtext_from_patientid);
        }
 
        String msgtext_from_name = entity.getMsgtext_from_name();
        if (msgtext_from_name != null) {
            stmt.bindString(11, msgtext_from_name);
        }
 
        String msgtext_from_roster_photo = entity.getMsgtext_from_roster_photo();
        if (msgtext_from_roster_photo != null) {
            stmt.bindString(12, msgtext_from_roster_photo);
        }
 
        String msgtext_from_domain_name = entity.getMsgtext_from_domain_name();
        if (msgtext_from_domain_name != null) {
            stmt.bindString(13, msgtext_from_domain_name);
        }
 
        String msgtext_to = entity.getMsgtext_to();
        if (msgtext_to != null) {
            stmt.bindString(14, msgtext_to);
        }
 
        String msgtext_to_patientid = entity.getMsgtext_to_patientid();
        if (msgtext_to_patientid != null) {
            stmt.bindString(15, msgtext_to_patientid);
        }
 
        String msgtext_to_name = entity.getMsgtext_to_name();
        if (msgtext_to_name != null) {
            stmt.bindString(16, msgtext_to_name);
        }
 
        String msgtext_to_roster_photo = entity.getMsgtext_to_roster_photo();
        if (msgtext_to_roster_photo != null) {
            stmt.bindString(17, msgtext_to_roster_photo);
        }
 
        String msgtext_to_domain_name = entity.getMsgtext_to_domain_name();
        if (msgtext_to_domain_name != null) {
            stmt.bindString(18, msgtext_to_domain_name);
        }
        stmt.bindLong(19, entity.getMsgtext_audio_time());
 
        Integer msgtext_content_type = entity.getMsgtext_content_type();
        if (msgtext_content_type != null) {
            stmt.bindLong(20, msgtext_content_type);
        }
 
        String msgtext_content = entity.getMsgtext_content();
        if (msgtext_content != null) {
            stmt.bindString(21, msgtext_content);
        }
 
        String msgtext_file_path = entity.getMsgtext_file_path();
        if (msgtext_file_path != null) {
            stmt.bindString(22, msgtext_file_path);
        }
 
        String msgtext_file_name = entity.getMsgtext_file_name();
        if (msgtext_file_name != null) {
            stmt.bindString(23, msgtext_file_name);
        }
 
        String msgtext_file_size = entity.getMsgtext_file_size();
        if (msgtext_file_size != null) {
            stmt.bindString(24, msgtext_file_size);
        }
 
        Integer msgtext_is_succeed = entity.getMsgtext_is_succeed();
        if (msgtext_is_succeed != null) {
            stmt.bindLong(25, msgtext_is_succeed);
        }
 
        Boolean msgtext_is_read = entity.getMsgtext_is_read();
        if (msgtext_is_read != null) {
            stmt.bindLong(26, msgtext_is_read ? 1L: 0L);
        }
 
        Boolean msgtext_withdraw_message = entity.getMsgtext_withdraw_message();
        if (msgtext_withdraw_message != null) {
            stmt.bindLong(27, msgtext_withdraw_message ? 1L: 0L);
        }
 
        Boolean msgtext_withdraw_message_save = entity.getMsgtext_withdraw_message_save();
        if (msgtext_withdraw_message_save != null) {
            stmt.bindLong(28, msgtext_withdraw_message_save ? 1L: 0L);
        }
 
        String msgtext_withdraw_message_time = entity.getMsgtext_withdraw_message_time();
        if (msgtext_withdraw_message_time != null) {
            stmt.bindString(29, msgtext_withdraw_message_time);
        }
 
        Boolean msgtext_is_login = entity.getMsgtext_is_login();
        if (msgtext_is_login != null) {
            stmt.bindLong(30, msgtext_is_login ? 1L: 0L);
        }
 
        String msgtext_content1 = entity.getMsgtext_content1();
        if (msgtext_content1 != null) {
            stmt.bindString(31, msgtext_content1);
        }
 
        String msgtext_content2 = entity.getMsgtext_content2();
        if (msgtext_content2 != null) {
            stmt.bindString(32, msgtext_content2);
        }
 
        String msgtext_content3 = entity.getMsgtext_content3();
        if (msgtext_content3 != null) {
            stmt.bindString(33, msgtext_content3);
        }
 
        String msgtext_content4 = entity.getMsgtext_content4();
        if (msgtext_content4 != null) {
            stmt.bindString(34, msgtext_content4);
        }
 
        String msgtext_content5 = entity.getMsgtext_content5();
        if (msgtext_content5 != null) {
            stmt.bindString(35, msgtext_content5);
        }
 
        String msgtext_content6 = entity.getMsgtext_content6();
        if (msgtext_content6 != null) {
            stmt.bindString(36, msgtext_content6);
        }
 
        String msgtext_content7 = entity.getMsgtext_content7();
        if (msgtext_content7 != null) {
            stmt.bindString(37, msgtext_content7);
        }
 
        String msgtext_content8 = entity.getMsgtext_content8();
        if (msgtext_content8 != null) {
            stmt.bindString(38, msgtext_content8);
        }
 
        String msgtext_content9 = entity.getMsgtext_content9();
        if (msgtext_content9 != null) {
            stmt.bindString(39, msgtext_content9);
        }
 
        String msgtext_content10 = entity.getMsgtext_content10();
        if (msgtext_content10 != null) {
            stmt.bindString(40, msgtext_content10);
        }
 
        String msgtext_content11 = entity.getMsgtext_content11();
        if (msgtext_content11 != null) {
            stmt.bindString(41, msgtext_content11);
        }
 
        String msgtext_content12 = entity.getMsgtext_content12();
        if (msgtext_content12 != null) {
            stmt.bindString(42, msgtext_content12);
        }
 
        String msgtext_content13 = entity.getMsgtext_content13();
        if (msgtext_content13 != null) {
            stmt.bindString(43, msgtext_content13);
        }
 
        String msgtext_content14 = entity.getMsgtext_content14();
        if (msgtext_content14 != null) {
            stmt.bindString(44, msgtext_content14);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL. The key sits at offset + 0 because id has
        // ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor index of this entity's first column. It is 0 for a plain table query
     * and larger when these columns follow others in the row, so each field is read at offset plus
     * its ordinal.
     */
    @Override
    public DBMsgTextDoInfo readEntity(Cursor cursor, int offset) {
        // The argument order must match the DBMsgTextDoInfo constructor's parameter order exactly.
        // Many adjacent parameters share the type String, so a swap would still compile and
        // silently put values into the wrong fields.
        DBMsgTextDoInfo entity = new DBMsgTextDoInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // msgtext_chat_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgtext_relation_uuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgtext_relation_account
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgtext_current_account
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msgtext_relation_orderno
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgtext_relation_hospital_id
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // msgtext_create_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // msgtext_from
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // msgtext_from_patientid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgtext_from_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // msgtext_from_roster_photo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // msgtext_from_domain_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // msgtext_to
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // msgtext_to_patientid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // msgtext_to_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // msgtext_to_roster_photo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // msgtext_to_domain_name
            cursor.getInt(offset + 18), // msgtext_audio_time
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // msgtext_content_type
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // msgtext_content
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // msgtext_file_path
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // msgtext_file_name
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // msgtext_file_size
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // msgtext_is_succeed
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // msgtext_is_read
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // msgtext_withdraw_message
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // msgtext_withdraw_message_save
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // msgtext_withdraw_message_time
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // msgtext_is_login
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // msgtext_content1
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // msgtext_content2
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // msgtext_content3
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // msgtext_content4
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // msgtext_content5
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // msgtext_content6
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // msgtext_content7
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // msgtext_content8
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // msgtext_content9
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // msgtext_content10
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // msgtext_content11
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // msgtext_content12
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // msgtext_content13
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43) // msgtext_content14
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the cursor. It must read the same offsets as the
     * constructing readEntity above so both load paths agree.
     */
    @Override
    public void readEntity(Cursor cursor, DBMsgTextDoInfo entity, int offset) {
        // A NULL _id loads as a null id, matching readKey. A row read from the table normally has
        // a non-null _id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check because the column is NOT NULL and the setter takes a
        // primitive int.
        entity.setMsgtext_chat_type(cursor.getInt(offset + 1));
        entity.setMsgtext_relation_uuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgtext_relation_account(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgtext_current_account(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgtext_relation_orderno(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgtext_relation_hospital_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgtext_create_time(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMsgtext_from(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMsgtext_from_patientid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgtext_from_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsgtext_from_roster_photo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgtext_from_domain_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMsgtext_to(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMsgtext_to_patientid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMsgtext_to_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMsgtext_to_roster_photo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMsgtext_to_domain_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Uses offset + 18, matching ordinal 18 and bind index 19. If this column were ever NULL,
        // Cursor.getInt would be asked to read a NULL value here.
        entity.setMsgtext_audio_time(cursor.getInt(offset + 18));
        entity.setMsgtext_content_type(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setMsgtext_content(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMsgtext_file_path(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMsgtext_file_name(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMsgtext_file_size(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMsgtext_is_succeed(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // Any nonzero stored value reads as true, so a stored 2 also loads as true. NULL loads as
        // null.
        entity.setMsgtext_is_read(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setMsgtext_withdraw_message(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setMsgtext_withdraw_message_save(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setMsgtext_withdraw_message_time(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMsgtext_is_login(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setMsgtext_content1(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMsgtext_content2(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMsgtext_content3(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMsgtext_content4(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMsgtext_content5(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMsgtext_content6(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMsgtext_content7(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMsgtext_content8(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMsgtext_content9(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setMsgtext_content10(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMsgtext_content11(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setMsgtext_content12(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setMsgtext_content13(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMsgtext_content14(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
     }
    
    /**
     * Called after an insert with the new row id. Because _id is INTEGER PRIMARY KEY, it is the
     * SQLite rowid, so rowId is the entity's id and is written back to keep the object in step
     * with its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBMsgTextDoInfo entity, long rowId) {
        // Overwrites any id the entity held before the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(DBMsgTextDoInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, since it calls getId directly. A null id means the entity has not
     * been given a row id.
     */
    @Override
    public boolean hasKey(DBMsgTextDoInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets this DAO run update and refresh on existing rows, not only insert and
     * delete.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
