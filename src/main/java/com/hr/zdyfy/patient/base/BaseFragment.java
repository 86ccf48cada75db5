package com.hr.zdyfy.patient.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

/**
 * fragment基类
 */

public abstract class BaseFragment extends Fragment {

    private Context context;
    private Unbinder unbinder;
    protected LoadingDialog loadingDialog;
    protected Disposable disposable;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context kept here is the one later passed to LoadingDialog.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, view);
        // Cancelling the dialog disposes whatever subscription the subclass last stored in
        // disposable.
        loadingDialog = new LoadingDialog(context, new ActionListener() {
            @Override
            public void cancelRequest() {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {

            unbinder.unbind();
        }
        // loadingDialog exists only after onCreateView, so it is null if no view was created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (disposable != null) {
            // Only a subscription that is still active is disposed.
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
