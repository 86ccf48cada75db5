package com.hr.zdyfy.patient.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBMSG_TIP_DO_INFO".
 */
public class DBMsgTipDoInfoDao extends AbstractDao<DBMsgTipDoInfo, Long> {

    /**
     * Table name handed to the base class. It is repeated literally in createTable, so a rename
     * must change both places. Rows are keyed by a Long id.
     */
    public static final String TABLENAME = "DBMSG_TIP_DO_INFO";

    /**
     * Properties of entity DBMsgTipDoInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's 0-based position in the table, and that position is used
         * three times: in the CREATE TABLE column order, as bind index ordinal + 1 in bindValues
         * (SQLite parameters are 1-based, so id is 1 and msgtip_is_login is 48), and as cursor
         * column offset + ordinal in readEntity. Reordering or inserting a property means changing
         * all of them together. The fourth argument marks the primary key, whose column is named
         * _id, the name Android's CursorAdapter looks for.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property msgtipRelationUuid = new Property(1, String.class, "msgtip_relation_uuid", false, "MSGTIP_RELATION_UUID");
        public final static Property msgtipMsgId = new Property(2, String.class, "msgtip_msg_id", false, "MSGTIP_MSG_ID");
        public final static Property msgtipMsgType = new Property(3, String.class, "msgtip_msg_type", false, "MSGTIP_MSG_TYPE");
        public final static Property msgtipChatRelationAccount = new Property(4, String.class, "msgtip_chat_relation_account", false, "MSGTIP_CHAT_RELATION_ACCOUNT");
        /**
         * int.class rather than Integer: the one property that can never be null, matching the NOT
         * NULL column.
         */
        public final static Property msgtipChatViewType = new Property(5, int.class, "msgtip_chat_view_type", false, "MSGTIP_CHAT_VIEW_TYPE");
        public final static Property msgtipType = new Property(6, Integer.class, "msgtip_type", false, "MSGTIP_TYPE");
        public final static Property msgtipCreateTime = new Property(7, Long.class, "msgtip_create_time", false, "MSGTIP_CREATE_TIME");
        public final static Property msgtipRelationAccount = new Property(8, String.class, "msgtip_relation_account", false, "MSGTIP_RELATION_ACCOUNT");
        public final static Property msgtextRelationHospitalId = new Property(9, String.class, "msgtext_relation_hospital_id", false, "MSGTEXT_RELATION_HOSPITAL_ID");
        public final static Property msgtipFrom = new Property(10, String.class, "msgtip_from", false, "MSGTIP_FROM");
        public final static Property msgtipFromPatientid = new Property(11, String.class, "msgtip_from_patientid", false, "MSGTIP_FROM_PATIENTID");
        public final static Property msgtipFromName = new Property(12, String.class, "msgtip_from_name", false, "MSGTIP_FROM_NAME");
        public final static Property msgtipFromRosterPhoto = new Property(13, String.class, "msgtip_from_roster_photo", false, "MSGTIP_FROM_ROSTER_PHOTO");
        public final static Property msgtipFromDomainName = new Property(14, String.class, "msgtip_from_domain_name", false, "MSGTIP_FROM_DOMAIN_NAME");
        public final static Property msgtipTo = new Property(15, String.class, "msgtip_to", false, "MSGTIP_TO");
        public final static Property msgtipToPatientid = new Property(16, String.class, "msgtip_to_patientid", false, "MSGTIP_TO_PATIENTID");
        public final static Property msgtipToName = new Property(17, String.class, "msgtip_to_name", false, "MSGTIP_TO_NAME");
        public final static Property msgtipToRosterPhoto = new Property(18, String.class, "msgtip_to_roster_photo", false, "MSGTIP_TO_ROSTER_PHOTO");
        public final static Property msgtipToDomainName = new Property(19, String.class, "msgtip_to_domain_name", false, "MSGTIP_TO_DOMAIN_NAME");
        public final static Property msgtipTitle = new Property(20, String.class, "msgtip_title", false, "MSGTIP_TITLE");
        public final static Property msgtipContent = new Property(21, String.class, "msgtip_content", false, "MSGTIP_CONTENT");
        public final static Property msgtipContent1 = new Property(22, String.class, "msgtip_content1", false, "MSGTIP_CONTENT1");
        public final static Property msgtipContent2 = new Property(23, String.class, "msgtip_content2", false, "MSGTIP_CONTENT2");
        public final static Property msgtipContent3 = new Property(24, String.class, "msgtip_content3", false, "MSGTIP_CONTENT3");
        public final static Property msgtipContent4 = new Property(25, String.class, "msgtip_content4", false, "MSGTIP_CONTENT4");
        public final static Property msgtipContent5 = new Property(26, String.class, "msgtip_content5", false, "MSGTIP_CONTENT5");
        public final static Property msgtipContent6 = new Property(27, String.class, "msgtip_content6", false, "MSGTIP_CONTENT6");
        public final static Property msgtipContent7 = new Property(28, String.class, "msgtip_content7", false, "MSGTIP_CONTENT7");
        public final static Property msgtipContent8 = new Property(29, String.class, "msgtip_content8", false, "MSGTIP_CONTENT8");
        public final static Property msgtipContent9 = new Property(30, String.class, "msgtip_content9", false, "MSGTIP_CONTENT9");
        public final static Property msgtipContent10 = new Property(31, String.class, "msgtip_content10", false, "MSGTIP_CONTENT10");
        public final static Property msgtipContent11 = new Property(32, String.class, "msgtip_content11", false, "MSGTIP_CONTENT11");
        public final static Property msgtipContent12 = new Property(33, String.class, "msgtip_content12", false, "MSGTIP_CONTENT12");
        public final static Property msgtipContent13 = new Property(34, String.class, "msgtip_content13", false, "MSGTIP_CONTENT13");
        public final static Property msgtipContent14 = new Property(35, String.class, "msgtip_content14", false, "MSGTIP_CONTENT14");
        public final static Property msgtipContent15 = new Property(36, String.class, "msgtip_content15", false, "MSGTIP_CONTENT15");
        public final static Property msgtipIsJump = new Property(37, Integer.class, "msgtip_is_jump", false, "MSGTIP_IS_JUMP");
        /**
         * Boolean in Java and INTEGER in the table; bindValues and readEntity convert between them
         * with the 1/0 encoding.
         */
        public final static Property msgtipIsRead = new Property(38, Boolean.class, "msgtip_is_read", false, "MSGTIP_IS_READ");
        public final static Property msgtipIsTop = new Property(39, Integer.class, "msgtip_is_top", false, "MSGTIP_IS_TOP");
        public final static Property msgtipSaveTop = new Property(40, Integer.class, "msgtip_save_top", false, "MSGTIP_SAVE_TOP");
        public final static Property msgtipSortType = new Property(41, Integer.class, "msgtip_sort_type", false, "MSGTIP_SORT_TYPE");
        public final static Property msgtipVisible = new Property(42, Integer.class, "msgtip_visible", false, "MSGTIP_VISIBLE");
        public final static Property msgtipNoticeSign = new Property(43, Integer.class, "msgtip_notice_sign", false, "MSGTIP_NOTICE_SIGN");
        public final static Property msgtipGroupCreateAccount = new Property(44, String.class, "msgtip_group_create_account", false, "MSGTIP_GROUP_CREATE_ACCOUNT");
        public final static Property msgtipIsSucceed = new Property(45, String.class, "msgtip_is_succeed", false, "MSGTIP_IS_SUCCEED");
        public final static Property msgtipIsDelete = new Property(46, Boolean.class, "msgtip_is_delete", false, "MSGTIP_IS_DELETE");
        public final static Property msgtipIsLogin = new Property(47, Boolean.class, "msgtip_is_login", false, "MSGTIP_IS_LOGIN");
    }


    /**
     * config supplies the table and column metadata; daoSession is passed to the base class as
     * given.
     */
    public DBMsgTipDoInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails when the table already exists. With true an
        // existing table is left as it is, columns included, even if they differ from this
        // definition.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals. AUTOINCREMENT keeps SQLite
        // from reusing the id of a deleted row. Only MSGTIP_CHAT_VIEW_TYPE is NOT NULL; every
        // other column accepts NULL, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMSG_TIP_DO_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSGTIP_RELATION_UUID\" TEXT," + // 1: msgtip_relation_uuid
                "\"MSGTIP_MSG_ID\" TEXT," + // 2: msgtip_msg_id
                "\"MSGTIP_MSG_TYPE\" TEXT," + // 3: msgtip_msg_type
                "\"MSGTIP_CHAT_RELATION_ACCOUNT\" TEXT," + // 4: msgtip_chat_relation_account
                "\"MSGTIP_CHAT_VIEW_TYPE\" INTEGER NOT NULL ," + // 5: msgtip_chat_view_type
                "\"MSGTIP_TYPE\" INTEGER," + // 6: msgtip_type
                "\"MSGTIP_CREATE_TIME\" INTEGER," + // 7: msgtip_create_time
                "\"MSGTIP_RELATION_ACCOUNT\" TEXT," + // 8: msgtip_relation_account
                "\"MSGTEXT_RELATION_HOSPITAL_ID\" TEXT," + // 9: msgtext_relation_hospital_id
                "\"MSGTIP_FROM\" TEXT," + // 10: msgtip_from
                "\"MSGTIP_FROM_PATIENTID\" TEXT," + // 11: msgtip_from_patientid
                "\"MSGTIP_FROM_NAME\" TEXT," + // 12: msgtip_from_name
                "\"MSGTIP_FROM_ROSTER_PHOTO\" TEXT," + // 13: msgtip_from_roster_photo
                "\"MSGTIP_FROM_DOMAIN_NAME\" TEXT," + // 14: msgtip_from_domain_name
                "\"MSGTIP_TO\" TEXT," + // 15: msgtip_to
                "\"MSGTIP_TO_PATIENTID\" TEXT," + // 16: msgtip_to_patientid
                "\"MSGTIP_TO_NAME\" TEXT," + // 17: msgtip_to_name
                "\"MSGTIP_TO_ROSTER_PHOTO\" TEXT," + // 18: msgtip_to_roster_photo
                "\"MSGTIP_TO_DOMAIN_NAME\" TEXT," + // 19: msgtip_to_domain_name
                "\"MSGTIP_TITLE\" TEXT," + // 20: msgtip_title
                "\"MSGTIP_CONTENT\" TEXT," + // 21: msgtip_content
                "\"MSGTIP_CONTENT1\" TEXT," + // 22: msgtip_content1
                "\"MSGTIP_CONTENT2\" TEXT," + // 23: msgtip_content2
                "\"MSGTIP_CONTENT3\" TEXT," + // 24: msgtip_content3
                "\"MSGTIP_CONTENT4\" TEXT," + // 25: msgtip_content4
                "\"MSGTIP_CONTENT5\" TEXT," + // 26: msgtip_content5
                "\"MSGTIP_CONTENT6\" TEXT," + // 27: msgtip_content6
                "\"MSGTIP_CONTENT7\" TEXT," + // 28: msgtip_content7
                "\"MSGTIP_CONTENT8\" TEXT," + // 29: msgtip_content8
                "\"MSGTIP_CONTENT9\" TEXT," + // 30: msgtip_content9
                "\"MSGTIP_CONTENT10\" TEXT," + // 31: msgtip_content10
                "\"MSGTIP_CONTENT11\" TEXT," + // 32: msgtip_content11
                "\"MSGTIP_CONTENT12\" TEXT," + // 33: msgtip_content12
                "\"MSGTIP_CONTENT13\" TEXT," + // 34: msgtip_content13
                "\"MSGTIP_CONTENT14\" TEXT," + // 35: msgtip_content14
                "\"MSGTIP_CONTENT15\" TEXT," + // 36: msgtip_content15
                "\"MSGTIP_IS_JUMP\" INTEGER," + // 37: msgtip_is_jump
                "\"MSGTIP_IS_READ\" INTEGER," + // 38: msgtip_is_read
                "\"MSGTIP_IS_TOP\" INTEGER," + // 39: msgtip_is_top
                "\"MSGTIP_SAVE_TOP\" INTEGER," + // 40: msgtip_save_top
                "\"MSGTIP_SORT_TYPE\" INTEGER," + // 41: msgtip_sort_type
                "\"MSGTIP_VISIBLE\" INTEGER," + // 42: msgtip_visible
                "\"MSGTIP_NOTICE_SIGN\" INTEGER," + // 43: msgtip_notice_sign
                "\"MSGTIP_GROUP_CREATE_ACCOUNT\" TEXT," + // 44: msgtip_group_create_account
                "\"MSGTIP_IS_SUCCEED\" TEXT," + // 45: msgtip_is_succeed
                "\"MSGTIP_IS_DELETE\" INTEGER," + // 46: msgtip_is_delete
                "\"MSGTIP_IS_LOGIN\" INTEGER);"); // 47: msgtip_is_login
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMsgTipDoInfo entity) {
        // The statement is reused for every row, and each null field below is left unbound rather
        // than bound to NULL. Clearing first resets all 48 parameters to NULL, so a null field
        // cannot inherit the value bound for the previous entity.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite then picks the next rowid, which updateKeyAfterInsert copies back into the
        // entity. A non-null id is inserted as given, so a duplicate violates the primary key
        // unless the statement replaces rows.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgtip_relation_uuid = entity.getMsgtip_relation_uuid();
        if (msgtip_relation_uuid != null) {
            stmt.bindString(2, msgtip_relation_uuid);
        }
 
        String msgtip_msg_id = entity.getMsgtip_msg_id();
        if (msgtip_msg_id != null) {
            stmt.bindString(3, msgtip_msg_id);
        }
 
        String msgtip_msg_type = entity.getMsgtip_msg_type();
        if (msgtip_msg_type != null) {
            stmt.bindString(4, msgtip_msg_type);
        }
 
        String msgtip_chat_relation_account = entity.getMsgtip_chat_relation_account();
        if (msgtip_chat_relation_account != null) {
            stmt.bindString(5, msgtip_chat_relation_account);
        }
        // This is the only field bound without a null check. The entity holds it as a primitive
        // int and the column is NOT NULL, so a value is always written.
        stmt.bindLong(6, entity.getMsgtip_chat_view_type());
 
        Integer msgtip_type = entity.getMsgtip_type();
        if (msgtip_type != null) {
            stmt.bindLong(7, msgtip_type);
        }
 
        // Stored as a 64-bit INTEGER and read back with getLong, so the full long range is kept.
        Long msgtip_create_time = entity.getMsgtip_create_time();
        if (msgtip_create_time != null) {
            stmt.bindLong(8, msgtip_create_time);
        }
 
        String msgtip_relation_account = entity.getMsgtip_relation_account();
        if (msgtip_relation_account != null) {
            stmt.bindString(9, msgtip_relation_account);
        }
 
        String msgtext_relation_hospital_id = entity.getMsgtext_relation_hospital_id();
        if (msgtext_relation_hospital_id != null) {
            stmt.bindString(10, msgtext_relation_hospital_id);
        }
 
        String msgtip_from = entity.getMsgtip_from();
        if (msgtip_from != null) {
            stmt.bindString(11, msgtip_from);
        }
 
        String msgtip_from_patientid = entity.getMsgtip_from_patientid();
        if (msgtip_from_patientid != null) {
            stmt.bindString(12, msgtip_from_patientid);
        }
 
        String msgtip_from_name = entity.getMsgtip_from_name();
        if (msgtip_from_name != null) {
            stmt.bindString(13, msgtip_from_name);
        }
 
        String msgtip_from_roster_photo = entity.getMsgtip_from_roster_photo();
        if (msgtip_from_roster_photo != null) {
            stmt.bindString(14, msgtip_from_roster_photo);
        }
 
        String msgtip_from_domain_name = entity.getMsgtip_from_domain_name();
        if (msgtip_from_domain_name != null) {
            stmt.bindString(15, msgtip_from_domain_name);
        }
 
        String msgtip_to = entity.getMsgtip_to();
        if (msgtip_to != null) {
            stmt.bindString(16, msgtip_to);
        }
 
        String msgtip_to_patientid = entity.getMsgtip_to_patientid();
        if (msgtip_to_patientid != null) {
            stmt.bindString(17, msgtip_to_patientid);
        }
 
        String msgtip_to_name = entity.getMsgtip_to_name();
        if (msgtip_to_name != null) {
            stmt.bindString(18, msgtip_to_name);
        }
 
        String msgtip_to_roster_photo = entity.getMsgtip_to_roster_photo();
        if (msgtip_to_roster_photo != null) {
            stmt.bindString(19, msgtip_to_roster_photo);
        }
 
        String msgtip_to_domain_name = entity.getMsgtip_to_domain_name();
        if (msgtip_to_domain_name != null) {
            stmt.bindString(20, msgtip_to_domain_name);
        }
 
        String msgtip_title = entity.getMsgtip_title();
        if (msgtip_title != null) {
            stmt.bindString(21, msgtip_title);
        }
 
        String msgtip_content = entity.getMsgtip_content();
        if (msgtip_content != null) {
            stmt.bindString(22, msgtip_content);
        }
 
        String msgtip_content1 = entity.getMsgtip_content1();
        if (msgtip_content1 != null) {
            stmt.bindString(23, msgtip_content1);
        }
 
        String msgtip_content2 = entity.getMsgtip_content2();
        if (msgtip_content2 != null) {
            stmt.bindString(24, msgtip_content2);
        }
 
        String msgtip_content3 = entity.getMsgtip_content3();
        if (msgtip_content3 != null) {
            stmt.bindString(25, msgtip_content3);
        }
 
        String msgtip_content4 = entity.getMsgtip_content4();
        if (msgtip_content4 != null) {
            stmt.bindString(26, msgtip_content4);
        }
 
        String msgtip_content5 = entity.getMsgtip_content5();
        if (msgtip_content5 != null) {
            stmt.bindString(27, msgtip_content5);
        }
 
        String msgtip_content6 = entity.getMsgtip_content6();
        if (msgtip_content6 != null) {
            stmt.bindString(28, msgtip_content6);
        }
 
        String msgtip_content7 = entity.getMsgtip_content7();
        if (msgtip_content7 != null) {
            stmt.bindString(29, msgtip_content7);
        }
 
        String msgtip_content8 = entity.getMsgtip_content8();
        if (msgtip_content8 != null) {
            stmt.bindString(30, msgtip_content8);
        }
 
        String msgtip_content9 = entity.getMsgtip_content9();
        if (msgtip_content9 != null) {
            stmt.bindString(31, msgtip_content9);
        }
 
        String msgtip_content10 = entity.getMsgtip_content10();
        if (msgtip_content10 != null) {
            stmt.bindString(32, msgtip_content10);
        }
 
        String msgtip_content11 = entity.getMsgtip_content11();
        if (msgtip_content11 != null) {
            stmt.bindString(33, msgtip_content11);
        }
 
        String msgtip_content12 = entity.getMsgtip_content12();
        if (msgtip_content12 != null) {
            stmt.bindString(34, msgtip_content12);
        }
 
        String msgtip_content13 = entity.getMsgtip_content13();
        if (msgtip_content13 != null) {
            stmt.bindString(35, msgtip_content13);
        }
 
        String msgtip_content14 = entity.getMsgtip_content14();
        if (msgtip_content14 != null) {
            stmt.bindString(36, msgtip_content14);
        }
 
        String msgtip_content15 = entity.getMsgtip_content15();
        if (msgtip_content15 != null) {
            stmt.bindString(37, msgtip_content15);
        }
 
        // The Integer fields from here to msgtip_notice_sign are bound as plain integers. A null
        // leaves the column NULL rather than 0, so a query testing for 0 will not match those
        // rows.
        Integer msgtip_is_jump = entity.getMsgtip_is_jump();
        if (msgtip_is_jump != null) {
            stmt.bindLong(38, msgtip_is_jump);
        }
 
        // Booleans are stored as INTEGER 1 or 0, and null stays NULL, so the column keeps three
        // states: true, false and unset. msgtip_is_delete and msgtip_is_login follow the same
        // rule.
        Boolean msgtip_is_read = entity.getMsgtip_is_read();
        if (msgtip_is_read != null) {
            stmt.bindLong(39, msgtip_is_read ? 1L: 0L);
        }
 
        Integer msgtip_is_top = entity.getMsgtip_is_top();
        if (msgtip_is_top != null) {
            stmt.bindLong(40, msgtip_is_top);
        }
 
        Integer msgtip_save_top = entity.getMsgtip_save_top();
        if (msgtip_save_top != null) {
            stmt.bindLong(41, msgtip_save_top);
        }
 
        Integer msgtip_sort_type = entity.getMsgtip_sort_type();
        if (msgtip_sort_type != null) {
            stmt.bindLong(42, msgtip_sort_type);
        }
 
        Integer msgtip_visible = entity.getMsgtip_visible();
        if (msgtip_visible != null) {
            stmt.bindLong(43, msgtip_visible);
        }
 
        Integer msgtip_notice_sign = entity.getMsgtip_notice_sign();
        if (msgtip_notice_sign != null) {
            stmt.bindLong(44, msgtip_notice_sign);
        }
 
        String msgtip_group_create_account = entity.getMsgtip_group_create_account();
        if (msgtip_group_create_account != null) {
            stmt.bindString(45, msgtip_group_create_account);
        }
 
        // msgtip_is_succeed is a String stored as TEXT and bound as given. It is not encoded as
        // 1/0 like the Boolean fields, so queries compare it as text.
        String msgtip_is_succeed = entity.getMsgtip_is_succeed();
        if (msgtip_is_succeed != null) {
            stmt.bindString(46, msgtip_is_succeed);
        }
 
        Boolean msgtip_is_delete = entity.getMsgtip_is_delete();
        if (msgtip_is_delete != null) {
            stmt.bindLong(47, msgtip_is_delete ? 1L: 0L);
        }
 
        Boolean msgtip_is_login = entity.getMsgtip_is_login();
        if (msgtip_is_login != null) {
            stmt.bindLong(48, msgtip_is_login ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, for the platform SQLiteStatement. Both
     * must bind the same indexes and values, or rows would be written differently depending on
     * which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMsgTipDoInfo entity) {
        // Cleared here for the same reason as in the other overload: the statement is reused and
        // null fields are left unbound.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgtip_relation_uuid = entity.getMsgtip_relation_uuid();
        if (msgtip_relation_uuid != null) {
            stmt.bindString(2, msgtip_relation_uuid);
        }
 
        String msgtip_msg_id = entity.getMsgtip_msg_id();
        if (msgtip_msg_id != null) {
            stmt.bindString(3, msgtip_msg_id);
        }
 
        String msgtip_msg_type = entity.getMsgtip_msg_type();
        if (msgtip_msg_type != null) {
            stmt.bindString(4, msgtip_msg_type);
        }
 
        String msgtip_chat_relation_account = entity.getMsgtip_chat_relation_account();
        if (msgtip_chat_relation_account != null) {
            stmt.bindString(5, msgtip_chat_relation_account);
        }
        // Bound unconditionally for the same reason as in the other overload: primitive int, NOT
        // NULL column.
        stmt.bindLong(6, entity.getMsgtip_chat_view_type());
 
        Integer msgtip_type = entity.getMsgtip_type();
        if (msgtip_type != null) {
            stmt.bindLong(7, msgtip_type);
        }
 
        Long msgtip_create_time = entity.getMsgtip_create_time();
        if (msgtip_create_time != null) {
            stmt.bindLong(8, msgtip_create_time);
        }
 
        String msgtip_relation_account = entity.getMsgtip_relation_account();
        if (msgtip_relation_account != null) {
            stmt.bindString(9, msgtip_relation_account);
        }
 
        String msgtext_relation_hospital_id = entity.getMsgtext_relation_hospital_id();
        if (msgtext_relation_hospital_id != null) {
            stmt.bindString(10, msgtext_relation_hospital_id);
        }
 
        String msgtip_from = entity.getMsgtip_from();
        if (msgtip_from != null) {
            stmt.bindString(11, msgtip_from);
        }
 
        String msgtip_from_patientid = entity.getMsgtip_from_patientid();
        if (msgtip_from_patientid != null) {
            stmt.bindString(12, msgtip_from_patientid);
        }
 
        String msgtip_from_name = entity.getMsgtip_from_name();
        if (msgtip_from_name != null) {
            stmt.bindString(13, msgtip_from_name);
        }
 
        String msgtip_from_roster_photo = entity.getMsgtip_from_roster_photo();
        if (msgtip_from_roster_photo != null) {
            stmt.bindString(14, msgtip_from_roster_photo);
        }
 
        String msgtip_from_domain_name = entity.getMsgtip_from_domain_name();
        if (msgtip_from_domain_name != null) {
            stmt.bindString(15, msgtip_from_domain_name);
        }
 
        String msgtip_to = entity.getMsgtip_to();
        if (msgtip_to != null) {
            stmt.bindString(16, msgtip_to);
        }
 
        String msgtip_to_patientid = entity.getMsgtip_to_patientid();
        if (msgtip_to_patientid != null) {
            stmt.bindString(17, msgtip_to_patientid);
        }
 
        String msgtip_to_name = entity.getMsgtip_to_name();
        if (msgtip_to_name != null) {
            stmt.bindString(18, msgtip_to_name);
        }
 
        String msgtip_to_roster_photo = entity.getMsgtip_to_roster_photo();
        if (msgtip_to_roster_photo != null) {
            stmt.bindString(19, msgtip_to_roster_photo);
        }
 
        String msgtip_to_domain_name = entity.getMsgtip_to_domain_name();
        if (msgtip_to_domain_name != null) {
            stmt.bindString(20, msgtip_to_domain_name);
        }
 
        String msgtip_title = entity.getMsgtip_title();
        if (msgtip_title != null) {
            stmt.bindString(21, msgtip_title);
        }
 
        String msgtip_content = entity.getMsgtip_content();
        if (msgtip_content != null) {
            stmt.bindString(22, msgtip_content);
        }
 
        String msgtip_content1 = entity.getMsgtip_content1();
        if (msgtip_content1 != null) {
            stmt.bindString(23, msgtip_content1);
        }
 
        String msgtip_content2 = entity.getMsgtip_content2();
        if (msgtip_content2 != null) {
            stmt.bindString(24, msgtip_content2);
        }
 
        String msgtip_content3 = entity.getMsgtip_content3();
        if (msgtip_content3 != null) {
            stmt.bindString(25, msgtip_content3);
        }
 
        String msgtip_content4 = entity.getMsgtip_content4();
        if (msgtip_content4 != null) {
            stmt.bindString(26, msgtip_content4);
        }
 
        String msgtip_content5 = entity.getMsgtip_content5();
        if (msgtip_content5 != null) {
            stmt.bindString(27, msgtip_content5);
        }
 
        String msgtip_content6 = entity.getMsgtip_content6();
        if (msgtip_content6 != null) {
            stmt.bindString(28, msgtip_content6);
        }
 
        String msgtip_content7 = entity.getMsgtip_content7();
        if (msgtip_content7 != null) {
            stmt.bindString(29, msgtip_content7);
        }
 
        String msgtip_content8 = entity.getMsgtip_content8();
        if (msgtip_content8 != null) {
            stmt.bindString(30, msgtip_content8);
        }
 
        String msgtip_content9 = entity.getMsgtip_content9();
        if (msgtip_content9 != null) {
            stmt.bindString(31, msgtip_content9);
        }
 
        String msgtip_content10 = entity.getMsgtip_content10();
        if (msgtip_content10 != null) {
            stmt.bindString(32, msgtip_content10);
        }
 
        String msgtip_content11 = entity.getMsgtip_content11();
        if (msgtip_content11 != null) {
            stmt.bindString(33, msgtip_content11);
        }
 
        String msgtip_content12 = entity.getMsgtip_content12();
        if (msgtip_content12 != null) {
            stmt.bindString(34, msgtip_content12);
        }
 
        String msgtip_content13 = entity.getMsgtip_content13();
        if (msgtip_content13 != null) {
            stmt.bindString(35, msgtip_content13);
        }
 
        String msgtip_content14 = entity.getMsgtip_content14();
        if (msgtip_content14 != null) {
            stmt.bindString(36, msgtip_content14);
        }
 
        String msgtip_content15 = entity.getMsgtip_content15();
        if (msgtip_content15 != null) {
            stmt.bindString(37, msgtip_content15);
        }
 
        Integer msgtip_is_jump = entity.getMsgtip_is_jump();
        if (msgtip_is_jump != null) {
            stmt.bindLong(38, msgtip_is_jump);
        }
 
        Boolean msgtip_is_read = entity.getMsgtip_is_read();
        if (msgtip_is_read != null) {
            stmt.bindLong(39, msgtip_is_read ? 1L: 0L);
        }
 
        Integer msgtip_is_top = entity.getMsgtip_is_top();
        if (msgtip_is_top != null) {
            stmt.bindLong(40, msgtip_is_top);
        }
 
        Integer msgtip_save_top = entity.getMsgtip_save_top();
        if (msgtip_save_top != null) {
            stmt.bindLong(41, msgtip_save_top);
        }
 
        Integer msgtip_sort_type = entity.getMsgtip_sort_type();
        if (msgtip_sort_type != null) {
            stmt.bindLong(42, msgtip_sort_type);
        }
 
        Integer msgtip_visible = entity.getMsgtip_visible();
        if (msgtip_visible != null) {
            stmt.bindLong(43, msgtip_visible);
        }
 
        Integer msgtip_notice_sign = entity.getMsgtip_notice_sign();
        if (msgtip_notice_sign != null) {
            stmt.bindLong(44, msgtip_notice_sign);
        }
 
        String msgtip_group_create_account = entity.getMsgtip_group_create_account();
        if (msgtip_group_create_account != null) {
            stmt.bindString(45, msgtip_group_create_account);
        }
 
        String msgtip_is_succeed = entity.getMsgtip_is_succeed();
        if (msgtip_is_succeed != null) {
            stmt.bindString(46, msgtip_is_succeed);
        }
 
        Boolean msgtip_is_delete = entity.getMsgtip_is_delete();
        if (msgtip_is_delete != null) {
            stmt.bindLong(47, msgtip_is_delete ? 1L: 0L);
        }
 
        Boolean msgtip_is_login = entity.getMsgtip_is_login();
        if (msgtip_is_login != null) {
            stmt.bindLong(48, msgtip_is_login ? 1L: 0L);
        }
    }

    /**
     * Reads only the primary key, using the same offset convention as readEntity. Returns null
     * when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column where this table's first column, _id, sits, and every other
     * column is read at offset + ordinal. With offset 0 the row is read as stored; with offset 5,
     * where other columns come first, msgtip_is_login is read from column 52.
     */
    @Override
    public DBMsgTipDoInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the entity constructor's
        // parameter list exactly. Swapping two String columns would still compile and would store
        // each value in the other field.
        DBMsgTipDoInfo entity = new DBMsgTipDoInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgtip_relation_uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgtip_msg_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgtip_msg_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgtip_chat_relation_account
            cursor.getInt(offset + 5), // msgtip_chat_view_type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // msgtip_type
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // msgtip_create_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // msgtip_relation_account
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // msgtext_relation_hospital_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgtip_from
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // msgtip_from_patientid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // msgtip_from_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // msgtip_from_roster_photo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // msgtip_from_domain_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // msgtip_to
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // msgtip_to_patientid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // msgtip_to_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // msgtip_to_roster_photo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // msgtip_to_domain_name
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // msgtip_title
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // msgtip_content
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // msgtip_content1
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // msgtip_content2
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // msgtip_content3
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // msgtip_content4
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // msgtip_content5
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // msgtip_content6
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // msgtip_content7
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // msgtip_content8
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // msgtip_content9
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // msgtip_content10
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // msgtip_content11
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // msgtip_content12
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // msgtip_content13
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // msgtip_content14
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // msgtip_content15
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // msgtip_is_jump
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // msgtip_is_read
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // msgtip_is_top
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // msgtip_save_top
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // msgtip_sort_type
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // msgtip_visible
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // msgtip_notice_sign
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // msgtip_group_create_account
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // msgtip_is_succeed
            cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0, // msgtip_is_delete
            cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0 // msgtip_is_login
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the cursor instead of creating one. Every field is
     * overwritten, with null wherever the column is NULL, so changes made to the object and not
     * yet saved are lost.
     */
    @Override
    public void readEntity(Cursor cursor, DBMsgTipDoInfo entity, int offset) {
        // Replacing the id also changes which row a later update or delete of this object targets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgtip_relation_uuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgtip_msg_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgtip_msg_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgtip_chat_relation_account(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check here because the column is NOT NULL and the setter takes a primitive
        // int, which could not hold null.
        entity.setMsgtip_chat_view_type(cursor.getInt(offset + 5));
        entity.setMsgtip_type(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMsgtip_create_time(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMsgtip_relation_account(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMsgtext_relation_hospital_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgtip_from(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMsgtip_from_patientid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgtip_from_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMsgtip_from_roster_photo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMsgtip_from_domain_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMsgtip_to(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMsgtip_to_patientid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMsgtip_to_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMsgtip_to_roster_photo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMsgtip_to_domain_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMsgtip_title(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMsgtip_content(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMsgtip_content1(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMsgtip_content2(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMsgtip_content3(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMsgtip_content4(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMsgtip_content5(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMsgtip_content6(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMsgtip_content7(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMsgtip_content8(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMsgtip_content9(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMsgtip_content10(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMsgtip_content11(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMsgtip_content12(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMsgtip_content13(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMsgtip_content14(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMsgtip_content15(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMsgtip_is_jump(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        // Any non-zero stored value reads back as true. A row holding 2, for example, becomes true
        // here and is written back as 1 on the next update.
        entity.setMsgtip_is_read(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setMsgtip_is_top(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setMsgtip_save_top(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setMsgtip_sort_type(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setMsgtip_visible(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setMsgtip_notice_sign(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setMsgtip_group_create_account(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setMsgtip_is_succeed(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setMsgtip_is_delete(cursor.isNull(offset + 46) ? null : cursor.getShort(offset + 46) != 0);
        entity.setMsgtip_is_login(cursor.isNull(offset + 47) ? null : cursor.getShort(offset + 47) != 0);
     }
    
    /**
     * rowId is the SQLite rowid of the new row, which is the same value as _id because an INTEGER
     * PRIMARY KEY aliases the rowid. Writing it back lets later updates and deletes of this object
     * find its row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBMsgTipDoInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(DBMsgTipDoInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null entity is not accepted here and throws NullPointerException. True only means the
     * entity carries an id; it does not check that the row still exists.
     */
    @Override
    public boolean hasKey(DBMsgTipDoInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares that entities of this type can be changed after construction.
     * updateKeyAfterInsert and the in-place readEntity both depend on that, since both call
     * setters on an existing object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
