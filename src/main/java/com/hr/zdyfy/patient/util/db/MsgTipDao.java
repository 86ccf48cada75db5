package com.hr.zdyfy.patient.util.db;

import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.gen.DBMsgTipDoInfoDao;
import com.hr.zdyfy.patient.gen.DBMsgTipDoInfoDao.Properties;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表 (提醒) 的本地存取; 列表按时间倒序, 每页 20 条
 */
public class MsgTipDao {

    public static final int PAGE_SIZE = 20;
    private static final MsgTipDao INSTANCE = new MsgTipDao();

    public static MsgTipDao getInstance() {
        return INSTANCE;
    }

    private DBMsgTipDoInfoDao dao() {
        return MyApplication.getDaoSession().getDBMsgTipDoInfoDao();
    }

    /** 某会话的提醒: 当前账号、对方账号、消息类型 */
    public DBMsgTipDoInfo query(String account, String relationAccount, String msgType) {
        List<DBMsgTipDoInfo> list = dao().queryBuilder()
                .where(Properties.msgtipRelationAccount.eq(account),
                        Properties.msgtipChatRelationAccount.eq(relationAccount),
                        Properties.msgtipMsgType.eq(msgType))
                .limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void update(DBMsgTipDoInfo info) {
        dao().update(info);
    }

    /** 最新的一页 */
    public List<DBMsgTipDoInfo> queryRecent(String account) {
        return dao().queryBuilder()
                .where(Properties.msgtipRelationAccount.eq(account))
                .orderDesc(Properties.msgtipCreateTime).limit(PAGE_SIZE).list();
    }

    /** newer 为 true 取 time 之后的全部, 否则取 time 之前的一页 */
    public List<DBMsgTipDoInfo> queryByTime(String account, Long time, boolean newer) {
        if (newer) {
            return dao().queryBuilder()
                    .where(Properties.msgtipRelationAccount.eq(account), Properties.msgtipCreateTime.gt(time))
                    .orderDesc(Properties.msgtipCreateTime).list();
        }
        return dao().queryBuilder()
                .where(Properties.msgtipRelationAccount.eq(account), Properties.msgtipCreateTime.lt(time))
                .orderDesc(Properties.msgtipCreateTime).limit(PAGE_SIZE).list();
    }

    public List<DBMsgTipDoInfo> queryUnread() {
        return dao().queryBuilder()
                .whereOr(Properties.msgtipIsRead.eq(false), Properties.msgtipIsRead.isNull())
                .orderDesc(Properties.msgtipCreateTime).list();
    }

    public void markAllRead() {
        List<DBMsgTipDoInfo> unread = queryUnread();
        for (DBMsgTipDoInfo info : unread) {
            info.setMsgtip_is_read(true);
        }
        dao().updateInTx(unread);
    }

    /**
     * 搜索: 标题或内容含 keyword, 且 (有条件时) 含任一条件词; 跳过已加载的条数, 取一页
     */
    public List<DBMsgTipDoInfo> queryMessages(String account, String keyword, List<DBMsgTipDoInfo> loaded, List<String> keywords) {
        List<DBMsgTipDoInfo> all = dao().queryBuilder()
                .where(Properties.msgtipRelationAccount.eq(account))
                .orderDesc(Properties.msgtipCreateTime).list();
        List<DBMsgTipDoInfo> matched = new ArrayList<>();
        for (DBMsgTipDoInfo info : all) {
            String text = nullToEmpty(info.getMsgtip_title()) + " " + nullToEmpty(info.getMsgtip_content());
            if (keyword != null && !keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            if (keywords != null && !keywords.isEmpty() && !containsAny(text, keywords)) {
                continue;
            }
            matched.add(info);
        }
        int from = loaded == null ? 0 : Math.min(loaded.size(), matched.size());
        return new ArrayList<>(matched.subList(from, Math.min(from + PAGE_SIZE, matched.size())));
    }

    private static boolean containsAny(String text, List<String> words) {
        for (String word : words) {
            if (word != null && text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
