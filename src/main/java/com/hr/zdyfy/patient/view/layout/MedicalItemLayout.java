package com.hr.zdyfy.patient.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;

import java.util.List;

/**
 * Block of four feature tiles with a group title and an optional "check more" link. Positions 0 to
 * 3 and the matching lists all follow the order first, second, third, fourth.
 */
public class MedicalItemLayout extends LinearLayout implements View.OnClickListener {

	private TextView groupNameView, checkMoreView;
	private LinearLayout titleBar;
	private LinearLayout groupLayout;
	private ImageView iconFirst, iconSecond, iconThird, iconFourth;
	private ImageView unOpenIconFirst, unOpenIconSecond, unOpenIconThird, unOpenIconFourth;
	private TextView detailFirstView, detailSecondView, detailThirdView, detailFourthView;
	Context context;

	public MedicalItemLayout(Context context) {
		super(context);
		// Stored before initView because icon loading and click handling use this context later.
		this.context = context;
		initAttributes(context, null);
		initView(context);
	}

	public MedicalItemLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAttributes(context, attrs);
		initView(context);
	}

	public MedicalItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initAttributes(context, attrs);
		initView(context);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.medicalItemAttribute);
		a.recycle();
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_medical_layout, this, true);
		titleBar = findViewById(R.id.function_title_bar);
		groupLayout = findViewById(R.id.medical_group_ll);
		groupNameView = findViewById(R.id.medical_detail_group_name);
		checkMoreView = findViewById(R.id.medical_detail_check_more);
		iconFirst = findViewById(R.id.medical_icon_first);
		iconSecond = findViewById(R.id.medical_icon_second);
		iconThird = findViewById(R.id.medical_icon_third);
		iconFourth = findViewById(R.id.medical_icon_fourth);
		unOpenIconFirst = findViewById(R.id.un_use_first);
		unOpenIconSecond = findViewById(R.id.un_use_second);
		unOpenIconThird = findViewById(R.id.un_use_third);
		unOpenIconFourth = findViewById(R.id.un_use_fourth);
		detailFirstView = findViewById(R.id.medical_detail_first);
		detailSecondView = findViewById(R.id.medical_detail_second);
		detailThirdView = findViewById(R.id.medical_detail_third);
		detailFourthView = findViewById(R.id.medical_detail_fourth);

		checkMoreView.setOnClickListener(this);
		findViewById(R.id.fl_first).setOnClickListener(this);
		findViewById(R.id.fl_second).setOnClickListener(this);
		findViewById(R.id.fl_third).setOnClickListener(this);
		findViewById(R.id.fl_fourth).setOnClickListener(this);
		// "Check more" stays hidden until showCheckMore is called.
		checkMoreView.setVisibility(GONE);
	}

	public void showCheckMore(){
		checkMoreView.setVisibility(VISIBLE);
	}

	public void setCheckMoreText(String checkMore){
		checkMoreView.setText(checkMore);
	}

	public void setGroupNameText(String groupName){
		groupNameView.setText(groupName);
	}

	public void hideTitleBar(){
		titleBar.setVisibility(GONE);
	}

	public void hideGroup(){
		groupLayout.setVisibility(GONE);
	}

	public void showGroup(){
		groupLayout.setVisibility(VISIBLE);
	}

	/**
	 * The list needs at least four URLs. Fewer throws IndexOutOfBoundsException, and entries after
	 * the fourth are ignored.
	 */
	public void setDrawableTop(List<String> iconUrls){
		ImageLoader2.loadImage(context, iconUrls.get(0), R.drawable.shape_medical_icon, iconFirst);
		ImageLoader2.loadImage(context, iconUrls.get(1), R.drawable.shape_medical_icon, iconSecond);
		ImageLoader2.loadImage(context, iconUrls.get(2), R.drawable.shape_medical_icon, iconThird);
		ImageLoader2.loadImage(context, iconUrls.get(3), R.drawable.shape_medical_icon, iconFourth);
	}

	public void setUnOpenIcon(List<String> unOpen){
		// "1" hides the badge with INVISIBLE, so the tile keeps its layout space. Any other value,
		// including null, shows it. The list needs at least four entries.
		if ("1".equals(unOpen.get(0))){
			unOpenIconFirst.setVisibility(INVISIBLE);
		}else {
			unOpenIconFirst.setVisibility(VISIBLE);
		}
		if ("1".equals(unOpen.get(1))){
			unOpenIconSecond.setVisibility(INVISIBLE);
		}else {
			unOpenIconSecond.setVisibility(VISIBLE);
		}
		if ("1".equals(unOpen.get(2))){
			unOpenIconThird.setVisibility(INVISIBLE);
		}else {
			unOpenIconThird.setVisibility(VISIBLE);
		}
		if ("1".equals(unOpen.get(3))){
			unOpenIconFourth.setVisibility(INVISIBLE);
		}else {
			unOpenIconFourth.setVisibility(VISIBLE);
		}
	}

	/**
	 * Shows entries 0 to 3 in the tiles. At least four are required.
	 */
	public void setDetailName(List<String> features){
		detailFirstView.setText(features.get(0));
		detailSecondView.setText(features.get(1));
		detailThirdView.setText(features.get(2));
		detailFourthView.setText(features.get(3));
	}

	@Override
	public void onClick(View view) {
		// Taps only reach the listener when the session has a hospital id. Otherwise the host must
		// be a MainActivity, because the context is cast to it to start the hospital switch.
		if(!TextUtils.isEmpty(UserSession.getInstance(context).getHospitalId())) {
			switch (view.getId()) {
				// "Check more" reports position 4, after the tile positions 0 to 3.
				case R.id.medical_detail_check_more:
					if (detailClickListener != null) {
						detailClickListener.onDetailClick(view, 4);
					}
					break;
				case R.id.fl_first:
					if (detailClickListener != null) {
						detailClickListener.onDetailClick(view, 0);
					}
					break;
				case R.id.fl_second:
					if (detailClickListener != null) {
						detailClickListener.onDetailClick(view, 1);
					}
					break;
				case R.id.fl_third:
					if (detailClickListener != null) {
						detailClickListener.onDetailClick(view, 2);
					}
					break;
				case R.id.fl_fourth:
					if (detailClickListener != null) {
						detailClickListener.onDetailClick(view, 3);
					}
					break;
			}
		}else {
			((MainActivity)context).startExchangeHospital();
		}
	}

	/**
	 * When no listener is set, tile taps do nothing while a hospital id is present.
	 */
	OnDetailViewClickListener detailClickListener;
	
	public interface OnDetailViewClickListener{
		public void onDetailClick(View view, int position);
	}
	
	public void setOnDetailViewClickListenler(OnDetailViewClickListener listener){
		detailClickListener = listener;
	}
}
