package com.hr.zdyfy.patient.gen;

import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTextDoInfo;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one session on the message database.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBMsgTextDoInfoDaoConfig;
    private final DaoConfig dBMsgTipDoInfoDaoConfig;

    private final DBMsgTextDoInfoDao dBMsgTextDoInfoDao;
    private final DBMsgTipDoInfoDao dBMsgTipDoInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        dBMsgTextDoInfoDaoConfig = daoConfigMap.get(DBMsgTextDoInfoDao.class).clone();
        dBMsgTextDoInfoDaoConfig.initIdentityScope(type);

        dBMsgTipDoInfoDaoConfig = daoConfigMap.get(DBMsgTipDoInfoDao.class).clone();
        dBMsgTipDoInfoDaoConfig.initIdentityScope(type);

        dBMsgTextDoInfoDao = new DBMsgTextDoInfoDao(dBMsgTextDoInfoDaoConfig, this);
        dBMsgTipDoInfoDao = new DBMsgTipDoInfoDao(dBMsgTipDoInfoDaoConfig, this);

        registerDao(DBMsgTextDoInfo.class, dBMsgTextDoInfoDao);
        registerDao(DBMsgTipDoInfo.class, dBMsgTipDoInfoDao);
    }

    public void clear() {
        dBMsgTextDoInfoDaoConfig.clearIdentityScope();
        dBMsgTipDoInfoDaoConfig.clearIdentityScope();
    }

    public DBMsgTextDoInfoDao getDBMsgTextDoInfoDao() {
        return dBMsgTextDoInfoDao;
    }

    public DBMsgTipDoInfoDao getDBMsgTipDoInfoDao() {
        return dBMsgTipDoInfoDao;
    }
}
