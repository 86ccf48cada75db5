package com.hr.zdyfy.patient.view.dialog;

/**
 * 身高体重输入的回调
 */
public class HeightWeightDialog {

    public interface InputListener {
        void onInput(String height, String weight);
    }
}
