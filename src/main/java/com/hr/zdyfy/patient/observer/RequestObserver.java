package com.hr.zdyfy.patient.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Joins one ApiService call to a screen: shows the loading dialog while the call runs (when asked),
 * hands the result or the failure to the screen's HttpObserver, and, when the server says the login
 * has lapsed, stores the call in the screen (BaseActivity's callback fields) and opens the login, so
 * BaseActivity replays the call after a successful login. A refusal of the server (ApiException) shows
 * its message to the user before the screen's onError runs, as the screens' own handlers show
 * nothing; a list's refusal is left to the list's empty view.
 */
public class RequestObserver<T> implements Observer<T>, ActionListener {

    private static final String LOGIN_ACTIVITY = "com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity";
    /** BaseActivity replays the stored call when the login started with this request code returns. */
    private static final int REQUEST_CODE_LOGIN = 1;

    private final Context context;
    private final LoadingDialog loadingDialog;
    private final HttpObserver<T> httpObserver;
    private final boolean showLoading;
    private Disposable disposable;
    private String endpoint;
    private RequestParams params;

    public RequestObserver(Context context, LoadingDialog loadingDialog, HttpObserver<T> httpObserver) {
        this(context, loadingDialog, httpObserver, true);
    }

    public RequestObserver(Context context, LoadingDialog loadingDialog, HttpObserver<T> httpObserver, boolean showLoading) {
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.httpObserver = httpObserver;
        this.showLoading = showLoading;
    }

    /** Without a dialog of the screen: when showLoading, a dialog of its own, whose cancel disposes the call. */
    public RequestObserver(Context context, HttpObserver<T> httpObserver, boolean showLoading) {
        this.context = context;
        this.httpObserver = httpObserver;
        this.showLoading = showLoading;
        this.loadingDialog = showLoading ? new LoadingDialog(context, this) : null;
    }

    /** The type the response is parsed into: the T of the screen's HttpObserver. */
    public Type getType() {
        return httpObserver == null ? Object.class : httpObserver.getType();
    }

    /** ApiService tells which call this observer receives, so that it can be replayed after a login. */
    public void setCall(String endpoint, RequestParams params) {
        this.endpoint = endpoint;
        this.params = params;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (showLoading && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        if (httpObserver != null) {
            httpObserver.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        dismiss();
        if (httpObserver != null) {
            httpObserver.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof ApiException && ApiService.CODE_LOGIN_LAPSED.equals(((ApiException) e).getCode())
                && storeForLogin()) {
            return;
        }
        if (e instanceof ApiException && !isList(getType())) {
            ToastUtils.show(e.getMessage());
        }
        if (httpObserver != null) {
            httpObserver.onError(e);
        }
    }

    private static boolean isList(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return type instanceof GenericArrayType || raw instanceof Class
                && (Collection.class.isAssignableFrom((Class<?>) raw) || ((Class<?>) raw).isArray());
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    @Override
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sets the screen's callbackMethod/callbackTarget/callbackArgs/callbackObserver (public fields of
     * BaseActivity) to this call and opens the login for result 1. False when the context is no such
     * screen or the call is unknown.
     */
    private boolean storeForLogin() {
        if (!(context instanceof Activity) || endpoint == null) {
            return false;
        }
        try {
            Class<?> clazz = context.getClass();
            clazz.getField("callbackMethod").set(context,
                    ApiService.class.getMethod("observable", String.class, RequestParams.class, Type.class));
            clazz.getField("callbackTarget").set(context, ApiService.class);
            clazz.getField("callbackArgs").set(context, new Object[]{endpoint, params, getType()});
            clazz.getField("callbackObserver").set(context, this);
        } catch (ReflectiveOperationException e) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_LOGIN);
        return true;
    }
}
