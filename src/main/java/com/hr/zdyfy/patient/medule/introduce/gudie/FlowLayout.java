package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Options laid out in rows that wrap, one check box each. With clearOthers (the default) one
 * option at most is checked; with clearOthers="false" any number. Each option carries its code
 * (the bean's encode, a decimal number) and can be selected by position or by code.
 */
public class FlowLayout extends ViewGroup {
    private boolean clearOthers = true;
    private int itemSpacing;
    private int rowSpacing;
    private List<XSAddPatientTyPeBean.MarryBean> items = new ArrayList<>();
    private List<CheckBox> boxes = new ArrayList<>();
    private OnSelectListener listener;

    /**
     * Told after each tap: the tapped position when it became checked, -1 when it was unchecked.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        clearOthers = array.getBoolean(R.styleable.FlowLayout_clearOthers, true);
        float density = context.getResources().getDisplayMetrics().density;
        itemSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_itemPadding, (int) (10 * density));
        rowSpacing = array.getDimensionPixelSize(R.styleable.FlowLayout_rowSpacing, (int) (8 * density));
        array.recycle();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setFlowData(List<XSAddPatientTyPeBean.MarryBean> items) {
        this.items = items == null ? new ArrayList<XSAddPatientTyPeBean.MarryBean>() : items;
        removeAllViews();
        boxes.clear();
        for (int i = 0; i < this.items.size(); i++) {
            CheckBox box = new CheckBox(getContext());
            box.setText(this.items.get(i).getName());
            box.setTag(i);
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox tapped = (CheckBox) v;
                    int position = (int) tapped.getTag();
                    if (tapped.isChecked()) {
                        if (clearOthers) {
                            for (CheckBox other : boxes) {
                                if (other != tapped) {
                                    other.setChecked(false);
                                }
                            }
                        }
                        if (listener != null) {
                            listener.onSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onSelect(-1);
                    }
                }
            });
            boxes.add(box);
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Checks the option at this position (unchecking the others when single-choice); a position
     * outside the options, such as -1, checks nothing.
     */
    public void setDefaultSelect(int position) {
        if (clearOthers) {
            clearSelect();
        }
        if (position >= 0 && position < boxes.size()) {
            boxes.get(position).setChecked(true);
        }
    }

    /**
     * Checks the option with this code (unchecking the others when single-choice).
     */
    public void setDefaultSelectModify(int code) {
        if (clearOthers) {
            clearSelect();
        }
        for (int i = 0; i < boxes.size(); i++) {
            if (codeAt(i) == code) {
                boxes.get(i).setChecked(true);
            }
        }
    }

    /**
     * Checks every option whose code is in the array; codes no option has are passed over.
     */
    public void setDefaultSelectsModify(int[] codes) {
        if (codes == null) {
            return;
        }
        for (int code : codes) {
            for (int i = 0; i < boxes.size(); i++) {
                if (codeAt(i) == code) {
                    boxes.get(i).setChecked(true);
                }
            }
        }
    }

    /**
     * Unchecks every option whose code is in the array, undoing setDefaultSelectsModify.
     */
    public void setDefaultSelectsModify2(int[] codes) {
        if (codes == null) {
            return;
        }
        for (int code : codes) {
            for (int i = 0; i < boxes.size(); i++) {
                if (codeAt(i) == code) {
                    boxes.get(i).setChecked(false);
                }
            }
        }
    }

    public void clearSelect() {
        for (CheckBox box : boxes) {
            box.setChecked(false);
        }
    }

    /**
     * The code of the checked option, -1 when none is checked.
     */
    public int getSelectedCode() {
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                return codeAt(i);
            }
        }
        return -1;
    }

    /**
     * The codes of all checked options, in the order of the options.
     */
    public List<String> getSelectedCodes() {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                codes.add(items.get(i).getEncode());
            }
        }
        return codes;
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    private int codeAt(int position) {
        try {
            return Integer.parseInt(items.get(position).getEncode());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > available) {
                height += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + itemSpacing;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : maxWidth;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                y += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + itemSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
