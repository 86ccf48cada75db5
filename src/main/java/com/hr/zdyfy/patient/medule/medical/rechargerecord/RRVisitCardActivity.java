package com.hr.zdyfy.patient.medule.medical.rechargerecord;

import android.os.Bundle;
import android.view.View;

import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeRecordActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeVisitCardActivity;

/**
 * description: 充值记录_选择就诊卡
 */
public class RRVisitCardActivity extends RechargeVisitCardActivity {

    /**
     * Keeps the parent's card list but replaces its item click, so picking a card opens the
     * recharge record for that card's code.
     */
    @Override
    protected void onViewInitialized() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                try {
                    Bundle bundle = new Bundle();
                    String idCardCode = ((VisitCardBean) visitCards.get(pos)).getIdcardCode();
                    // The recharge record screen gets the chosen card's code under the key
                    // id_card_code.
                    bundle.putString("id_card_code", idCardCode);

                    navigateTo(RechargeRecordActivity.class, bundle);
                } catch (Exception e) {

                }
            }
        });
    }
}
