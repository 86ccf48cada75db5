package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.bean.DoctorSchemaAmPmBean;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.xsmodule.xzenewborn.NewbornListeners;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 页面通用的提示/确认/输入对话框
 */
public class ConfirmDialog8 {

    /** 输入框对话框的结果 */
    public interface InputListener {
        void onInput(String value);
    }

    private Dialog dialog;

    /** 标题、内容, 取消和确认 (confirmText) 两个按钮 */
    public void show(Context context, CharSequence title, CharSequence message, CharSequence confirmText,
                     final ConfirmDialog4.OnConfirmListener listener) {
        dialog = build(context, title, message, null, "取消", confirmText, new Runnable() {
            @Override
            public void run() {
                listener.onConfirm();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
        dialog.show();
    }

    public void show(Context context, CharSequence title, CharSequence message, ConfirmDialog4.OnConfirmListener listener) {
        show(context, title, message, "确定", listener);
    }

    public void show(Context context, CharSequence message, ConfirmDialog4.OnConfirmListener listener) {
        show(context, "温馨提示", message, "确定", listener);
    }

    /** 解绑就诊卡前确认, message 为卡号 */
    public void show(Context context, CharSequence idcardCode, ConfirmDialog2.ConfirmListener listener) {
        show(context, "温馨提示", "确定解绑就诊卡" + idcardCode + "吗？", "确定", listener);
    }

    /** 单行输入, 确认时回调输入内容 (为空时不关闭) */
    public void show(Context context, String title, String hint, String confirmText, final InputListener listener) {
        final EditText input = createInput(context, hint);
        dialog = build(context, title, null, input, "取消", confirmText, new Runnable() {
            @Override
            public void run() {
                listener.onInput(input.getText().toString().trim());
            }
        }, null);
        dialog.show();
    }

    /** 身高 (cm)、体重 (kg) 输入 */
    public void show(Context context, final HeightWeightDialog.InputListener listener) {
        LinearLayout inputs = new LinearLayout(context);
        inputs.setOrientation(LinearLayout.VERTICAL);
        final EditText height = createInput(context, "身高 (cm)");
        final EditText weight = createInput(context, "体重 (kg)");
        height.setInputType(InputType.TYPE_CLASS_NUMBER);
        weight.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputs.addView(height);
        inputs.addView(weight);
        dialog = build(context, "身高体重", null, inputs, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                String h = height.getText().toString().trim();
                String w = weight.getText().toString().trim();
                if (TextUtils.isEmpty(h) || TextUtils.isEmpty(w)) {
                    ToastUtils.show("请输入身高和体重");
                    return;
                }
                listener.onInput(h, w);
            }
        }, null);
        dialog.show();
    }

    /** 添加就诊人前核对信息 (姓名、性别、身份证号可改); type 为添加方式 */
    public void show(Context context, int type, String patientName, String sex, String idCard,
                     final ConfirmDialog6.ConfirmCallback callback) {
        LinearLayout inputs = new LinearLayout(context);
        inputs.setOrientation(LinearLayout.VERTICAL);
        final EditText name = createInput(context, "姓名");
        final EditText sexInput = createInput(context, "性别");
        final EditText card = createInput(context, "身份证号");
        name.setText(patientName);
        sexInput.setText(sex);
        card.setText(idCard);
        inputs.addView(name);
        inputs.addView(sexInput);
        inputs.addView(card);
        final String oldName = patientName == null ? "" : patientName;
        final String oldSex = sex == null ? "" : sex;
        final String oldCard = idCard == null ? "" : idCard;
        dialog = build(context, "请核对就诊人信息", null, inputs, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                String n = name.getText().toString().trim();
                String s = sexInput.getText().toString().trim();
                String c = card.getText().toString().trim();
                if (n.equals(oldName) && s.equals(oldSex) && c.equals(oldCard)) {
                    callback.onConfirm();
                } else {
                    callback.onConfirmEdited(n, s, c);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.onCancel();
            }
        });
        dialog.show();
    }

    /** 核对姓名、性别、证件号和第四项信息 (调用方传入已带标签的各行, 原样显示) */
    public void show(Context context, String title, String name, String sex, String cardNo, String extra,
                     final ConfirmDialog4.OnConfirmListener listener) {
        String message = nullToEmpty(name) + "\n" + nullToEmpty(sex) + "\n" + nullToEmpty(cardNo) + "\n" + nullToEmpty(extra);
        show(context, title, message, "确定", listener);
    }

    /** 名词解释, 四段说明 */
    public void show(Context context, String title, String first, String second, String third, String fourth,
                     String confirmText, final DialogCallbacks.ActionListener listener) {
        String message = join(first, second, third, fourth);
        dialog = build(context, title, message, null, null, confirmText, new Runnable() {
            @Override
            public void run() {
                listener.onAction();
            }
        }, null);
        dialog.show();
    }

    /**
     * 修改新生儿信息: type "1" 改姓名, "2" 改就诊卡号; 保存成功后回调
     */
    public void show(final Context context, String title, final String type, final String babyInpatientNo,
                     final String idCard, final String parentMobile, final String newbornId,
                     final NewbornListeners.ModifySuccessListener listener) {
        final EditText input = createInput(context, "1".equals(type) ? "请输入新生儿姓名" : "请输入就诊卡号");
        if (!"1".equals(type)) {
            input.setText(idCard);
        }
        dialog = build(context, title, null, input, "取消", "确定", new Runnable() {
            @Override
            public void run() {
                String value = input.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show(input.getHint());
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("id", newbornId);
                params.put("type", type);
                params.put("babyInpatientNo", babyInpatientNo);
                params.put("parentMobile", parentMobile);
                params.put("1".equals(type) ? "babyName" : "idCard", value);
                params.put("1".equals(type) ? "idCard" : "babyName", "1".equals(type) ? idCard : "");
                ApiService.observable("modifyNewborn", params, NullResponse.class)
                        .subscribe(new RequestObserver<Object>(context, new LoadingDialog(context, null), new HttpObserver<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Object o) {
                                listener.onModifySuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(e.getMessage());
                            }
                        }));
            }
        }, null);
        dialog.show();
    }

    /**
     * 取消挂号: 确认后请求 cancelRegistration, 成功或失败后对话框关闭并回调 onDismiss
     */
    public void show(final Context context, final String preregisterNo, final String orderNumber, final String id,
                     String title, String message, Disposable disposable, final LoadingDialog loadingDialog,
                     final DialogCallbacks2.DismissListener listener) {
        show(context, title, message, "确定", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                RequestParams params = new RequestParams();
                params.put("preregisterNo", preregisterNo);
                params.put("orderNumber", orderNumber);
                params.put("id", id);
                ApiService.cancelRegistration(new RequestObserver<NullResponse>(context, loadingDialog, new HttpObserver<NullResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(NullResponse response) {
                        ToastUtils.show("取消成功");
                        listener.onDismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                        listener.onDismiss();
                    }
                }), params);
            }
        });
    }

    /** 就诊人选择 */
    public void show(Context context, List<RegisterPatientMessageBean> patients, int selectedIndex,
                     PatientPickerDialog.OnPatientPickedListener listener) {
        PatientPickerDialog picker = new PatientPickerDialog(context, patients, selectedIndex, listener);
        picker.show();
        dialog = picker;
    }

    /** 上午/下午号源选择 */
    public void show(Context context, List<DoctorSchemaAmPmBean> schedules, final ScheduleSelectDialog.ScheduleItemListener listener) {
        final ScheduleSelectDialog select = new ScheduleSelectDialog(context, schedules, listener);
        select.show();
        dialog = select;
    }

    public NoticeDialog buildNoticeDialog(Context context, String message, NoticeDialog.OnNoticeListener listener) {
        return new NoticeDialog(context, message, listener);
    }

    public void showDialog(Context context, Dialog dialog) {
        this.dialog = dialog;
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // ------------------------------------------------------------ building blocks

    static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append("\n\n");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    static EditText createInput(Context context, String hint) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setSingleLine(true);
        return input;
    }

    /**
     * 居中的白色圆角对话框: 标题、内容、附加 View, 底部取消 (cancelText 为 null 时不显示) 和确认按钮。
     * 点按钮先关闭, 再执行回调。
     */
    static Dialog build(Context context, CharSequence title, CharSequence message, View extra,
                        CharSequence cancelText, CharSequence confirmText,
                        Runnable onConfirm, Runnable onCancel) {
        Dialog dialog = new Dialog(context);
        setup(dialog, title, message, extra, cancelText, confirmText, onConfirm, onCancel);
        return dialog;
    }

    /** 把 build 的内容装进已有的 dialog */
    static void setup(final Dialog dialog, CharSequence title, CharSequence message, View extra,
                      CharSequence cancelText, CharSequence confirmText,
                      final Runnable onConfirm, final Runnable onCancel) {
        Context context = dialog.getContext();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtils.dp2px(8));
        root.setBackground(background);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.parseColor("#666666"));
            messageView.setPadding(0, padding, 0, padding);
            root.addView(messageView);
        }
        if (extra != null) {
            root.addView(extra);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding, 0, 0);
        if (cancelText != null) {
            TextView cancel = createButton(context, cancelText, Color.parseColor("#999999"));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onCancel != null) {
                        onCancel.run();
                    }
                }
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView confirm = createButton(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText,
                context.getResources().getColor(R.color.colorAccent));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onConfirm != null) {
                    onConfirm.run();
                }
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView createButton(Context context, CharSequence text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(10);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
