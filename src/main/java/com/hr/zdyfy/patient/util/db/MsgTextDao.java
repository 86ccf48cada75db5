package com.hr.zdyfy.patient.util.db;

import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.gen.DBMsgTextDoInfoDao;
import com.hr.zdyfy.patient.gen.DBMsgTextDoInfoDao.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天消息的本地存取; 列表按时间正序, 分页每页 20 条
 */
public class MsgTextDao {

    public static final int PAGE_SIZE = 20;
    /** 图片消息 */
    private static final int CONTENT_TYPE_IMAGE = 3;
    private static final MsgTextDao INSTANCE = new MsgTextDao();

    public static MsgTextDao getInstance() {
        return INSTANCE;
    }

    private DBMsgTextDoInfoDao dao() {
        return MyApplication.getDaoSession().getDBMsgTextDoInfoDao();
    }

    public void insert(DBMsgTextDoInfo info) {
        dao().insert(info);
    }

    public void update(DBMsgTextDoInfo info) {
        dao().update(info);
    }

    /** 会话的摘要行: content4 为类型标签 */
    public DBMsgTextDoInfo queryByType(String relationAccount, int chatType, String typeLabel) {
        List<DBMsgTextDoInfo> list = dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount),
                        Properties.msgtextChatType.eq(chatType),
                        Properties.msgtextContent4.eq(typeLabel))
                .limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** 最近的一页 */
    public List<DBMsgTextDoInfo> queryLatest(String relationAccount, int chatType) {
        List<DBMsgTextDoInfo> list = dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount), Properties.msgtextChatType.eq(chatType))
                .orderDesc(Properties.msgtextCreateTime).limit(PAGE_SIZE).list();
        Collections.reverse(list);
        return list;
    }

    /** time 之前的一页 (inclusive 为 true 时含 time 本身) */
    public List<DBMsgTextDoInfo> queryBefore(String relationAccount, int chatType, Long time, boolean inclusive) {
        List<DBMsgTextDoInfo> list = dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount), Properties.msgtextChatType.eq(chatType),
                        inclusive ? Properties.msgtextCreateTime.le(time) : Properties.msgtextCreateTime.lt(time))
                .orderDesc(Properties.msgtextCreateTime).limit(PAGE_SIZE).list();
        Collections.reverse(list);
        return list;
    }

    /** uuid 那条之后的全部 */
    public List<DBMsgTextDoInfo> queryAfter(String relationAccount, String uuid) {
        List<DBMsgTextDoInfo> anchor = dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount), Properties.msgtextRelationUuid.eq(uuid))
                .limit(1).list();
        if (anchor.isEmpty() || anchor.get(0).getMsgtext_create_time() == null) {
            return new ArrayList<>();
        }
        return dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount),
                        Properties.msgtextCreateTime.ge(anchor.get(0).getMsgtext_create_time()))
                .orderAsc(Properties.msgtextCreateTime).list();
    }

    /** 会话中的全部图片消息 (预览用) */
    public List<DBMsgTextDoInfo> queryMessages(String relationAccount, int chatType) {
        return dao().queryBuilder()
                .where(Properties.msgtextRelationAccount.eq(relationAccount), Properties.msgtextChatType.eq(chatType),
                        Properties.msgtextContentType.eq(CONTENT_TYPE_IMAGE))
                .orderAsc(Properties.msgtextCreateTime).list();
    }
}
