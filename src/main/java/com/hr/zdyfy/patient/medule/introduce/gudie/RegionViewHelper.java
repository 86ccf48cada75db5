package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.bean.ObtainSideslipMenuBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a touch on the front body map: the left menu of the drawer lists the parts of the
 * touched region (BodyRegions), the right menu the symptoms of the chosen part (the first part
 * at once), loaded for the sex and facing code "sexSex".
 */
public class RegionViewHelper {
    private WaveEffectLayout container;
    private Context context;
    private DrawerLayout drawer;
    private TextView leftTitle;
    private RecyclerView leftMenu;
    private TextView rightTitle;
    private RecyclerView rightMenu;
    private ImageView ivLeftEmpty;
    private ImageView ivRightEmpty;

    private List<BodyPart> parts = new ArrayList<>();
    private List<ObtainSideslipMenuBean> symptoms = new ArrayList<>();
    private PartAdapter partAdapter;
    private SideMenuAdapter symptomAdapter;

    public RegionViewHelper(WaveEffectLayout container, Context context, DrawerLayout drawer,
                            TextView leftTitle, RecyclerView leftMenu, TextView rightTitle, RecyclerView rightMenu,
                            ImageView ivLeftEmpty, ImageView ivRightEmpty) {
        this.container = container;
        this.context = context;
        this.drawer = drawer;
        this.leftTitle = leftTitle;
        this.leftMenu = leftMenu;
        this.rightTitle = rightTitle;
        this.rightMenu = rightMenu;
        this.ivLeftEmpty = ivLeftEmpty;
        this.ivRightEmpty = ivRightEmpty;
    }

    /**
     * @param region the region number WaveEffectLayout computed; -1 (outside the body) does nothing
     */
    public void selectRegion(int region) {
        BodyPart[] regionParts = BodyRegions.partsByRegion.get(region);
        if (regionParts == null) {
            return;
        }
        parts.clear();
        for (BodyPart part : regionParts) {
            parts.add(part);
        }
        leftTitle.setText("部位");
        partAdapter = new PartAdapter();
        leftMenu.setLayoutManager(new LinearLayoutManager(context));
        leftMenu.setAdapter(partAdapter);
        ivLeftEmpty.setVisibility(parts.isEmpty() ? View.VISIBLE : View.GONE);
        leftMenu.setVisibility(parts.isEmpty() ? View.GONE : View.VISIBLE);

        symptoms.clear();
        symptomAdapter = new SideMenuAdapter(context, symptoms);
        rightMenu.setLayoutManager(new LinearLayoutManager(context));
        rightMenu.setAdapter(symptomAdapter);
        if (parts.isEmpty()) {
            rightTitle.setText("");
            ivRightEmpty.setVisibility(View.VISIBLE);
            rightMenu.setVisibility(View.GONE);
        } else {
            selectPart(0);
        }
        if (!drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    private void selectPart(int position) {
        partAdapter.selected = position;
        partAdapter.notifyDataSetChanged();
        BodyPart part = parts.get(position);
        rightTitle.setText(part.getPartName());
        loadSymptoms(part.getPartCode());
    }

    private void loadSymptoms(String partCode) {
        RequestParams params = new RequestParams();
        params.put("partCode", partCode);
        params.put("sex", SpUtils.getInstance().get("sexSex"));
        HttpObserver<List<ObtainSideslipMenuBean>> observer = new HttpObserver<List<ObtainSideslipMenuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<ObtainSideslipMenuBean> list) {
                symptoms.clear();
                symptoms.addAll(list);
                symptomAdapter.notifyDataSetChanged();
                ivRightEmpty.setVisibility(symptoms.isEmpty() ? View.VISIBLE : View.GONE);
                rightMenu.setVisibility(symptoms.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.obtainSideslipMenu(new RequestObserver<>(context, observer, true), params);
    }

    private class PartAdapter extends RecyclerView.Adapter<PartAdapter.Holder> {
        int selected;

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_introduce_side_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.tvName.setText(parts.get(position).getPartName());
            holder.tvName.setTextColor(context.getResources().getColor(
                    position == selected ? R.color.colorPrimary : R.color.introduceBlack));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPart(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return parts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvName;

            Holder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.introduce_side_menu_name);
            }
        }
    }
}
