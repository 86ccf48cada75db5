package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;

/**
 * Shows the dialogs of the guide screens, and names the states of an outpatient bill.
 */
public class DialogUtils {

    public static void showCancelDialog(Context context, CancelDialog.CancelCallback callback, String message) {
        CancelDialog dialog = new CancelDialog(context, message, callback);
        dialog.show();
    }

    public static void showTipDialog(Context context, CancelDialog.CancelListener listener, String message) {
        CancelDialog dialog = new CancelDialog(context, message, listener);
        dialog.show();
    }

    public static void showConfirmDialog(Context context, GuideDialog.ConfirmListener listener) {
        GuideDialog dialog = new GuideDialog(context, "确定保存吗？", listener);
        dialog.show();
    }

    public static void showSubmitDialog(Context context, SubmitConfirmDialog.SubmitListener listener) {
        SubmitConfirmDialog dialog = new SubmitConfirmDialog(context, "提示", "确定提交病情描述吗？", listener);
        dialog.show();
    }

    public static void showHealthRecordDialog(Context context, HealthRecordDialog.HealthRecordListener listener) {
        HealthRecordDialog dialog = new HealthRecordDialog(context, "提示", "是否用健康档案的内容填写？", listener);
        dialog.show();
    }

    public static void showCheckDialog(Context context, CheckDialog.Listener listener) {
        CheckDialog dialog = new CheckDialog(context, "提示", "确定申请退费吗？", listener);
        dialog.show();
    }

    /**
     * @param type    "1" when the refund was accepted, "2" when it was refused
     * @param message the server's explanation
     */
    public static void showReturnFeeDialog(Context context, String type, String message, ReloadDialog.Listener listener) {
        String title = "1".equals(type) ? "退费申请已提交" : "退费申请未通过";
        ReloadDialog dialog = new ReloadDialog(context, title, message, listener);
        dialog.show();
    }

    public static void showDownloadDirDialog(Context context, ProgressDialog.DialogCallback callback, String dir) {
        ProgressDialog dialog = new ProgressDialog(context, "下载完成", "文件已保存到: " + dir, callback);
        dialog.show();
    }

    /**
     * 1 paid, 2 refunded; any other state has no text.
     */
    public static String getOrderStatusText(int orderStatus) {
        if (orderStatus == 1) {
            return "缴费成功";
        } else if (orderStatus == 2) {
            return "已退费";
        }
        return "";
    }
}
