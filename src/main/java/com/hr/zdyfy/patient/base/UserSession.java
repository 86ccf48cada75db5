package com.hr.zdyfy.patient.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.hr.zdyfy.patient.util.AppConfig;

/**
 * The logged-in account and the choices that go with it (hospital, patient, token...), kept in
 * SharedPreferences. clear() ends the session; callers write back what must outlive it. Whether a
 * hospital is held is also AppConfig.isDemoMode's (no hospital yet: the start gives the demo's).
 */
public class UserSession {

    private static final String PREFS = "user_session";
    private static UserSession instance;
    private final Context context;
    private SharedPreferences sp;

    private UserSession(Context context) {
        this.context = context.getApplicationContext();
        refresh();
    }

    /** A null context (a fragment's field initializer) takes the application's. */
    public static synchronized UserSession getInstance(Context context) {
        if (context == null) context = com.hr.zdyfy.patient.app.MyApplication.getAppContext();
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UserSession(context);
        }
        return instance;
    }

    private String get(String key) {
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private boolean getFlag(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    private void putFlag(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
        AppConfig.isDemoMode = true;
    }

    public void refresh() {
        sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        AppConfig.isDemoMode = TextUtils.isEmpty(getHospitalId());
    }

    public String getToken() { return get("token"); }
    public void setToken(String token) { put("token", token); }

    public String getAccount() { return get("account"); }
    public void setAccount(String account) { put("account", account); }

    public String getAccountId() { return get("account_id"); }
    public void setAccountId(String accountId) { put("account_id", accountId); }

    public String getPhone() { return get("phone"); }
    public void setPhone(String phone) { put("phone", phone); }

    public String getNickName() { return get("nick_name"); }
    public void setNickName(String nickName) { put("nick_name", nickName); }

    public String getUsername() { return get("username"); }
    public void setUsername(String username) { put("username", username); }

    public String getPhoto() { return get("photo"); }
    public void setAvatar(String photo) { put("photo", photo); }

    public int getPatientLimit() { return sp.getInt("patient_limit", 0); }
    public void setPatientLimit(int limit) { sp.edit().putInt("patient_limit", limit).apply(); }

    public String getHospitalId() { return get("hospital_id"); }
    public void setHospitalId(String hospitalId) {
        put("hospital_id", hospitalId);
        AppConfig.isDemoMode = TextUtils.isEmpty(hospitalId);
    }

    public String getHospitalName() { return get("hospital_name"); }
    public void setHospitalName(String hospitalName) { put("hospital_name", hospitalName); }

    public void setAutoNym(String autoNym) { put("auto_nym", autoNym); }

    public String getPatientId() { return get("patient_id"); }
    public void setPatientId(String patientId) { put("patient_id", patientId); }

    public String getSelectedPatientId() { return get("selected_patient_id"); }
    public void setSelectedPatientId(String patientId) { put("selected_patient_id", patientId); }

    public String getSelectedPatient() { return get("selected_patient"); }
    public void setSelectedPatient(String value) { put("selected_patient", value); }

    public String getPatientIdCard() { return get("patient_id_card"); }
    public void setPatientIdCard(String idCard) { put("patient_id_card", idCard); }

    public String getLastPatientId() { return get("last_patient_id"); }
    public void setLastPatientId(String patientId) { put("last_patient_id", patientId); }

    public String getLastPatientIdCard() { return get("last_patient_id_card"); }
    public void setLastPatientIdCard(String idCard) { put("last_patient_id_card", idCard); }

    public String getLastIdCard() { return get("last_id_card"); }
    public void setLastIdCard(String idCard) { put("last_id_card", idCard); }

    public String getEffectEvaluationCard() { return get("effect_evaluation_card"); }
    public void setEffectEvaluationCard(String idCard) { put("effect_evaluation_card", idCard); }

    public String getServiceEvaluationCard() { return get("service_evaluation_card"); }
    public void setServiceEvaluationCard(String idCard) { put("service_evaluation_card", idCard); }

    public String getMenuAlias() { return get("menu_alias"); }
    public void setMenuAlias(String alias) { put("menu_alias", alias); }

    public void setCallId(String callId) { put("call_id", callId); }

    public String getMobileCompany() { return Build.MANUFACTURER; }

    public boolean isShowDept() { return getFlag("show_dept", false); }
    public void setShowDept(boolean showDept) { putFlag("show_dept", showDept); }

    public boolean isShowPrivacyNotice() { return getFlag("show_privacy_notice", true); }
    public void setShowPrivacyNotice(boolean show) { putFlag("show_privacy_notice", show); }

    public Boolean getNoticeFlag() { return getFlag("notice_flag", false); }
    public void setNoticeFlag(Boolean flag) { putFlag("notice_flag", flag != null && flag); }

    public boolean isRemembered() { return getFlag("remembered", false); }
    public void setRemembered(Boolean remembered) { putFlag("remembered", remembered != null && remembered); }

    public boolean isSoundEnabled() { return getFlag("sound_enabled", true); }
    public void setSoundEnabled(boolean enabled) { putFlag("sound_enabled", enabled); }

    public boolean isVibrationEnabled() { return getFlag("vibration_enabled", true); }
    public void setVibrationEnabled(boolean enabled) { putFlag("vibration_enabled", enabled); }

    public Boolean getHealthFlag() { return getFlag("health_flag", false); }
    public void setHealthFlag(Boolean flag) { putFlag("health_flag", flag != null && flag); }

    public Boolean getSavedFlag() { return getFlag("saved_flag", false); }
    public void setSavedFlag(Boolean flag) { putFlag("saved_flag", flag != null && flag); }

    public String getValueA() { return get("value_a"); }
    public void setValueA(String value) { put("value_a", value); }

    public String getValueB() { return get("value_b"); }
    public void setValueB(String value) { put("value_b", value); }

    public String getValueC() { return get("value_c"); }
    public void setValueC(String value) { put("value_c", value); }

    public String getValueD() { return get("value_d"); }
    public void setValueD(String value) { put("value_d", value); }

    public String getBundleH5() { return get("bundle_h5"); }
    public void setBundleH5(String value) { put("bundle_h5", value); }

    public String getBundleH5Ljsy() { return get("bundle_h5_ljsy"); }
    public void setBundleH5Ljsy(String value) { put("bundle_h5_ljsy", value); }

    public String getBundleH5Code() { return get("bundle_h5_code"); }
    public void setBundleH5Code(String value) { put("bundle_h5_code", value); }

    public String getBundleBindCard() { return get("bundle_bind_card"); }
    public void setBundleBindCard(String value) { put("bundle_bind_card", value); }
}
