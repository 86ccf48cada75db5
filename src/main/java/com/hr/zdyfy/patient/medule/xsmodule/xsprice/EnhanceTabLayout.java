package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a TabLayout inflated from enhance_tab_layout. Each tab carries a custom view with
 * tab_item_text and tab_item_indicator, and the listeners below recolour these by tab position.
 */
public class EnhanceTabLayout extends FrameLayout {

    private TabLayout tabLayout;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int indicatorColor;
    private int indicatorWidth;
    private int indicatorHeight;
    private int textSize;
    private List<String> tabTitles;
    private List<View> customViews;
    private int tabMode;

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Indices 0 to 6 must follow the attribute order of the EnhanceTabLayout styleable, so
     * reordering that declaration swaps values. Defaults: indicator height 1 px, width 0 (keep the
     * layout's indicator size), text size 13, tab mode 2.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        indicatorColor = ta.getColor(0,
                context.getResources().getColor(R.color.colorAccent));
        unselectedTextColor = ta.getColor(4, Color.parseColor("#666666"));
        selectedTextColor = ta.getColor(3, context.getResources().getColor(R.color.colorAccent));
        indicatorHeight = ta.getDimensionPixelSize(1, 1);
        indicatorWidth = ta.getDimensionPixelSize(2, 0);
        textSize = ta.getDimensionPixelSize(5, 13);
        tabMode = ta.getInt(6, 2);
        // Recycled after the last read; the array must not be used after this.
        ta.recycle();
    }


    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        tabTitles = new ArrayList<>();
        customViews=new ArrayList<>();
        // Inflated with attachToRoot true, so root is this view and the TabLayout is found inside
        // it.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        tabLayout = root.findViewById(R.id.enhance_tab_view);
        // 1 gives fixed tabs; any other value, including the default 2, gives scrollable tabs.
        tabLayout.setTabMode(tabMode==1?TabLayout.MODE_FIXED:TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Colours each tab by comparing its index with the selected position. The pass
                // ends at the first tab that has no custom view.
                for (int i=0;i<tabLayout.getTabCount();i++){
                    View customView=tabLayout.getTabAt(i).getCustomView();
                    if (customView==null)return;
                    TextView tabText = customView.findViewById(R.id.tab_item_text);
                    View tabIndicator = customView.findViewById(R.id.tab_item_indicator);
                    if (i==tab.getPosition()){
                        tabText.setTextColor(selectedTextColor);
                        tabIndicator.setBackgroundColor(indicatorColor);
                        tabIndicator.setVisibility(View.VISIBLE);
                    }else {
                        tabText.setTextColor(unselectedTextColor);
                        tabIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the live list, not a copy. ViewPagerTabListener indexes it by tab position, so it
     * must stay in tab order.
     */
    public List<View> getCustomViewList(){
        return customViews;
    }

    /**
     * Only tab selection moves the pager here; this method feeds no page swipes back to the tabs.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager){
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager,this));
    }

    public TabLayout getTabLayout(){
        return tabLayout;
    }

    /**
     * Titles, custom views and TabLayout tabs grow together, so index i in each refers to the same
     * tab.
     */
    public void addTab(String title){
        tabTitles.add(title);
        View customView=createTabView(getContext(),title,indicatorWidth,indicatorHeight,textSize);
        customViews.add(customView);
        tabLayout.addTab(tabLayout.newTab().setCustomView(customView));
    }

    /**
     * Inflated with a null parent because TabLayout takes the view through setCustomView.
     */
    public static View createTabView(Context context,String title,int indicatorWidth,int indicatorHeight,int textSize){
        View tabView=LayoutInflater.from(context).inflate(R.layout.tab_item_layout,null);
        TextView tabText = tabView.findViewById(R.id.tab_item_text);
        // Width and height are applied only when a width is set. With width 0 the XML indicator
        // size stays, whatever the height; width 40 and height 3 give a 40×3 px bar.
        if (indicatorWidth>0){
            View tabIndicator = tabView.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams lp=tabIndicator.getLayoutParams();
            lp.width=indicatorWidth;
            lp.height=indicatorHeight;
            tabIndicator.setLayoutParams(lp);
        }
        tabText.setTextSize(textSize);
        tabText.setText(title);

        return tabView;
    }

    /**
     * Holds the layout weakly so this listener does not keep it alive; the ViewPager is held
     * strongly.
     */
    public static class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

        private final ViewPager viewPager;
        private final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerTabListener(ViewPager viewPager, EnhanceTabLayout tabLayout) {
            this.viewPager = viewPager;
            this.layoutRef = new WeakReference<EnhanceTabLayout>(tabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The pager moves before any tab is recoloured.
            viewPager.setCurrentItem(tab.getPosition());

            EnhanceTabLayout layout = layoutRef.get();
            if (layoutRef!=null){
                List<View> views=layout.getCustomViewList();
                if (views==null||views.size()==0)return;
                // Same recolouring as the listener in init, but it walks the custom view list
                // rather than the TabLayout's tabs.
                for (int i=0;i<views.size();i++){
                    View tabView=views.get(i);
                    if (tabView==null)return;
                    TextView tabText = tabView.findViewById(R.id.tab_item_text);
                    View tabIndicator = tabView.findViewById(R.id.tab_item_indicator);
                    if (i==tab.getPosition()){
                        tabText.setTextColor(layout.selectedTextColor);
                        tabIndicator.setBackgroundColor(layout.indicatorColor);
                        tabIndicator.setVisibility(View.VISIBLE);
                    }else {
                        tabText.setTextColor(layout.unselectedTextColor);
                        tabIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
