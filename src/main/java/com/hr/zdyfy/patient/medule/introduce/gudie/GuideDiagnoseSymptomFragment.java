package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.ObtainBodyRegionBean;
import com.hr.zdyfy.patient.bean.ObtainSideslipMenuBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two-list screen: tapping a body region in the left list reloads the symptom list with that
 * region's part code.
 */
public class GuideDiagnoseSymptomFragment extends BaseFragment {
    @BindView(R.id.body_part_rv)
    RecyclerView bodyPartRv;
    @BindView(R.id.symptom_part_rv)
    RecyclerView symptomPartRv;
    @BindView(R.id.load_nothing_fl)
    FrameLayout loadNothingFl;

    private BodyPartAdapter bodyPartAdapter;
    private SymptomAdapter symptomAdapter;
    private Context context;

    private ArrayList<String> partNames = new ArrayList<>();
    private HashMap<String, ArrayList<String>> symptomsByPart = new HashMap<>();

    /**
     * initialBodyPosition is the row the body list starts highlighted on; selectedBodyPosition
     * follows later taps.
     */
    private int initialBodyPosition = 0, selectedBodyPosition = 0;

    /**
     * The adapters keep these same list objects, so replies clear and refill them in place;
     * assigning a new list would leave the adapter showing old data.
     */
    private List<ObtainBodyRegionBean> bodyRegions = new ArrayList<>();
    private List<ObtainSideslipMenuBean> symptomMenus = new ArrayList<>();
    /**
     * Part code for the first symptom request, sent before any region is tapped.
     */
    private String selectedPartCode = "01";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_diagnose_symptom;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both requests start before the adapters are built below; their success callbacks call
        // notifyDataSetChanged on those adapters, so this relies on replies arriving after
        // initView returns.
        loadBodyParts();
        loadSymptoms(selectedPartCode);
        initRecyclerViews();
    }

    private void loadBodyParts() {
        RequestParams params = new RequestParams();
        HttpObserver<List<ObtainBodyRegionBean>> symptomObserver = new HttpObserver<List<ObtainBodyRegionBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both loads write the same inherited field, so it holds only the subscription
                // that started last.
                GuideDiagnoseSymptomFragment.this.disposable = disposable;
                // The two loads share one dialog; the check avoids a second show, and whichever
                // load finishes first dismisses it for both.
                if (!loadingDialog.isShowing()) loadingDialog.show();
            }

            @Override
            public void onSuccess(List<ObtainBodyRegionBean> bodyPartBeen) {
                bodyRegions.clear();
                bodyRegions.addAll(bodyPartBeen);
                bodyPartAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                loadingDialog.dismiss();
            }
        };

        ApiService.obtainBodyRegion(new RequestObserver<>(context, symptomObserver, false), params);
    }

    private void loadSymptoms(String partCode) {
        RequestParams params = new RequestParams();
        params.put("partCode", partCode);
        HttpObserver<List<ObtainSideslipMenuBean>> symptomObserver = new HttpObserver<List<ObtainSideslipMenuBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                GuideDiagnoseSymptomFragment.this.disposable = disposable;
                if (!loadingDialog.isShowing()) loadingDialog.show();
            }

            @Override
            public void onSuccess(List<ObtainSideslipMenuBean> symptomBeen) {
                symptomMenus.clear();
                symptomMenus.addAll(symptomBeen);
                symptomAdapter.notifyDataSetChanged();
                // Runs after the refill so an empty reply swaps the list for the placeholder; an
                // error leaves the previous state on screen.
                updateEmptyState(symptomBeen);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                e.getMessage();
            }
        };

        ApiService.obtainSideslipMenu(new RequestObserver<>(context, symptomObserver, false), params);
    }

    /**
     * Zero symptoms shows the placeholder; any other count shows the list.
     */
    private void updateEmptyState(List<ObtainSideslipMenuBean> symptomBeen) {
        if (symptomBeen.size() == 0) {
            symptomPartRv.setVisibility(View.GONE);
            loadNothingFl.setVisibility(View.VISIBLE);
        } else {
            symptomPartRv.setVisibility(View.VISIBLE);
            loadNothingFl.setVisibility(View.GONE);
        }

    }

    private void initRecyclerViews() {
        bodyPartAdapter = new BodyPartAdapter(context, bodyRegions, initialBodyPosition);
        bodyPartRv.setLayoutManager(new LinearLayoutManager(context));
        bodyPartRv.setAdapter(bodyPartAdapter);

        symptomAdapter = new SymptomAdapter(context, symptomMenus);
        symptomPartRv.setLayoutManager(new LinearLayoutManager(context));
        symptomPartRv.setAdapter(symptomAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.custom_divider);
        itemDecoration.setDrawable(divider);


        bodyPartAdapter.setOnBodyPartClickListener(new BodyPartAdapter.OnBodyPartClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes bodyRegions, so the part code comes from the tapped row; the
                // old symptoms stay visible until the new reply replaces them.
                selectedBodyPosition = position;
                bodyPartAdapter.setSelectedPosition(position);
                selectedPartCode = bodyRegions.get(position).getPartCode();
                loadSymptoms(selectedPartCode);
            }
        });
        symptomAdapter.setOnSymptomClickListener(new SymptomAdapter.OnSymptomClickListener() {
        });
    }
}
