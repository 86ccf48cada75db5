package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;

import java.util.ArrayList;
import java.util.List;

public class XRFlowLayoutTwo extends LinearLayout {
    private static final int DISABLE_AFTER_LAYOUT = 0;
    private boolean clearOthers = true;
    private boolean fixedColumns = true;
    private int disableAfterLayout = DISABLE_AFTER_LAYOUT;

    private ColorStateList itemTextColor = getResources().getColorStateList(R.color.flowlayout_item_text_bg);
    private List<XSAddPatientTyPeBean.MarryBean> items;
    private Context context;
    private ViewGroup rowContainer;
    private LayoutInflater inflater;
    private int maxItemWidth;
    private List<View> itemViews = new ArrayList<>();
    private int columnCount = -1;
    private int screenWidth;// 获得屏幕宽
    private WindowManager windowManager;
    private int itemBackgroundRes;
    private int itemRadius;
    private int itemPadding;
    private int rowSpacing;
    public OnSelectListener listener;
    private int selectedIndex = -1;
    private boolean lastChecked = false;

    public XRFlowLayoutTwo(Context context) {
        this(context, null);
    }

    public XRFlowLayoutTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRFlowLayoutTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 取得自定义样式属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.XRFlowLayoutTwo);
        // The indices are positions within the XRFlowLayoutTwo styleable array, so they must follow the
        // order of its declared attributes.
        disableAfterLayout = array.getInt(6, DISABLE_AFTER_LAYOUT);
        // TypedArray returns null when the attribute is not set, which replaces the field's
        // initial value; the null check before setTextColor keeps the CheckBox's own color in that
        // case.
        itemTextColor = array.getColorStateList(7);
        itemBackgroundRes = array.getResourceId(1, R.drawable.xr_shape_payment_bg);
        // Integer division after the cast, so the default of 14 gives a radius of 7, and an odd
        // dimension such as 15 also gives 7.
        itemRadius = (int) array.getDimension(8, 14) / 2;
        itemPadding = array.getDimensionPixelSize(2, 6);
        rowSpacing = array.getDimensionPixelSize(9, 6);
        fixedColumns = array.getBoolean(0, true);
        clearOthers = array.getBoolean(3, true);
        array.recycle();
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }

    public void setFlowData(List<XSAddPatientTyPeBean.MarryBean> items) {
        this.items = items;
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the lookup searches the whole hierarchy.
        View view = inflater.inflate(R.layout.view_flow_layout, this);
        rowContainer = (LinearLayout) view.findViewById(R.id.view_flow_layout);
        // clearItems uses rowContainer, so it can only run after the lookup above; calling it
        // before setFlowData fails.
        clearItems();
        populateItems();
    }

    /**
     * 填充列表项
     */
    private void populateItems() {
        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            //为每一项创建View
            View view = inflater.inflate(R.layout.xr_view_flow_item_two, null);
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            TextView singleSelectTv = view.findViewById(R.id.tv);
            LinearLayout viewItem = view.findViewById(R.id.view_flow_item);
            singleSelectChk.setOnClickListener(new CheckBoxClickListener());
            singleSelectChk.setText(items.get(i).getName());
            // The code is shown as text and parsed back with Integer.parseInt in selectByCode and
            // selectExceptCode, so encodes must be decimal integers there.
            singleSelectTv.setText(items.get(i).getEncode());
            if (itemTextColor != null) {
                singleSelectChk.setTextColor(itemTextColor);//设置字体颜色
            }
            singleSelectChk.setBackgroundResource(itemBackgroundRes);
            // The tag is the list index; selectByPosition, setUnEnable and the click listener
            // compare positions against it.
            singleSelectChk.setTag(i);

            setUnChecked(singleSelectChk);
            // Half the padding goes on each side, so two neighbouring items end up a full
            // itemPadding apart.
            viewItem.setPadding(itemPadding / 2, 0, itemPadding / 2, 0);
            // 添加到视图列表
            itemViews.add(view);

            // 测试item宽度
            measureView(view);
            int width = view.getMeasuredWidth();
            if (width > maxItemWidth) {
                maxItemWidth = width;
            }
        }

        // Reset from the display on every fill, so the padding subtraction in layoutWrapRows
        // applies to a fresh width and does not build up across calls.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;

        // 计算列数
        columnCount = (screenWidth - getPaddingLeft() - getPaddingRight()) / maxItemWidth;
        // When the widest item is wider than the usable width, each item still gets its own row.
        if (columnCount == 0) {
            columnCount = 1;
        }

        if (fixedColumns) {
            layoutFixedColumns();
        } else {
            layoutWrapRows();
        }
    }

    /**
     * 布置大小可变的子列表项
     */
    private void layoutWrapRows() {
        // 去掉左右的padding
        screenWidth = screenWidth - getPaddingLeft() - getPaddingRight();

        LinearLayout row = getNewRow();

        for (int i = 0; i < itemViews.size(); i++) {
            // 测试LinearLayout宽度
            measureView(row);

            View itemView = itemViews.get(i);
            measureView(itemView);
            // Both widths come from unconstrained measurement, so an item starts a new row once
            // its natural width would push the row past the usable width.
            if (row.getMeasuredWidth() + itemView.getMeasuredWidth() > screenWidth) {
                ViewGroup parent = (ViewGroup) row.getParent();
                if (parent != null) {
                    parent.removeAllViewsInLayout();
                }

                rowContainer.addView(row);

                // 另起一行创建新的horizontalLayout
                row = getNewRow();
                row.addView(itemView);

                // An item that opened a new row is the only one in it, so the row must be
                // committed here if nothing follows.
                if (i == itemViews.size() - 1) {
                    rowContainer.addView(row);
                }
            } else {
                row.addView(itemView);
                if (i == itemViews.size() - 1) {
                    ViewGroup parent = (ViewGroup) row.getParent();
                    if (parent != null) {
                        parent.removeAllViewsInLayout();
                    }
                    rowContainer.addView(row);
                }
            }
        }
    }

    /**
     * 布置大小固定的子列表项
     */
    private void layoutFixedColumns() {
        // Full rows and the leftover count, e.g. 10 items in 4 columns give 2 full rows and 2 left
        // over.
        int verticalChildCount = itemViews.size() / columnCount;
        // 取余
        int F = itemViews.size() % columnCount;
        // 去掉左右padding的筛面列宽
        int columnWidth = (screenWidth - getPaddingLeft() - getPaddingRight()) / columnCount;
        LinearLayout row;
        for (int i = 0; i < verticalChildCount; i++) {
            row = getNewRow();
            for (int j = 0; j < columnCount; j++) {
                View view = itemViews.get(i * columnCount + j);
                setItemWidth(view, columnWidth);
                // A view can have only one parent, so it is detached before being added to the
                // row.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViewsInLayout();
                }
                row.addView(view);
            }
            rowContainer.addView(row);
        }
        if (F != 0 && verticalChildCount > 0) {
            row = getNewRow();
            for (int i = 0; i < F; i++) {
                View view = itemViews.get(columnCount * verticalChildCount + i);
                setItemWidth(view, columnWidth);
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViewsInLayout();
                }
                row.addView(view);
            }
            rowContainer.addView(        row);
        }else if(verticalChildCount == 0){// 列宽大于总子布局数时,全显示一行
            row = getNewRow();
            for (int i = 0; i < items.size(); i++) {
                View view = itemViews.get(i);
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViewsInLayout();
                }
                row.addView(view);
            }
            rowContainer.addView(row);
        }
        // Any nonzero value of the attribute disables every item once the layout is built.
        if (disableAfterLayout != DISABLE_AFTER_LAYOUT) {
            disableAll();
        }
    }

    private void setItemWidth(View view, int width) {
        LinearLayout viewItem = view.findViewById(R.id.view_flow_item);
        // Every item in fixed-column mode gets the same column width.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        viewItem.setLayoutParams(layoutParams);
    }
    /**
     * 创建新行LinearLayout
     * @return 新行
     */
    private LinearLayout getNewRow() {
        LinearLayout row = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Half the spacing above and below, so adjacent rows are a full rowSpacing apart, e.g. 6
        // px becomes 3 + 3.
        params.setMargins(0, rowSpacing / 2, 0, rowSpacing / 2);
        row.setLayoutParams(params);
        return row;
    }


    /**
     * 设置Item点击事件点击事件
     *
     * @param listener
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 默认被选中的position
     *
     * @param name
     */

    public void setDefaultSelectName(String name) {
        // Only the first item with a matching name is selected; items must already be set through
        // setFlowData.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(name)) {
                selectByPosition(i);
                break;
            }
        }
    }

    public void setDefaultSelectId(String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getEncode().equals(name)) {
                selectByPosition(i);
                break;
            }
        }
    }

    public void setDefaultSelect(int defaultSelect) {
        selectByPosition(defaultSelect);
    }

    public void setDefaultSelects(int[] defaultSelects) {
        for (int defaultSelect : defaultSelects) {
            selectByPosition(defaultSelect);
        }
    }

    /**
     * 根据position设置选中的checkbox
     *
     * @param position
     */
    private void selectByPosition(int position) {
        for (View view : itemViews) {
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            TextView singleSelectTv = view.findViewById(R.id.tv);
            int tag = (int) singleSelectChk.getTag();
            // Negative positions and disabled boxes are ignored, and a disabled box keeps its
            // current state.
            if (position >= 0 && singleSelectChk.isEnabled()) {
                if (tag == position) {//判断position是否当前被选择的View
                    selectedIndex = position;
                    setChecked(singleSelectChk);
                } else if (clearOthers) {
                    setUnChecked(singleSelectChk);
                }
            }
        }
    }

    /**
     * 根据编码设置选中的checkbox
     *
     * @param positions
     */
    public void setDefaultSelectsModify(int[] positions) {
        for (int i = 0; i < positions.length; i++) {
            selectByCode(positions[i]);
        }
    }
    public void setDefaultSelectsModify2(int[] positions) {
        for (int i = 0; i < positions.length; i++) {
            selectExceptCode(positions[i]);
        }
    }
    public void setDefaultSelectModify(int position) {
        selectByCode(position);
    }

    private void selectByCode(int code) {
        for (View view : itemViews) {
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            TextView singleSelectTv = view.findViewById(R.id.tv);
            int tag = Integer.parseInt((String) singleSelectTv.getText());
            if (code >= 0 && singleSelectChk.isEnabled()) {
                if (tag == code) {//判断编码是否当前被选择的View
                    // Here selectedIndex holds the code, not a list position.
                    selectedIndex = code;
                    setChecked(singleSelectChk);
                } else if (clearOthers) {
                    setUnChecked(singleSelectChk);
                }
            }
        }
    }
    private void selectExceptCode(int code) {
        for (View view : itemViews) {
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            TextView singleSelectTv = view.findViewById(R.id.tv);
            int tag = Integer.parseInt((String) singleSelectTv.getText());
            if (code >= 0 && singleSelectChk.isEnabled()) {
                // Every item whose code differs is unchecked; the matching item is checked only
                // when clearOthers is set.
                if (tag != code) {//判断编码是否当前被选择的View
                    selectedIndex = code;
                    setUnChecked(singleSelectChk);
                } else if (clearOthers) {
                    setChecked(singleSelectChk);
                }
            }
        }
    }

    public void setUnEnable(int i){
        for (View view : itemViews) {
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            int tag = (int) singleSelectChk.getTag();
            if(tag==i){
                setUnEnabled(singleSelectChk);
            }

        }
    }
    /**
     * 不可选checkBox
     */
    public void disableAll() {
        for (View view : itemViews) {
            CheckBox singleSelectChk = view.findViewById(R.id.single_select_chk);
            setUnEnabled(singleSelectChk);
        }
    }

    private class CheckBoxClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            CheckBox singleSelectChk = (CheckBox) v;
            // By the time onClick runs, the CheckBox has already toggled itself, so isChecked is
            // the new state.
            if (singleSelectChk.isChecked()) {
                selectedIndex = (int) singleSelectChk.getTag();
                selectByPosition(selectedIndex);
                lastChecked = true;
            } else {
                // On uncheck the listener still gets the tapped index, with lastChecked false.
                selectedIndex = (int) singleSelectChk.getTag();
                setUnChecked(singleSelectChk);
                lastChecked = false;
            }
            if (listener != null) {
                listener.onSelect(selectedIndex, lastChecked);
            }
        }

    }

    public void clearItems() {
        itemViews.clear();
        rowContainer.removeAllViews();
    }

    /**
     * 设置选择后的监听器
     */
    public interface OnSelectListener {
        void onSelect(int position, boolean lastChecked);
    }


    /**
     * UNSPECIFIED specs give the natural size of a view that is not attached yet, free of any
     * parent width limit.
     */
    public void measureView(View child) {
        if (null == child) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(width, height);
    }

    private void setUnChecked(CheckBox checkBox) {
        checkBox.setChecked(false);
    }

    private void setChecked(CheckBox checkBox) {
        checkBox.setChecked(true);
    }

    private void setEnabled(CheckBox checkBox) {
        checkBox.setEnabled(true);
    }

    private void setUnEnabled(CheckBox checkBox) {
        checkBox.setEnabled(false);
    }

}
