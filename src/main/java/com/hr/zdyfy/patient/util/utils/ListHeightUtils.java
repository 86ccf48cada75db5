package com.hr.zdyfy.patient.util.utils;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 下拉列表高度、带标签的文字, 以及搜索历史
 */
public class ListHeightUtils {

    /** 下拉选人列表最多显示的行数 */
    private static final int MAX_VISIBLE_ITEMS = 5;
    private static final int MAX_HISTORY = 10;
    private static final String SEPARATOR = "\u0001";
    private static String historyKey = "search_history_default";
    /** 常用地址 (选过的地区) 自己的列表, 与搜索历史分开 */
    private static final String ADDRESS_HISTORY_KEY = "address_history";

    /** 列表展开后的高度: 行高 × 行数 (至少 1 行, 最多 5 行) */
    public static int calculateHeight(View list, int count, int itemHeight) {
        return itemHeight * Math.max(1, Math.min(count, MAX_VISIBLE_ITEMS));
    }

    /** 设置列表高度: 行高 itemHeightDp × 行数, 最多 maxItems 行 */
    public static void setListHeight(RecyclerView list, int count, int itemHeightDp, int maxItems) {
        ViewGroup.LayoutParams params = list.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = DensityUtils.dp2px(itemHeightDp) * Math.min(count, maxItems);
        list.setLayoutParams(params);
    }

    public static void setLabelText(TextView textView, String label, String value) {
        textView.setText(label + (value == null ? "" : value));
    }

    public static void setHistoryKey(String key) {
        historyKey = key;
    }

    /** 最近的在最后 */
    public static List<String> getHistory() {
        return read(historyKey);
    }

    /** 加入一条 (已有则移到最后), 最多保留 10 条 */
    public static void addHistory(String item) {
        add(historyKey, item);
    }

    public static void saveHistory(List<String> history) {
        write(historyKey, history);
    }

    /** 常用地址 (选过的地区, 六段以逗号分隔), 最近的在最后 */
    public static List<String> getAddressHistory() {
        return read(ADDRESS_HISTORY_KEY);
    }

    public static void saveAddressHistory(String item) {
        add(ADDRESS_HISTORY_KEY, item);
    }

    private static List<String> read(String key) {
        String saved = SpUtils.getInstance().getString(key, "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(SEPARATOR)));
    }

    private static void add(String key, String item) {
        if (TextUtils.isEmpty(item)) {
            return;
        }
        List<String> history = read(key);
        history.remove(item);
        history.add(item);
        write(key, history);
    }

    private static void write(String key, List<String> history) {
        List<String> list = history;
        if (list.size() > MAX_HISTORY) {
            list = list.subList(list.size() - MAX_HISTORY, list.size());
        }
        SpUtils.getInstance().putString(key, TextUtils.join(SEPARATOR, list));
    }
}
