package com.hr.zdyfy.patient.im;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * The server addresses of the app, and the IM's shared timers/flags and search conditions.
 * BASE_URL is the setting every request goes to: the system property "app.base.url", else the
 * backend stand-in's default address on this machine. Tests assign it the stand-in's address.
 */
public class ImUrlConfig {

    public static String BASE_URL = System.getProperty("app.base.url", "http://127.0.0.1:8089/");

    /** Pages the IM messages link to; all under the server's address. */
    public static String baseUrl = BASE_URL;
    public static String WEB_BASE_URL = BASE_URL + "web/";
    public static String newsBaseUrl = BASE_URL + "information/";
    public static String commonMessageUrl = BASE_URL + "message/";
    public static String knowledgeUrl = BASE_URL + "knowledge/viewKnowledge.action?time=";
    public static String inspectionUrl = BASE_URL + "inspection/";

    /** Timers the main screen keeps across its instances, by name ("onlineTimer"). */
    public static Map<String, Timer> timers = new HashMap<>();
    /** Flags the IM sets, by name ("record"). */
    public static Map<String, Boolean> flags = new HashMap<>();

    /** The conditions of the message search: a name, the keywords it filters by, and its icon (0: none). */
    public static String[] conditionNames = {"住院提醒", "出院提醒", "检查检验", "危急值", "问卷调查", "健康知识"};
    public static String[][] conditionKeywords = {{"住院"}, {"出院"}, {"检查", "检验"}, {"危急值"}, {"问卷"}, {"健康知识"}};
    public static int[] conditionIcons = {0, 0, 0, 0, 0, 0};
}
