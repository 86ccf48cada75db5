package com.hr.zdyfy.patient.medule.xsmodule.xismslogin;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.LoginResponse;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.RegisterActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.CaptchaDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: 短信登录界面
 */
public class XISmsLoginActivity extends BaseActivity {

   @BindView(R.id.login_account_et)
   EditText loginAccountEt;
   @BindView(R.id.login_password_et)
   EditText loginPasswordEt;
   @BindView(R.id.tv_title_center)
   TextView tvTitleCenter;
   @BindView(R.id.tv_title_close)
   TextView tvTitleClose;
   @BindView(R.id.tv_title_left)
   TextView tvTitleLeft;
   @BindView(R.id.modifi_psw_iv_delete_newPsw)
   ImageView ivDeleteNewPsw;
   @BindView(R.id.modifi_psw_iv_delete_confirmPsw)
   ImageView ivDeleteConfirmPsw;
   @BindView(R.id.login_do_login_tv)
   TextView loginDoLoginTv;
   @BindView(R.id.register_get_identifying_code_tv)
   TextView registerGetIdentifyingCodeTv;

   private boolean loading = false;
   private String requestedPhone = "";
   private CaptchaDialog captchaDialog;
   /**
    * The button is locked for 60 s, with the label updated once a second. For example, 45300 ms
    * left shows as 45.
    */
   private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
         // Ticks can arrive while the activity is closing, so the label is only changed if it is
         // not finishing.
         if (!isFinishing()) {
            registerGetIdentifyingCodeTv.setText(millisUntilFinished / 1000 + "秒后可重发");
            registerGetIdentifyingCodeTv.setEnabled(false);
         }
      }

      @Override
      public void onFinish() {
         // This restores the button once the 60 s have passed.
         registerGetIdentifyingCodeTv.setEnabled(true);
         registerGetIdentifyingCodeTv.setText("获取验证码");
      }
   };

   @Override
   protected int getLayoutId() {
      return R.layout.xi_activity_sms_login;
   }

   @Override
   protected void initViews() {
      // The close button is shown only when userType is 2 or more.
      if (userType >= 2) {
         tvTitleClose.setVisibility(View.VISIBLE);
      }
      tvTitleCenter.setText("");
      ivDeleteNewPsw.setVisibility(View.GONE);
      // This must run before bindTextWatchers. No watcher sees the prefilled text, so the delete
      // icon is set by hand in prefillAccount.
      prefillAccount();
      setTitleLeftIcon();
      bindTextWatchers();
   }

   private void bindTextWatchers() {
      loginAccountEt.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (loginAccountEt.length() >0) {
               registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_three);
            }else{
               registerGetIdentifyingCodeTv.setBackgroundResource(R.drawable.shape_login_bg_two);
            }
            if (loginAccountEt.length() > 0 && loginPasswordEt.length() > 0) {
               loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_three);
            } else {
               loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_two);
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
               ivDeleteNewPsw.setVisibility(View.INVISIBLE);
            } else {
               ivDeleteNewPsw.setVisibility(View.VISIBLE);
            }
         }
      });

      loginPasswordEt.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (loginAccountEt.length() > 0 && loginPasswordEt.length() > 0) {
               loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_three);
            } else {
               loginDoLoginTv.setBackgroundResource(R.drawable.shape_login_bg_two);
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
               ivDeleteConfirmPsw.setVisibility(View.INVISIBLE);
            } else {
               ivDeleteConfirmPsw.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   /**
    * 点击事件
    *
    * @param view
    */
   @OnClick({R.id.login_do_login_tv, R.id.tv_title_left, R.id.modifi_psw_iv_delete_newPsw, R.id.modifi_psw_iv_delete_confirmPsw, R.id.register_get_identifying_code_tv, R.id.login_register_tv, R.id.tv_title_close, R.id.tv_sms_login})
   public void onClick(View view) {
      switch (view.getId()) {
         /**登录*/
         case R.id.login_do_login_tv:
            doLogin( loginAccountEt.getText().toString().trim(), loginPasswordEt.getText().toString().trim());
            break;
         // login_register_tv and tv_sms_login have no fields. They are bound only for clicks.
         case R.id.login_register_tv://注册
            startActivity(new Intent(this, RegisterActivity.class));
            break;

         case R.id.modifi_psw_iv_delete_confirmPsw://清空验证码
            loginPasswordEt.setText("");
            new KeyboardUtils(XISmsLoginActivity.this).showKeyboard(loginPasswordEt);
            break;

         case R.id.modifi_psw_iv_delete_newPsw://清空手机号
            loginAccountEt.setText("");
            new KeyboardUtils(XISmsLoginActivity.this).showKeyboard(loginAccountEt);
            break;

         case R.id.register_get_identifying_code_tv://获取验证码
            fetchImageCaptcha();
            break;
         case R.id.tv_sms_login:
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            break;
         // The close button and the left title button both reset the session.
         case R.id.tv_title_close:
         case R.id.tv_title_left:
            resetSession();
            break;
      }
   }

   private void prefillAccount() {
      String phone = UserSession.getInstance(this).getPhone();
      if (!TextUtils.isEmpty(phone)) {
         // The watchers are not added yet, so the delete icon is made visible directly.
         loginAccountEt.setText("");
         ivDeleteNewPsw.setVisibility(View.VISIBLE);
         loginAccountEt.setText(phone);
         loginPasswordEt.setFocusable(true);
         loginPasswordEt.setFocusableInTouchMode(true);
         loginPasswordEt.requestFocus();
         // The keyboard is requested on a one-shot Timer thread. Cancelling after the single run
         // ends that thread.
         final Timer timer = new Timer();
         timer.schedule(new TimerTask() {
            @Override
            public void run() {
               InputMethodManager inputManager = (InputMethodManager) loginPasswordEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
               inputManager.showSoftInput(loginPasswordEt, 0);
               timer.cancel();
            }
         }, 98);
      } else {
         loginAccountEt.setFocusable(true);
         loginAccountEt.setFocusableInTouchMode(true);
         loginAccountEt.requestFocus();

         final Timer timer = new Timer();
         timer.schedule(new TimerTask() {
            @Override
            public void run() {
               InputMethodManager inputManager = (InputMethodManager) loginAccountEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
               inputManager.showSoftInput(loginAccountEt, 0);
               timer.cancel();
            }
         }, 200);
      }
   }

   private void doLogin(String phone, String authCode) {
      // The checks run in order, and only the first failure is shown.
      if (TextUtils.isEmpty(phone)) {
         ToastUtils.show("手机号不能为空");
      } else if (!PrivacyUtils.isPhoneNumber((CharSequence) phone)) {
         ToastUtils.show("手机号格式不正确");
      } else if (TextUtils.isEmpty(authCode)) {
         ToastUtils.show("验证码不能为空");
      } else if (TextUtils.isEmpty(authCode) || authCode.length() != 6) {
         ToastUtils.show("验证码格式不正确");
      } else if (!TextUtils.equals(requestedPhone, phone)) {
         ToastUtils.show("手机号与获取验证码手机号不相符");
      } else {
         submitLogin(phone, authCode);

      }
   }

   private void submitLogin(final String phone, final String authCode) {
      RequestParams params = new RequestParams();
      params.put("mobileTel",phone);
      params.put("authCode",authCode);
      HttpObserver<LoginResponse> httpObserver = new HttpObserver<LoginResponse>() {
         @Override
         public void onSubscribe(Disposable d) {
            disposable = d;
         }

         @Override
         public void onSuccess(LoginResponse response) {
            // On success the activity returns RESULT_OK to its caller and closes.
            DensityUtils2.getInstance().saveLoginInfo(XISmsLoginActivity.this.activity, response, authCode);
            setResult(RESULT_OK);
            finish();
         }

         @Override
         public void onError(Throwable e) {
            e.getMessage();
         }
      };
      ApiService.smsLogin(new RequestObserver<>(this, loadingDialog, httpObserver), params);
   }

   protected void setTitleLeftIcon() {
      tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_cancel, 0, 0, 0);
   }


   /**
    * 校验手机号后获取验证码
    */
   private void fetchImageCaptcha() {
      // requestedPhone is stored before validation, so it also holds a number that is then
      // rejected.
      requestedPhone = loginAccountEt.getText().toString().trim();
      if ( TextUtils.isEmpty(requestedPhone) ) {
         ToastUtils.show("手机号不能为空");
         return;
      }
      if ( !PrivacyUtils.isPhoneNumber((CharSequence) requestedPhone) ) {
         ToastUtils.show("手机号格式不正确");
         return;
      }
      fetchImageCaptcha(requestedPhone);
   }

   /**
    * Sends the image captcha the user typed, together with the phone it was requested for.
    */
   private void verifyImageCode(final String phone, final String captcha) {
      RequestParams params = new RequestParams();
      params.put("mobileTel",phone);
      params.put("validateNumWin",captcha);
      HttpObserver<LoginResponse> httpObserver = new HttpObserver<LoginResponse>() {
         @Override
         public void onSubscribe(Disposable d) {
            disposable = d;
         }

         @Override
         public void onSuccess(LoginResponse response) {
            // The response can arrive after the activity is destroyed, when onDestroy has
            // already released the timer.
            if (isDestroyed()) {
               return;
            }
            if (response != null ) {
               String resCode = response.getResCode();
               String resMsg = response.getResMsg();
               String validateNum = response.getValidateNum();
               if (!TextUtils.isEmpty(resMsg)) {
                  ToastUtils.show(resMsg);
               }
               // For resCode "2", dismissCaptchaAndCancelCountDown cancels any running countdown
               // before start, so a repeat request restarts the full 60 s.
               if (TextUtils.equals("2", resCode)) {
                  dismissCaptchaAndCancelCountDown();
                  countDownTimer.start();
                  new KeyboardUtils(XISmsLoginActivity.this).showKeyboard(loginPasswordEt);
               } else if (!TextUtils.isEmpty(validateNum) && captchaDialog != null) {
                  captchaDialog.setValidateNum(validateNum);
                  captchaDialog.show();
               } else {
                  dismissCaptchaAndCancelCountDown();
               }
            }
         }

         @Override
         public void onError(Throwable e) {

         }
      };
      ApiService.checkValidateNum((Observer) new RequestObserver(this, loadingDialog, httpObserver), params);
   }

   /**
    * Each response replaces captchaDialog. Its callback verifies against the phone captured here,
    * not the current text of the field.
    */
   private void fetchImageCaptcha(final String phone) {
      RequestParams params = new RequestParams();
      params.put("mobileTel",phone);
      HttpObserver<LoginResponse> httpObserver = new HttpObserver<LoginResponse>() {
         @Override
         public void onSubscribe(Disposable d) {
            disposable = d;
         }

         @Override
         public void onSuccess(LoginResponse response) {
            if (response != null) {
               captchaDialog = new CaptchaDialog(XISmsLoginActivity.this.activity, StringUtils.nullToEmpty(response.getValidateNum())).setCallback(new ValueCallback<String>() {
                  @Override
                  public void onResult(String captcha) {
                     verifyImageCode(phone, captcha);
                  }
               });
            }
         }

         @Override
         public void onError(Throwable e) {

         }
      };
      ApiService.getValidateNum((Observer) new RequestObserver(this, loadingDialog, httpObserver), params);
   }

   private void dismissCaptchaAndCancelCountDown() {
      if (captchaDialog != null) {
         captchaDialog.dismiss();
      }
      // onDestroy sets countDownTimer to null, so it is checked here.
      if (countDownTimer != null) {
         countDownTimer.cancel();
      }
   }

   @Override
   public void onDestroy() {
      // Cancelling stops further ticks from reaching views after the activity is gone.
      if (countDownTimer != null) {
         countDownTimer.cancel();
         countDownTimer = null;
      }
      super.onDestroy();
   }
}
