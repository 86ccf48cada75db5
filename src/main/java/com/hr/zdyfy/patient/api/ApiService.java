package com.hr.zdyfy.patient.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's calls to its server. Each method is one endpoint: an HTTP POST of the params
 * (form-encoded) to ImUrlConfig.BASE_URL + the method's name. The answer is the envelope
 * {"resCode","resMsg","data","total"}: resCode "1" hands data, parsed into the T of the screen's
 * HttpObserver, to onSuccess; another resCode raises ApiException(resCode, resMsg). Where T is itself
 * a bean with a resCode field (LoginResponse, CommonModel...), the whole body is parsed into it and
 * handed over with the codes its screens read ("2", "-2", "-4", a new captcha...), except a plain
 * refusal: resCode "0" with nothing but its message (a wrong code or password), which raises
 * ApiException like any other, so that the screen stays and RequestObserver shows resMsg. resCode
 * "-10" says the login has lapsed (RequestObserver then opens the login and the call is replayed).
 */
public class ApiService {

    public static final String CODE_SUCCESS = "1";
    public static final String CODE_LOGIN_LAPSED = "-10";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static <T> void call(String endpoint, Observer<T> observer, RequestParams params) {
        Type type = Object.class;
        if (observer instanceof RequestObserver) {
            ((RequestObserver<T>) observer).setCall(endpoint, params);
            type = ((RequestObserver<T>) observer).getType();
        }
        ((Observable<T>) (Observable) observable(endpoint, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static RequestParams one(String key, String value) {
        RequestParams params = new RequestParams();
        params.put(key, value);
        return params;
    }

    /** One call as an Observable of its parsed result; BaseActivity replays a stored call through it. */
    public static Observable<Object> observable(final String endpoint, final RequestParams params, final Type type) {
        return Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                return parse(post(endpoint, params), type);
            }
        });
    }

    /** The blocking POST of one call; the answer's body as it came. */
    public static String post(String endpoint, Map<String, Object> params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder().url(ImUrlConfig.BASE_URL + endpoint).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + endpoint);
            }
            return response.body() == null ? "" : response.body().string();
        }
    }

    /** The envelope parsed for a screen whose HttpObserver takes type (see the class comment). */
    public static Object parse(String body, Type type) {
        JsonElement root = new JsonParser().parse(body);
        if (!root.isJsonObject()) {
            throw new JsonSyntaxException("not an envelope: " + body);
        }
        JsonObject envelope = root.getAsJsonObject();
        String code = text(envelope.get("resCode"));
        String message = text(envelope.get("resMsg"));
        // kept for the result pages that read the last answer's message (CommonResponseResMsg)
        CommonResponseResMsg.setResMsg(message);
        if (CODE_LOGIN_LAPSED.equals(code)) {
            throw new ApiException(code, message);
        }
        if (hasResCode(raw(type)) && !isRefusal(envelope, code)) {
            return GsonUtils.getGson().fromJson(envelope, type);
        }
        if (!CODE_SUCCESS.equals(code)) {
            throw new ApiException(code, message);
        }
        JsonElement data = envelope.get("data");
        Class<?> raw = raw(type);
        if (raw == String.class) {
            return data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        Object result = data == null || data.isJsonNull() ? null : GsonUtils.getGson().fromJson(data, type);
        if (result == null) {
            // Rx carries no null: no data is an empty list, or a bean with nothing set.
            result = GsonUtils.getGson().fromJson(Collection.class.isAssignableFrom(raw) ? "[]" : "{}", type);
        }
        return result == null ? "" : result;
    }

    /** resCode "0" with no data and no field beyond the envelope's: the server only says no. */
    private static boolean isRefusal(JsonObject envelope, String code) {
        if (!"0".equals(code)) {
            return false;
        }
        for (Map.Entry<String, JsonElement> field : envelope.entrySet()) {
            boolean envelopeField = field.getKey().equals("resCode") || field.getKey().equals("resMsg") || field.getKey().equals("total");
            if (!envelopeField && !field.getValue().isJsonNull()) {
                return false;
            }
        }
        return true;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    private static boolean hasResCode(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredField("resCode");
                return true;
            } catch (NoSuchFieldException ignored) {
                // not in this class; look in its superclass
            }
        }
        return false;
    }

    public static <T> void addBatch(Observer<T> o, RequestParams p) { call("addBatch", o, p); }
    public static <T> void addCustomDisease(Observer<T> o, RequestParams p) { call("addCustomDisease", o, p); }
    public static <T> void addDataManagementIndex(Observer<T> o, RequestParams p) { call("addDataManagementIndex", o, p); }
    public static <T> void addDrug(Observer<T> o, RequestParams p) { call("addDrug", o, p); }
    public static <T> void addExaminePatientMsg(Observer<T> o, RequestParams p) { call("addExaminePatientMsg", o, p); }
    public static <T> void addNewborn(Observer<T> o, RequestParams p) { call("addNewborn", o, p); }
    public static <T> void addPatient(Observer<T> o, RequestParams p) { call("addPatient", o, p); }
    public static <T> void addPatientIndexValue(Observer<T> o, RequestParams p) { call("addPatientIndexValue", o, p); }
    public static <T> void addSlowDiseaseMonitor(Observer<T> o, RequestParams p) { call("addSlowDiseaseMonitor", o, p); }
    public static <T> void addUseDrugRemind(Observer<T> o, RequestParams p) { call("addUseDrugRemind", o, p); }
    public static <T> void bindVisitCard(Observer<T> o, RequestParams p) { call("bindVisitCard", o, p); }
    public static <T> void buildVisitCard(Observer<T> o, RequestParams p) { call("buildVisitCard", o, p); }
    public static <T> void cancelExamineOrder(Observer<T> o, RequestParams p) { call("cancelExamineOrder", o, p); }
    public static <T> void cancelInquiry(Observer<T> o, RequestParams p) { call("cancelInquiry", o, p); }
    public static <T> void cancelOrder(Observer<T> o, RequestParams p) { call("cancelOrder", o, p); }
    public static <T> void cancelOrderRecord(Observer<T> o, RequestParams p) { call("cancelOrderRecord", o, p); }
    public static <T> void cancelPatientIndex(Observer<T> o, RequestParams p) { call("cancelPatientIndex", o, p); }
    public static <T> void cancelRegistration(Observer<T> o, RequestParams p) { call("cancelRegistration", o, p); }
    public static <T> void cancelRenewOrder(Observer<T> o, RequestParams p) { call("cancelRenewOrder", o, p); }
    public static <T> void changeCollectionStatus(Observer<T> o, RequestParams p) { call("changeCollectionStatus", o, p); }
    public static <T> void changeExamDate(Observer<T> o, RequestParams p) { call("changeExamDate", o, p); }
    public static <T> void checkPassword(Observer<T> o, RequestParams p) { call("checkPassword", o, p); }
    public static <T> void checkSignStatus(Observer<T> o, RequestParams p) { call("checkSignStatus", o, p); }
    public static <T> void checkValidateNum(Observer<T> o, RequestParams p) { call("checkValidateNum", o, p); }
    public static <T> void checkVerifyCode(Observer<T> o, RequestParams p) { call("checkVerifyCode", o, p); }
    public static <T> void checkVersion(Observer<T> o, RequestParams p) { call("checkVersion", o, p); }
    public static <T> void closeFamilyDoctorOrder(Observer<T> o, RequestParams p) { call("closeFamilyDoctorOrder", o, p); }
    public static <T> void confirmAlipayResult(Observer<T> o, RequestParams p) { call("confirmAlipayResult", o, p); }
    public static <T> void confirmConsultRecharge(Observer<T> o, RequestParams p) { call("confirmConsultRecharge", o, p); }
    public static <T> void confirmOrderCheck(Observer<T> o, RequestParams p) { call("confirmOrderCheck", o, p); }
    public static <T> void confirmReceipt(Observer<T> o, RequestParams p) { call("confirmReceipt", o, p); }
    public static <T> void confirmRecharge(Observer<T> o, RequestParams p) { call("confirmRecharge", o, p); }
    public static <T> void confirmRegister(Observer<T> o, RequestParams p) { call("confirmRegister", o, p); }
    public static <T> void confirmWxPayResult(Observer<T> o, RequestParams p) { call("confirmWxPayResult", o, p); }
    public static <T> void confirmXqPayment(Observer<T> o, RequestParams p) { call("confirmXqPayment", o, p); }
    public static <T> void consultRechargeOrder(Observer<T> o, RequestParams p) { call("consultRechargeOrder", o, p); }
    public static <T> void createConsultOrder(Observer<T> o, RequestParams p) { call("createConsultOrder", o, p); }
    public static <T> void createExamineOrder(Observer<T> o, RequestParams p) { call("createExamineOrder", o, p); }
    public static <T> void createRegisterOrder(Observer<T> o, RequestParams p) { call("createRegisterOrder", o, p); }
    public static <T> void createSignedOrder(Observer<T> o, RequestParams p) { call("createSignedOrder", o, p); }
    public static <T> void deleteCustomDisease(Observer<T> o, RequestParams p) { call("deleteCustomDisease", o, p); }
    public static <T> void deleteDataManagementData(Observer<T> o, RequestParams p) { call("deleteDataManagementData", o, p); }
    public static <T> void deleteDrug(Observer<T> o, RequestParams p) { call("deleteDrug", o, p); }
    public static <T> void deleteDrugBatch(Observer<T> o, RequestParams p) { call("deleteDrugBatch", o, p); }
    public static <T> void deleteDrugExplains(Observer<T> o, RequestParams p) { call("deleteDrugExplains", o, p); }
    public static <T> void deleteDrugLibrary(Observer<T> o, RequestParams p) { call("deleteDrugLibrary", o, p); }
    public static <T> void deletePatient(Observer<T> o, RequestParams p) { call("deletePatient", o, p); }
    public static <T> void deleteReceiveAddress(Observer<T> o, RequestParams p) { call("deleteReceiveAddress", o, p); }
    public static <T> void deleteUseDrugRemind(Observer<T> o, RequestParams p) { call("deleteUseDrugRemind", o, p); }
    public static <T> void drugCheckInHistory(Observer<T> o, RequestParams p) { call("drugCheckInHistory", o, p); }
    public static <T> void drugCheckInSignIn(Observer<T> o, RequestParams p) { call("drugCheckInSignIn", o, p); }
    public static <T> void editUseDrugRemind(Observer<T> o, RequestParams p) { call("editUseDrugRemind", o, p); }
    public static <T> void endConsultation(Observer<T> o, RequestParams p) { call("endConsultation", o, p); }
    public static <T> void endFollowUp(Observer<T> o, RequestParams p) { call("endFollowUp", o, p); }
    public static <T> void endInquiry(Observer<T> o, RequestParams p) { call("endInquiry", o, p); }
    public static <T> void fetchBillDetail(Observer<T> o, RequestParams p) { call("fetchBillDetail", o, p); }
    public static <T> void fetchBillRecords(Observer<T> o, RequestParams p) { call("fetchBillRecords", o, p); }
    public static <T> void fetchDrugRecords(Observer<T> o, RequestParams p) { call("fetchDrugRecords", o, p); }
    public static <T> void fetchReturnFeeList(Observer<T> o, RequestParams p) { call("fetchReturnFeeList", o, p); }
    public static <T> void freezeEmbryoFeePay(Observer<T> o, RequestParams p) { call("freezeEmbryoFeePay", o, p); }
    public static <T> void generateOrder(Observer<T> o, RequestParams p) { call("generateOrder", o, p); }
    public static <T> void getAddressList(Observer<T> o, RequestParams p) { call("getAddressList", o, p); }
    public static <T> void getAdvisoryList(Observer<T> o, RequestParams p) { call("getAdvisoryList", o, p); }
    public static <T> void getAlreadyPayFeeList(Observer<T> o, RequestParams p) { call("getAlreadyPayFeeList", o, p); }
    public static <T> void getApplication(Observer<T> o, RequestParams p) { call("getApplication", o, p); }
    public static <T> void getApplicationList(Observer<T> o, RequestParams p) { call("getApplicationList", o, p); }
    public static <T> void getAreaList(Observer<T> o, RequestParams p) { call("getAreaList", o, p); }
    public static <T> void getArticleVideoList(Observer<T> o, RequestParams p) { call("getArticleVideoList", o, p); }
    public static <T> void getAuthorizationList(Observer<T> o, RequestParams p) { call("getAuthorizationList", o, p); }
    public static <T> void getAutonymSetting(Observer<T> o, String hospitalId) { call("getAutonymSetting", o, one("hospitalId", hospitalId)); }
    public static <T> void getBankCards(Observer<T> o, String account) { call("getBankCards", o, one("account", account)); }
    public static <T> void getBannerList(Observer<T> o, RequestParams p) { call("getBannerList", o, p); }
    public static <T> void getBanners(Observer<T> o, String hospitalId) { call("getBanners", o, one("hospitalId", hospitalId)); }
    public static <T> void getBuyRecords(Observer<T> o, RequestParams p) { call("getBuyRecords", o, p); }
    public static <T> void getChatHistory(Observer<T> o, RequestParams p) { call("getChatHistory", o, p); }
    public static <T> void getCheckInDetail(Observer<T> o, RequestParams p) { call("getCheckInDetail", o, p); }
    public static <T> void getCheckInQueues(Observer<T> o, RequestParams p) { call("getCheckInQueues", o, p); }
    public static <T> void getCheckoutDetail(Observer<T> o, RequestParams p) { call("getCheckoutDetail", o, p); }
    public static <T> void getCheckResultDetail(Observer<T> o, RequestParams p) { call("getCheckResultDetail", o, p); }
    public static <T> void getCheckResultToken(Observer<T> o, RequestParams p) { call("getCheckResultToken", o, p); }
    public static <T> void getChoiceDisease(Observer<T> o, RequestParams p) { call("getChoiceDisease", o, p); }
    public static <T> void getChoiceDrugs(Observer<T> o, RequestParams p) { call("getChoiceDrugs", o, p); }
    public static <T> void getChronicDiseaseManagement(Observer<T> o, RequestParams p) { call("getChronicDiseaseManagement", o, p); }
    public static <T> void getCollectionStatus(Observer<T> o, RequestParams p) { call("getCollectionStatus", o, p); }
    public static <T> void getCommonExamineGroupList(Observer<T> o, RequestParams p) { call("getCommonExamineGroupList", o, p); }
    public static <T> void getCompletedExamineOrders(Observer<T> o, RequestParams p) { call("getCompletedExamineOrders", o, p); }
    public static <T> void getDataManagementAllData(Observer<T> o, RequestParams p) { call("getDataManagementAllData", o, p); }
    public static <T> void getDataManagementDetails(Observer<T> o, RequestParams p) { call("getDataManagementDetails", o, p); }
    public static <T> void getDataManagementList(Observer<T> o, RequestParams p) { call("getDataManagementList", o, p); }
    public static <T> void getDayDetailsList(Observer<T> o, RequestParams p) { call("getDayDetailsList", o, p); }
    public static <T> void getDayDetailsOverview(Observer<T> o, RequestParams p) { call("getDayDetailsOverview", o, p); }
    public static <T> void getDepartmentList(Observer<T> o, RequestParams p) { call("getDepartmentList", o, p); }
    public static <T> void getDepartments(Observer<T> o, RequestParams p) { call("getDepartments", o, p); }
    public static <T> void getDeptBroadcast(Observer<T> o, RequestParams p) { call("getDeptBroadcast", o, p); }
    public static <T> void getDeptInfo(Observer<T> o, RequestParams p) { call("getDeptInfo", o, p); }
    public static <T> void getDeptList(Observer<T> o, RequestParams p) { call("getDeptList", o, p); }
    public static <T> void getDeptWheelChairMessage(Observer<T> o, RequestParams p) { call("getDeptWheelChairMessage", o, p); }
    public static <T> void getDiagnoseDetails(Observer<T> o, RequestParams p) { call("getDiagnoseDetails", o, p); }
    public static <T> void getDiagnoseRecords(Observer<T> o, RequestParams p) { call("getDiagnoseRecords", o, p); }
    public static <T> void getDictionaryList(Observer<T> o, RequestParams p) { call("getDictionaryList", o, p); }
    public static <T> void getDiseaseDepts(Observer<T> o, RequestParams p) { call("getDiseaseDepts", o, p); }
    public static <T> void getDiseaseDoctors(Observer<T> o, RequestParams p) { call("getDiseaseDoctors", o, p); }
    public static <T> void getDiseaseGuidance(Observer<T> o, RequestParams p) { call("getDiseaseGuidance", o, p); }
    public static <T> void getDoctorAppraises(Observer<T> o, RequestParams p) { call("getDoctorAppraises", o, p); }
    public static <T> void getDoctorInfo(Observer<T> o, RequestParams p) { call("getDoctorInfo", o, p); }
    public static <T> void getDoctorIntroduceList(Observer<T> o, RequestParams p) { call("getDoctorIntroduceList", o, p); }
    public static <T> void getDoctorJurisdiction(Observer<T> o, RequestParams p) { call("getDoctorJurisdiction", o, p); }
    public static <T> void getDoctorList(Observer<T> o, RequestParams p) { call("getDoctorList", o, p); }
    public static <T> void getDoctorSchema(Observer<T> o, RequestParams p) { call("getDoctorSchema", o, p); }
    public static <T> void getDoctorTeamList(Observer<T> o, RequestParams p) { call("getDoctorTeamList", o, p); }
    public static <T> void getDrugCheckInList(Observer<T> o, RequestParams p) { call("getDrugCheckInList", o, p); }
    public static <T> void getDrugExplainList(Observer<T> o, RequestParams p) { call("getDrugExplainList", o, p); }
    public static <T> void getDrugList(Observer<T> o, RequestParams p) { call("getDrugList", o, p); }
    public static <T> void getDrugRecruitList(Observer<T> o, RequestParams p) { call("getDrugRecruitList", o, p); }
    public static <T> void getDrugRemindList(Observer<T> o, RequestParams p) { call("getDrugRemindList", o, p); }
    public static <T> void getElectronBillList(Observer<T> o, RequestParams p) { call("getElectronBillList", o, p); }
    public static <T> void getElectronBillPic(Observer<T> o, RequestParams p) { call("getElectronBillPic", o, p); }
    public static <T> void getEvaluations(Observer<T> o, RequestParams p) { call("getEvaluations", o, p); }
    public static <T> void getExamDate(Observer<T> o, RequestParams p) { call("getExamDate", o, p); }
    public static <T> void getExamineGroupAddList(Observer<T> o, RequestParams p) { call("getExamineGroupAddList", o, p); }
    public static <T> void getExamineGroupDetail(Observer<T> o, RequestParams p) { call("getExamineGroupDetail", o, p); }
    public static <T> void getExamineMsg(Observer<T> o, RequestParams p) { call("getExamineMsg", o, p); }
    public static <T> void getExamineOrderMsg(Observer<T> o, RequestParams p) { call("getExamineOrderMsg", o, p); }
    public static <T> void getExamineOrders(Observer<T> o, RequestParams p) { call("getExamineOrders", o, p); }
    public static <T> void getExamineReports(Observer<T> o, RequestParams p) { call("getExamineReports", o, p); }
    public static <T> void getFamilyDoctorStatus(Observer<T> o, RequestParams p) { call("getFamilyDoctorStatus", o, p); }
    public static <T> void getFollowUpInfo(Observer<T> o, RequestParams p) { call("getFollowUpInfo", o, p); }
    public static <T> void getFollowUpList(Observer<T> o, RequestParams p) { call("getFollowUpList", o, p); }
    public static <T> void getFollowUpRecordList(Observer<T> o, RequestParams p) { call("getFollowUpRecordList", o, p); }
    public static <T> void getFollowVisitList(Observer<T> o, RequestParams p) { call("getFollowVisitList", o, p); }
    public static <T> void getFreezeEmbryo(Observer<T> o, RequestParams p) { call("getFreezeEmbryo", o, p); }
    public static <T> void getFreezeEmbryoFee(Observer<T> o, RequestParams p) { call("getFreezeEmbryoFee", o, p); }
    public static <T> void getHealthColumns(Observer<T> o, RequestParams p) { call("getHealthColumns", o, p); }
    public static <T> void getHealthData(Observer<T> o, RequestParams p) { call("getHealthData", o, p); }
    public static <T> void getHospitalAreas(Observer<T> o, RequestParams p) { call("getHospitalAreas", o, p); }
    public static <T> void getHospitalInfo(Observer<T> o, String hospitalId) { call("getHospitalInfo", o, one("hospitalId", hospitalId)); }
    public static <T> void getHospitalList(Observer<T> o, RequestParams p) { call("getHospitalList", o, p); }
    public static <T> void getImportDiseaseList(Observer<T> o, RequestParams p) { call("getImportDiseaseList", o, p); }
    public static <T> void getIndentDiseaseList(Observer<T> o, RequestParams p) { call("getIndentDiseaseList", o, p); }
    public static <T> void getIndentParticulars(Observer<T> o, RequestParams p) { call("getIndentParticulars", o, p); }
    public static <T> void getIndexChartData(Observer<T> o, RequestParams p) { call("getIndexChartData", o, p); }
    public static <T> void getInHospitalBalance(Observer<T> o, RequestParams p) { call("getInHospitalBalance", o, p); }
    public static <T> void getInHospitalSurgeryCase(Observer<T> o, RequestParams p) { call("getInHospitalSurgeryCase", o, p); }
    public static <T> void getInpatientInfo(Observer<T> o, RequestParams p) { call("getInpatientInfo", o, p); }
    public static <T> void getInquiryInfo(Observer<T> o, RequestParams p) { call("getInquiryInfo", o, p); }
    public static <T> void getInquiryStatus(Observer<T> o, RequestParams p) { call("getInquiryStatus", o, p); }
    public static <T> void getLeaveHospitalBandMedicine(Observer<T> o, RequestParams p) { call("getLeaveHospitalBandMedicine", o, p); }
    public static <T> void getLeaveWordBoard(Observer<T> o, RequestParams p) { call("getLeaveWordBoard", o, p); }
    public static <T> void getLeaveWordDetails(Observer<T> o, RequestParams p) { call("getLeaveWordDetails", o, p); }
    public static <T> void getLoginValidateCode(Observer<T> o, RequestParams p) { call("getLoginValidateCode", o, p); }
    public static <T> void getMedicalMenu(Observer<T> o, RequestParams p) { call("getMedicalMenu", o, p); }
    public static <T> void getMedicineSendParticulars(Observer<T> o, RequestParams p) { call("getMedicineSendParticulars", o, p); }
    public static <T> void getMyEvaluationList(Observer<T> o, RequestParams p) { call("getMyEvaluationList", o, p); }
    public static <T> void getOrderCheckItems(Observer<T> o, String sequenceNo) { call("getOrderCheckItems", o, one("sequenceNo", sequenceNo)); }
    public static <T> void getOrders(Observer<T> o, RequestParams p) { call("getOrders", o, p); }
    public static <T> void getOrderStatus(Observer<T> o, RequestParams p) { call("getOrderStatus", o, p); }
    public static <T> void getOutpatientBillDetail(Observer<T> o, RequestParams p) { call("getOutpatientBillDetail", o, p); }
    public static <T> void getOutpatientBills(Observer<T> o, RequestParams p) { call("getOutpatientBills", o, p); }
    public static <T> void getParkingNumber(Observer<T> o, RequestParams p) { call("getParkingNumber", o, p); }
    public static <T> void getPatientIdentifyState(Observer<T> o, RequestParams p) { call("getPatientIdentifyState", o, p); }
    public static <T> void getPatientInfo(Observer<T> o, RequestParams p) { call("getPatientInfo", o, p); }
    public static <T> void getPatientList(Observer<T> o, RequestParams p) { call("getPatientList", o, p); }
    public static <T> void getPatientTriages(Observer<T> o, RequestParams p) { call("getPatientTriages", o, p); }
    public static <T> void getPaymentList(Observer<T> o, RequestParams p) { call("getPaymentList", o, p); }
    public static <T> void getPayMethods(Observer<T> o, RequestParams p) { call("getPayMethods", o, p); }
    public static <T> void getPendingExamineOrders(Observer<T> o, RequestParams p) { call("getPendingExamineOrders", o, p); }
    public static <T> void getPendingPayments(Observer<T> o, RequestParams p) { call("getPendingPayments", o, p); }
    public static <T> void getPrePaymentRecords(Observer<T> o, RequestParams p) { call("getPrePaymentRecords", o, p); }
    public static <T> void getPrescriptions(Observer<T> o, RequestParams p) { call("getPrescriptions", o, p); }
    public static <T> void getQuestionnaireList(Observer<T> o, RequestParams p) { call("getQuestionnaireList", o, p); }
    public static <T> void getRechargeRecords(Observer<T> o, RequestParams p) { call("getRechargeRecords", o, p); }
    public static <T> void getRecommendExamineGroups(Observer<T> o, RequestParams p) { call("getRecommendExamineGroups", o, p); }
    public static <T> void getRegisterRecordDetail(Observer<T> o, RequestParams p) { call("getRegisterRecordDetail", o, p); }
    public static <T> void getRemindList(Observer<T> o, RequestParams p) { call("getRemindList", o, p); }
    public static <T> void getRenewRecordList(Observer<T> o, RequestParams p) { call("getRenewRecordList", o, p); }
    public static <T> void getRenewSetMealList(Observer<T> o, RequestParams p) { call("getRenewSetMealList", o, p); }
    public static <T> void getRenewSetMeals(Observer<T> o, RequestParams p) { call("getRenewSetMeals", o, p); }
    public static <T> void getReportDetail(Observer<T> o, RequestParams p) { call("getReportDetail", o, p); }
    public static <T> void getReportReadList(Observer<T> o, RequestParams p) { call("getReportReadList", o, p); }
    public static <T> void getReturnFeeParticular(Observer<T> o, RequestParams p) { call("getReturnFeeParticular", o, p); }
    public static <T> void getSearchSuggestions(Observer<T> o, RequestParams p) { call("getSearchSuggestions", o, p); }
    public static <T> void getSeenThroughDoctorList(Observer<T> o, RequestParams p) { call("getSeenThroughDoctorList", o, p); }
    public static <T> void getSelfHelpPayFeeList(Observer<T> o, RequestParams p) { call("getSelfHelpPayFeeList", o, p); }
    public static <T> void getSendRecordParticulars(Observer<T> o, RequestParams p) { call("getSendRecordParticulars", o, p); }
    public static <T> void getServiceRecords(Observer<T> o, RequestParams p) { call("getServiceRecords", o, p); }
    public static <T> void getSignDrugs(Observer<T> o, RequestParams p) { call("getSignDrugs", o, p); }
    public static <T> void getSignedInfo(Observer<T> o, RequestParams p) { call("getSignedInfo", o, p); }
    public static <T> void getSlowDiseaseList(Observer<T> o, RequestParams p) { call("getSlowDiseaseList", o, p); }
    public static <T> void getSurgeryRecordParticulars(Observer<T> o, RequestParams p) { call("getSurgeryRecordParticulars", o, p); }
    public static <T> void getSurgeryRecords(Observer<T> o, RequestParams p) { call("getSurgeryRecords", o, p); }
    public static <T> void getSymptomGuidance(Observer<T> o, RequestParams p) { call("getSymptomGuidance", o, p); }
    public static <T> void getTestInCallInfo(Observer<T> o, RequestParams p) { call("getTestInCallInfo", o, p); }
    public static <T> void getTestInHistory(Observer<T> o, RequestParams p) { call("getTestInHistory", o, p); }
    public static <T> void getTestInSignInformation(Observer<T> o, RequestParams p) { call("getTestInSignInformation", o, p); }
    public static <T> void getTriageHistory(Observer<T> o, RequestParams p) { call("getTriageHistory", o, p); }
    public static <T> void getTriageSignInformation(Observer<T> o, RequestParams p) { call("getTriageSignInformation", o, p); }
    public static <T> void getValidateNum(Observer<T> o, RequestParams p) { call("getValidateNum", o, p); }
    public static <T> void getVisitCardList(Observer<T> o, RequestParams p) { call("getVisitCardList", o, p); }
    public static <T> void getVisitCardList(Observer<T> o, String accountId) { call("getVisitCardList", o, one("accountId", accountId)); }
    public static <T> void getWaitingQueue(Observer<T> o, RequestParams p) { call("getWaitingQueue", o, p); }
    public static <T> void getWaitingSituation(Observer<T> o, RequestParams p) { call("getWaitingSituation", o, p); }
    public static <T> void inquireCardBalance(Observer<T> o, RequestParams p) { call("inquireCardBalance", o, p); }
    public static <T> void loadBodyMassIndexDetails(Observer<T> o, RequestParams p) { call("loadBodyMassIndexDetails", o, p); }
    public static <T> void loadBodyMassIndexList(Observer<T> o, RequestParams p) { call("loadBodyMassIndexList", o, p); }
    public static <T> void loadPushAuthorizations(Observer<T> o, RequestParams p) { call("loadPushAuthorizations", o, p); }
    public static <T> void login(Observer<T> o, RequestParams p) { call("login", o, p); }
    public static <T> void logout(Observer<T> o, RequestParams p) { call("logout", o, p); }
    public static <T> void modifyDrugBatch(Observer<T> o, RequestParams p) { call("modifyDrugBatch", o, p); }
    public static <T> void modifyIdCardPsw(Observer<T> o, RequestParams p) { call("modifyIdCardPsw", o, p); }
    public static <T> void modifyInpatientNo(Observer<T> o, RequestParams p) { call("modifyInpatientNo", o, p); }
    public static <T> void modifyLoginPsw(Observer<T> o, RequestParams p) { call("modifyLoginPsw", o, p); }
    public static <T> void modifyPhoneNum(Observer<T> o, RequestParams p) { call("modifyPhoneNum", o, p); }
    public static <T> void modifyPrivacyPassword(Observer<T> o, RequestParams p) { call("modifyPrivacyPassword", o, p); }
    public static <T> void modifyPrivacySetting(Observer<T> o, RequestParams p) { call("modifyPrivacySetting", o, p); }
    public static <T> void obtainBodyLocation(Observer<T> o, RequestParams p) { call("obtainBodyLocation", o, p); }
    public static <T> void obtainBodyRegion(Observer<T> o, RequestParams p) { call("obtainBodyRegion", o, p); }
    public static <T> void obtainSideslipMenu(Observer<T> o, RequestParams p) { call("obtainSideslipMenu", o, p); }
    public static <T> void parkingPayment(Observer<T> o, RequestParams p) { call("parkingPayment", o, p); }
    public static <T> void parkingReservation(Observer<T> o, RequestParams p) { call("parkingReservation", o, p); }
    public static <T> void parse(Observer<T> o, RequestParams p) { call("parse", o, p); }
    public static <T> void payAliOrder(Observer<T> o, RequestParams p) { call("payAliOrder", o, p); }
    public static <T> void payFreezeEmbryoRenewal(Observer<T> o, RequestParams p) { call("payFreezeEmbryoRenewal", o, p); }
    public static <T> void payMedicineSendFee(Observer<T> o, RequestParams p) { call("payMedicineSendFee", o, p); }
    public static <T> void payOrderCheck(Observer<T> o, RequestParams p) { call("payOrderCheck", o, p); }
    public static <T> void payPrintFee(Observer<T> o, RequestParams p) { call("payPrintFee", o, p); }
    public static <T> void payRegisterOrder(Observer<T> o, RequestParams p) { call("payRegisterOrder", o, p); }
    public static <T> void paySendCost(Observer<T> o, RequestParams p) { call("paySendCost", o, p); }
    public static <T> void postBroadcast(Observer<T> o, RequestParams p) { call("postBroadcast", o, p); }
    public static <T> void postPrivacyPassword(Observer<T> o, RequestParams p) { call("postPrivacyPassword", o, p); }
    public static <T> void postPushToken(Observer<T> o, RequestParams p) { call("postPushToken", o, p); }
    public static <T> void postReturnFeeCheck(Observer<T> o, RequestParams p) { call("postReturnFeeCheck", o, p); }
    public static <T> void prepaymentRecharge(Observer<T> o, RequestParams p) { call("prepaymentRecharge", o, p); }
    public static <T> void queryCardBalance(Observer<T> o, RequestParams p) { call("queryCardBalance", o, p); }
    public static <T> void queryCheckInDetail(Observer<T> o, RequestParams p) { call("queryCheckInDetail", o, p); }
    public static <T> void queryCheckInList(Observer<T> o, RequestParams p) { call("queryCheckInList", o, p); }
    public static <T> void queryCheckItems(Observer<T> o, RequestParams p) { call("queryCheckItems", o, p); }
    public static <T> void queryCheckoutResults(Observer<T> o, RequestParams p) { call("queryCheckoutResults", o, p); }
    public static <T> void queryCheckResults(Observer<T> o, RequestParams p) { call("queryCheckResults", o, p); }
    public static <T> void queryDayDoctorRegister(Observer<T> o, RequestParams p) { call("queryDayDoctorRegister", o, p); }
    public static <T> void queryDefaultAddress(Observer<T> o, RequestParams p) { call("queryDefaultAddress", o, p); }
    public static <T> void queryDiseaseCase(Observer<T> o, RequestParams p) { call("queryDiseaseCase", o, p); }
    public static <T> void queryDiseaseCaseDescribe(Observer<T> o, RequestParams p) { call("queryDiseaseCaseDescribe", o, p); }
    public static <T> void queryDiseaseCaseDetail(Observer<T> o, RequestParams p) { call("queryDiseaseCaseDetail", o, p); }
    public static <T> void queryDiseaseInfo(Observer<T> o, RequestParams p) { call("queryDiseaseInfo", o, p); }
    public static <T> void queryDiseaseList(Observer<T> o, RequestParams p) { call("queryDiseaseList", o, p); }
    public static <T> void queryDoctorEvaluate(Observer<T> o, RequestParams p) { call("queryDoctorEvaluate", o, p); }
    public static <T> void queryDoctorSchedule(Observer<T> o, RequestParams p) { call("queryDoctorSchedule", o, p); }
    public static <T> void queryDrugCheckIn(Observer<T> o, RequestParams p) { call("queryDrugCheckIn", o, p); }
    public static <T> void queryDrugLibrary(Observer<T> o, RequestParams p) { call("queryDrugLibrary", o, p); }
    public static <T> void queryEvaluationHistory(Observer<T> o, RequestParams p) { call("queryEvaluationHistory", o, p); }
    public static <T> void queryFeedbackList(Observer<T> o, RequestParams p) { call("queryFeedbackList", o, p); }
    public static <T> void queryHaveCheckItems(Observer<T> o, RequestParams p) { call("queryHaveCheckItems", o, p); }
    public static <T> void queryHealthRecord(Observer<T> o, RequestParams p) { call("queryHealthRecord", o, p); }
    public static <T> void queryHospitalMedicalInfo(Observer<T> o, RequestParams p) { call("queryHospitalMedicalInfo", o, p); }
    public static <T> void queryInpatientBalance(Observer<T> o, RequestParams p) { call("queryInpatientBalance", o, p); }
    public static <T> void queryInpatientInfo(Observer<T> o, RequestParams p) { call("queryInpatientInfo", o, p); }
    public static <T> void queryLineUpCallNumber(Observer<T> o, RequestParams p) { call("queryLineUpCallNumber", o, p); }
    public static <T> void queryMaterialPicture(Observer<T> o, RequestParams p) { call("queryMaterialPicture", o, p); }
    public static <T> void queryMedicineList(Observer<T> o, RequestParams p) { call("queryMedicineList", o, p); }
    public static <T> void queryMyEvaluations(Observer<T> o, RequestParams p) { call("queryMyEvaluations", o, p); }
    public static <T> void queryNewbornCheckResults(Observer<T> o, RequestParams p) { call("queryNewbornCheckResults", o, p); }
    public static <T> void queryNewbornInfo(Observer<T> o, RequestParams p) { call("queryNewbornInfo", o, p); }
    public static <T> void queryNewbornList(Observer<T> o, RequestParams p) { call("queryNewbornList", o, p); }
    public static <T> void queryNewborns(Observer<T> o, RequestParams p) { call("queryNewborns", o, p); }
    public static <T> void queryNewbornTestResults(Observer<T> o, RequestParams p) { call("queryNewbornTestResults", o, p); }
    public static <T> void queryNoPayFees(Observer<T> o, RequestParams p) { call("queryNoPayFees", o, p); }
    public static <T> void queryNotPayOrders(Observer<T> o, RequestParams p) { call("queryNotPayOrders", o, p); }
    public static <T> void queryNurseStations(Observer<T> o, RequestParams p) { call("queryNurseStations", o, p); }
    public static <T> void queryOrder(Observer<T> o, RequestParams p) { call("queryOrder", o, p); }
    public static <T> void queryOrderRecordDetail(Observer<T> o, RequestParams p) { call("queryOrderRecordDetail", o, p); }
    public static <T> void queryOrderRecords(Observer<T> o, RequestParams p) { call("queryOrderRecords", o, p); }
    public static <T> void queryOrderStatus(Observer<T> o, RequestParams p) { call("queryOrderStatus", o, p); }
    public static <T> void queryOutpatientDiseaseHistory(Observer<T> o, RequestParams p) { call("queryOutpatientDiseaseHistory", o, p); }
    public static <T> void queryPatientTypes(Observer<T> o, RequestParams p) { call("queryPatientTypes", o, p); }
    public static <T> void queryPayResult(Observer<T> o, RequestParams p) { call("queryPayResult", o, p); }
    public static <T> void queryPayResultAgain(Observer<T> o, RequestParams p) { call("queryPayResultAgain", o, p); }
    public static <T> void queryPayStatus(Observer<T> o, RequestParams p) { call("queryPayStatus", o, p); }
    public static <T> void queryPersonList(Observer<T> o, RequestParams p) { call("queryPersonList", o, p); }
    public static <T> void queryPrivacyPswManner(Observer<T> o, RequestParams p) { call("queryPrivacyPswManner", o, p); }
    public static <T> void queryPrograma(Observer<T> o, RequestParams p) { call("queryPrograma", o, p); }
    public static <T> void queryProgramaArticleInfo(Observer<T> o, RequestParams p) { call("queryProgramaArticleInfo", o, p); }
    public static <T> void queryProvinces(Observer<T> o, RequestParams p) { call("queryProvinces", o, p); }
    public static <T> void queryQuestionCode(Observer<T> o, RequestParams p) { call("queryQuestionCode", o, p); }
    public static <T> void queryReceiveAddressList(Observer<T> o, RequestParams p) { call("queryReceiveAddressList", o, p); }
    public static <T> void queryRechargeRecords(Observer<T> o, RequestParams p) { call("queryRechargeRecords", o, p); }
    public static <T> void queryRechargeStatus(Observer<T> o, RequestParams p) { call("queryRechargeStatus", o, p); }
    public static <T> void queryRecipeInfo(Observer<T> o, RequestParams p) { call("queryRecipeInfo", o, p); }
    public static <T> void queryRecipes(Observer<T> o, RequestParams p) { call("queryRecipes", o, p); }
    public static <T> void queryRegisterRecords(Observer<T> o, RequestParams p) { call("queryRegisterRecords", o, p); }
    public static <T> void queryReminder(Observer<T> o, RequestParams p) { call("queryReminder", o, p); }
    public static <T> void querySelfSelectExamineGroup(Observer<T> o, RequestParams p) { call("querySelfSelectExamineGroup", o, p); }
    public static <T> void querySendFee(Observer<T> o, RequestParams p) { call("querySendFee", o, p); }
    public static <T> void querySendRecords(Observer<T> o, RequestParams p) { call("querySendRecords", o, p); }
    public static <T> void querySendSides(Observer<T> o, RequestParams p) { call("querySendSides", o, p); }
    public static <T> void querySuggestByCode(Observer<T> o, RequestParams p) { call("querySuggestByCode", o, p); }
    public static <T> void querySuggestByName(Observer<T> o, RequestParams p) { call("querySuggestByName", o, p); }
    public static <T> void queryTriageInfo(Observer<T> o, RequestParams p) { call("queryTriageInfo", o, p); }
    public static <T> void queryUndoneInquiryOrders(Observer<T> o, RequestParams p) { call("queryUndoneInquiryOrders", o, p); }
    public static <T> void queryUnMedicineList(Observer<T> o, RequestParams p) { call("queryUnMedicineList", o, p); }
    public static <T> void queryValidBatch(Observer<T> o, RequestParams p) { call("queryValidBatch", o, p); }
    public static <T> void queryValidRegistrationRecords(Observer<T> o, RequestParams p) { call("queryValidRegistrationRecords", o, p); }
    public static <T> void refundExamineOrder(Observer<T> o, RequestParams p) { call("refundExamineOrder", o, p); }
    public static <T> void register(Observer<T> o, RequestParams p) { call("register", o, p); }
    public static <T> void requestMedicineList(Observer<T> o, RequestParams p) { call("requestMedicineList", o, p); }
    public static <T> void resetPrivacyPwd(Observer<T> o, RequestParams p) { call("resetPrivacyPwd", o, p); }
    public static <T> void saveDiagnose(Observer<T> o, RequestParams p) { call("saveDiagnose", o, p); }
    public static <T> void saveDiseaseCase(Observer<T> o, RequestParams p) { call("saveDiseaseCase", o, p); }
    public static <T> void saveDiseaseCaseDescribe(Observer<T> o, RequestParams p) { call("saveDiseaseCaseDescribe", o, p); }
    public static <T> void saveDrugLibrary(Observer<T> o, RequestParams p) { call("saveDrugLibrary", o, p); }
    public static <T> void saveFeedback(Observer<T> o, RequestParams p) { call("saveFeedback", o, p); }
    public static <T> void saveHealthRecord(Observer<T> o, RequestParams p) { call("saveHealthRecord", o, p); }
    public static <T> void saveLeaveWord(Observer<T> o, RequestParams p) { call("saveLeaveWord", o, p); }
    public static <T> void saveMaterialPicture(Observer<T> o, RequestParams p) { call("saveMaterialPicture", o, p); }
    public static <T> void savePushAuthorizations(Observer<T> o, RequestParams p) { call("savePushAuthorizations", o, p); }
    public static <T> void saveReceiveCargoAddress(Observer<T> o, RequestParams p) { call("saveReceiveCargoAddress", o, p); }
    public static <T> void saveRechargeResult(Observer<T> o, RequestParams p) { call("saveRechargeResult", o, p); }
    public static <T> void search(Observer<T> o, RequestParams p) { call("search", o, p); }
    public static <T> void searchChronicDisease(Observer<T> o, RequestParams p) { call("searchChronicDisease", o, p); }
    public static <T> void searchDepartments(Observer<T> o, RequestParams p) { call("searchDepartments", o, p); }
    public static <T> void searchDoctorConsult(Observer<T> o, RequestParams p) { call("searchDoctorConsult", o, p); }
    public static <T> void searchInpatientDept(Observer<T> o, RequestParams p) { call("searchInpatientDept", o, p); }
    public static <T> void searchSuggestions(Observer<T> o, RequestParams p) { call("searchSuggestions", o, p); }
    public static <T> void sendAuthCode(Observer<T> o, RequestParams p) { call("sendAuthCode", o, p); }
    public static <T> void sendPrivacyCode(Observer<T> o, RequestParams p) { call("sendPrivacyCode", o, p); }
    public static <T> void sendPrivacyCodeById(Observer<T> o, RequestParams p) { call("sendPrivacyCodeById", o, p); }
    public static <T> void sendSmsCode(Observer<T> o, RequestParams p) { call("sendSmsCode", o, p); }
    public static <T> void sendSmsCode(Observer<T> o, String mobileTel) { call("sendSmsCode", o, one("mobileTel", mobileTel)); }
    public static <T> void setDefaultPatient(Observer<T> o, RequestParams p) { call("setDefaultPatient", o, p); }
    public static <T> void setDefaultPrivacyType(Observer<T> o, RequestParams p) { call("setDefaultPrivacyType", o, p); }
    public static <T> void setNewPassword(Observer<T> o, RequestParams p) { call("setNewPassword", o, p); }
    public static <T> void setPrivacyPassword(Observer<T> o, RequestParams p) { call("setPrivacyPassword", o, p); }
    public static <T> void signedPay(Observer<T> o, RequestParams p) { call("signedPay", o, p); }
    public static <T> void signOrder(Observer<T> o, RequestParams p) { call("signOrder", o, p); }
    public static <T> void smsLogin(Observer<T> o, RequestParams p) { call("smsLogin", o, p); }
    public static <T> void submitCardPayment(Observer<T> o, RequestParams p) { call("submitCardPayment", o, p); }
    public static <T> void submitDrugRemind(Observer<T> o, RequestParams p) { call("submitDrugRemind", o, p); }
    public static <T> void submitExamineOrder(Observer<T> o, RequestParams p) { call("submitExamineOrder", o, p); }
    public static <T> void submitExamineRegister(Observer<T> o, RequestParams p) { call("submitExamineRegister", o, p); }
    public static <T> void submitHeightWeight(Observer<T> o, RequestParams p) { call("submitHeightWeight", o, p); }
    public static <T> void submitIdentityAuthentication(Observer<T> o, RequestParams p) { call("submitIdentityAuthentication", o, p); }
    public static <T> void submitReport(Observer<T> o, RequestParams p) { call("submitReport", o, p); }
    public static <T> void submitSmsAuthorization(Observer<T> o, RequestParams p) { call("submitSmsAuthorization", o, p); }
    public static <T> void submitWheelChairOrder(Observer<T> o, RequestParams p) { call("submitWheelChairOrder", o, p); }
    public static <T> void submitXqAlipayResult(Observer<T> o, RequestParams p) { call("submitXqAlipayResult", o, p); }
    public static <T> void submitXqWxPayResult(Observer<T> o, RequestParams p) { call("submitXqWxPayResult", o, p); }
    public static <T> void testInSign(Observer<T> o, RequestParams p) { call("testInSign", o, p); }
    public static <T> void unbindNewborn(Observer<T> o, RequestParams p) { call("unbindNewborn", o, p); }
    public static <T> void unbindPatient(Observer<T> o, RequestParams p) { call("unbindPatient", o, p); }
    public static <T> void unbindVisitCard(Observer<T> o, String idCardId) { call("unbindVisitCard", o, one("idCardId", idCardId)); }
    public static <T> void updateAuthorizeState(Observer<T> o, RequestParams p) { call("updateAuthorizeState", o, p); }
    public static <T> void updateDrugRemindStatus(Observer<T> o, RequestParams p) { call("updateDrugRemindStatus", o, p); }
    public static <T> void updateNickName(Observer<T> o, RequestParams p) { call("updateNickName", o, p); }
    public static <T> void updatePortrait(Observer<T> o, RequestParams p) { call("updatePortrait", o, p); }
    public static <T> void updatePrivacyMenuStatus(Observer<T> o, RequestParams p) { call("updatePrivacyMenuStatus", o, p); }
    public static <T> void updateRemindFlag(Observer<T> o, RequestParams p) { call("updateRemindFlag", o, p); }
    public static <T> void uploadHospitalization(Observer<T> o, RequestParams p) { call("uploadHospitalization", o, p); }
    public static <T> void verifyAccountPassword(Observer<T> o, RequestParams p) { call("verifyAccountPassword", o, p); }
    public static <T> void verifyAuthCode(Observer<T> o, RequestParams p) { call("verifyAuthCode", o, p); }
    public static <T> void verifyInpatientIdentity(Observer<T> o, RequestParams p) { call("verifyInpatientIdentity", o, p); }
    public static <T> void verifyPrivacyPassword(Observer<T> o, RequestParams p) { call("verifyPrivacyPassword", o, p); }
}
