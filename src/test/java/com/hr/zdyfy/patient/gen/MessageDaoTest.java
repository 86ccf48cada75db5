package com.hr.zdyfy.patient.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The message database (greenDAO, on Robolectric's SQLite) as the application opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    @Test
    public void storesAndReadsAConversationsMessagesInOrder() {
        DBMsgTextDoInfoDao dao = MyApplication.getDaoSession().getDBMsgTextDoInfoDao();
        dao.insert(message("p1d1o1", 2000L, "second"));
        dao.insert(message("p1d1o1", 1000L, "first"));
        dao.insert(message("p2d1o2", 1500L, "other conversation"));
        MyApplication.getDaoSession().clear();

        List<DBMsgTextDoInfo> found = dao.queryBuilder()
                .where(DBMsgTextDoInfoDao.Properties.msgtextRelationAccount.eq("p1d1o1"))
                .orderAsc(DBMsgTextDoInfoDao.Properties.msgtextCreateTime).list();

        assertEquals(2, found.size());
        assertEquals("first", found.get(0).getMsgtext_content());
        assertEquals("second", found.get(1).getMsgtext_content());
        assertEquals(Integer.valueOf(1), found.get(0).getMsgtext_content_type());
        assertFalse(found.get(0).getMsgtext_is_read());
        assertNotNull(found.get(0).getId());
    }

    @Test
    public void aTipIsReplacedInPlace() {
        DBMsgTipDoInfoDao dao = MyApplication.getDaoSession().getDBMsgTipDoInfoDao();
        DBMsgTipDoInfo tip = new DBMsgTipDoInfo();
        tip.setMsgtip_relation_account("13800000000");
        tip.setMsgtip_title("Dr. Wang");
        tip.setMsgtip_is_read(false);
        dao.insert(tip);
        tip.setMsgtip_is_read(true);
        dao.insertOrReplace(tip);
        MyApplication.getDaoSession().clear();

        List<DBMsgTipDoInfo> tips = dao.loadAll();
        assertEquals(1, tips.size());
        assertTrue(tips.get(0).getMsgtip_is_read());
        assertEquals("Dr. Wang", tips.get(0).getMsgtip_title());
    }

    private static DBMsgTextDoInfo message(String relation, long time, String content) {
        DBMsgTextDoInfo message = new DBMsgTextDoInfo();
        message.setMsgtext_relation_account(relation);
        message.setMsgtext_create_time(time);
        message.setMsgtext_content_type(1);
        message.setMsgtext_content(content);
        message.setMsgtext_is_read(false);
        return message;
    }
}
