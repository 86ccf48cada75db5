package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.view.dialog.ExitDialog;
import com.hr.zdyfy.patient.im.ImManager;

/**
 * Privacy notice. Agreeing clears the stored flag and opens the guide pages, which lead to the main
 * screen, while declining only brings up the exit dialog. Once agreed, a start goes on to the main screen.
 */
public class PrivacyNoticeActivity extends BaseActivity {

    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_notice;
    }

    @Override
    protected void initViews() {
        if (!UserSession.getInstance(activity).isShowPrivacyNotice()) {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            return;
        }
        String text=getString(R.string.privacy_content_notice3);
        SpannableString spannedString = new SpannableString(text);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is marked only by colour. The underline that ClickableSpan draws by
                // default is turned off.
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(@NonNull View widget) {
                ImManager.getInstance().openPrivacyPolicy(activity);
            }
        };
        // Indices 4 to 19, end exclusive, cover 15 characters of R.string.privacy_content_notice3.
        // They must be kept in step with that string in every language. A text shorter than 19
        // characters makes setSpan throw.
        spannedString.setSpan(clickableSpan3,4,19,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_ff31)),4,19,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        tvNoticeContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvNoticeContent.setText(spannedString);
    }

    @OnClick({R.id.tv_agree, R.id.tv_unagree})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_agree:
                // The agreement is stored by setting showPrivacyNotice to false before this screen
                // closes.
                startActivity(new Intent(activity,GuidePagesActivity.class));
                UserSession.getInstance(activity).setShowPrivacyNotice(false);
                finish();
                break;
            case R.id.tv_unagree:
               // Declining leaves this screen open. The choice is handled by ExitDialog.
               new ExitDialog(activity);
                break;
            default:
        }
    }
}
