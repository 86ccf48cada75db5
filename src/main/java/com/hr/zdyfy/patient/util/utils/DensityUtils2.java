package com.hr.zdyfy.patient.util.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.Locale;

/**
 * 界面辅助: 尺寸换算、软键盘、标题栏图标、倒计时、登录信息保存
 */
public class DensityUtils2 {

    /** 语音最长录制秒数 */
    public static final int RECORD_SECONDS = 60;
    private static final String KEY_ACCOUNT_PASS = "account_pass";
    private static final DensityUtils2 INSTANCE = new DensityUtils2();

    private final SparseArray<CountDownTimer> timers = new SparseArray<>();
    private CountDownTimer recordTimer;
    private PopupWindow filterPopup;

    public static DensityUtils2 getInstance() {
        return INSTANCE;
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(Activity activity, View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** 抽屉滑动时收起键盘 */
    public void syncWithDrawer(Activity activity, DrawerLayout drawerLayout) {
        View focus = activity.getCurrentFocus();
        hideSoftInput(activity, focus != null ? focus : drawerLayout);
    }

    /**
     * 设置文字和图标
     * @param drawableRes 0 为无图标
     * @param position 0 图标在左, 其它在右
     */
    public void updateTextView(Activity activity, TextView textView, int drawableRes, String text, int position) {
        textView.setText(text);
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(activity, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(position == 0 ? drawable : null, null, position == 0 ? null : drawable, null);
    }

    /** 获取验证码后, 按钮在倒计时中不可点 */
    public void updateTextView(Activity activity, TextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.grey_99));
    }

    /** 标题栏右侧文字的右图标 */
    public void setTextDrawable(Activity activity, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(activity, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /** 就诊人后的实名标记: 1 已实名, 其它未实名 */
    public void setAutonymIcon(Activity activity, TextView textView, int autonym) {
        setTextDrawable(activity, textView, autonym == 1 ? R.drawable.have_identify : R.drawable.un_identify);
    }

    /**
     * 倒计时, 每秒把剩余时间填入 format 显示; 结束时回调 -1
     * @param seconds 剩余秒数
     * @param position 同一 position 的倒计时会替换之前的
     * @param type 2: mm:ss, 其它: m分s秒
     */
    public void startCountDown(final Context context, final TextView textView, long seconds, int position,
                               final int format, final int type, final ValueCallback<Integer> callback) {
        CountDownTimer old = timers.get(position);
        if (old != null) {
            old.cancel();
        }
        CountDownTimer timer = new CountDownTimer(Math.max(seconds, 0) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = millisUntilFinished / 1000;
                String time = type == 2
                        ? String.format(Locale.CHINA, "%02d:%02d", left / 60, left % 60)
                        : String.format(Locale.CHINA, "%d分%d秒", left / 60, left % 60);
                textView.setText(context.getString(format, time));
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onResult(-1);
                }
            }
        };
        timers.put(position, timer);
        timer.start();
    }

    public void cancelCountDown() {
        for (int i = 0; i < timers.size(); i++) {
            timers.valueAt(i).cancel();
        }
        timers.clear();
    }

    /** 语音录制倒计时, 到时回调 true */
    public void startRecordCountDown(Activity activity, final TextView textView, final ValueCallback<Boolean> callback) {
        cancelRecordCountDown();
        recordTimer = new CountDownTimer(RECORD_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(Locale.CHINA, "%d\"", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                callback.onResult(true);
            }
        };
        recordTimer.start();
    }

    public void cancelRecordCountDown() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /** 保存登录结果 (有 data 时取 data) 到 UserSession */
    public void saveLoginInfo(Context context, LoginResponse response, String password) {
        if (response == null) {
            return;
        }
        LoginResponse info = response.getData() != null ? response.getData() : response;
        UserSession session = UserSession.getInstance(context);
        session.setToken(info.getToken());
        session.setAccountId(info.getId());
        session.setAccount(info.getAccount());
        session.setPhone(info.getAccountMobile());
        session.setNickName(info.getAccountNickname());
        session.setAvatar(info.getAccountPhoto());
        session.setPatientLimit(info.getPatientCountLimit());
        SpUtils.getInstance().putString(KEY_ACCOUNT_PASS, password);
    }

    /**
     * 待缴费类型筛选: 1 挂号, 2 检查; 关闭时若选择有变化, 回调 "1,2" 形式的类型串
     */
    public void showTypeFilter(Activity activity, View anchor, final String selectedTypes, final ValueCallback<String> callback) {
        dismissPopup();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = dp2px(12);
        layout.setPadding(padding, padding, padding, padding);
        final CheckBox register = new CheckBox(activity);
        register.setText("挂号");
        register.setChecked(selectedTypes != null && selectedTypes.contains("1"));
        final CheckBox examine = new CheckBox(activity);
        examine.setText("检查");
        examine.setChecked(selectedTypes != null && selectedTypes.contains("2"));
        layout.addView(register);
        layout.addView(examine);
        filterPopup = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(true);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StringBuilder types = new StringBuilder();
                if (register.isChecked()) {
                    types.append("1");
                }
                if (examine.isChecked()) {
                    types.append(types.length() > 0 ? ",2" : "2");
                }
                if (!types.toString().equals(selectedTypes)) {
                    callback.onResult(types.toString());
                }
            }
        });
        filterPopup.showAsDropDown(anchor);
    }

    public void dismissPopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        filterPopup = null;
    }
}
