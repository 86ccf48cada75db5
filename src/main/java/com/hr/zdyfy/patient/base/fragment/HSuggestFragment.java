package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.main.search.adapter.SuggestAdapter;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows server suggestions for the listener's current keyword. Choosing one passes it on, confirms
 * the search and hides the panel.
 */
public class HSuggestFragment extends BaseFragment {

    @BindView(R.id.ry_suggest)
    RecyclerView suggestList;
    private SuggestListener listener;
    private BaseActivity activity;

    public SuggestAdapter suggestAdapter;
    /**
     * Shared with the adapter and only changed in place, by clear and addAll.
     */
    private List<String> suggestions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.include_suggest;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        suggestAdapter = new SuggestAdapter(activity, suggestions);
        suggestList.setLayoutManager(new LinearLayoutManager(activity));
        suggestList.setAdapter(suggestAdapter);

        suggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception from the lookup or the listener calls is swallowed, for example a
                // position past the end after the list has shrunk.
                if (suggestions != null && suggestions.size() > 0) {
                    try {
                        String keyword = suggestions.get(position);
                        if (listener != null) {
                            listener.onSuggestSelected(StringUtils.nullToEmpty(keyword));
                            listener.onSuggestConfirmed();
                            listener.onPanelVisible(false);
                        }
                    } catch (Exception ignore) {

                    }
                }
            }
        });
    }

    /**
     * The list empties at once and is then refilled from the server. Without a listener it only
     * empties.
     */
    public void clearSuggestions() {
        suggestions.clear();
        if (suggestAdapter != null) {
            suggestAdapter.notifyDataSetChanged();
        }
        loadSuggestions();
    }

    public void setListener(SuggestListener listener) {
        this.listener = listener;
    }

    private void loadSuggestions() {

        if (listener != null) {
            RequestParams params = new RequestParams();
            params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
            // A null keyword is sent as "".
            params.put("param", StringUtils.nullToEmpty(listener.getKeyword()));

            HttpObserver<List<String>> suggestObserver = new HttpObserver<List<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                // On error the list stays as clearSuggestions left it, which is empty.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onSuccess(List<String> strings) {

                    suggestions.clear();
                    if (strings != null) {
                        suggestions.addAll(strings);
                    }
                    suggestAdapter.notifyDataSetChanged();
                    suggestList.scrollToPosition(0);
                }
            };

            // Type 0 searches by name and 1 by code. Any other type sends no request, so the list
            // stays empty.
            int type = listener.getSuggestType();
            if (type == 0) {
                ApiService.querySuggestByName(new RequestObserver(activity, new LoadingDialog
                        (activity, null), suggestObserver, false), params);
            } else if (type == 1) {
                ApiService.querySuggestByCode(new RequestObserver(activity, new LoadingDialog
                        (activity, null), suggestObserver, false), params);
            }
        }
    }
}
