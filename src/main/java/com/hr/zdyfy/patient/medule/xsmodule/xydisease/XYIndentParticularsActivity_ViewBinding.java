package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of the target's layout into its fields and sends the clicks of five views to
 * target.onClick. unbind() undoes all of it, and only once.
 */
public class XYIndentParticularsActivity_ViewBinding implements Unbinder {
	private XYIndentParticularsActivity target;
	
	/**
	 * These five click views are held here only so unbind() can remove their listeners.
	 * tv_title_left has no field on the target, so this is its only reference.
	 */
	private View viewTitleClose;
	
	private View viewConfirm;
	
	private View viewNetError;
	
	private View viewTitleLeft;
	
	private View viewTitleRight;
	
	/**
	 * Every lookup is required: a missing id, or a view of a different type, fails right here with
	 * the quoted field or method name in the message. So the layout must contain every id below.
	 * Runs on the UI thread.
	 */
	@UiThread
	public XYIndentParticularsActivity_ViewBinding(final XYIndentParticularsActivity target,
			View source) {
		this.target = target;
		
		View view;
		target.tvTitleCenter = Utils.findRequiredViewAsType(source,
			R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
		// The view is fetched untyped first because it serves as both a field and a click source.
		// The cast happens afterwards, and the untyped view is kept so unbind() can clear its
		// listener.
		view = Utils.findRequiredView(source,
			R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
		target.tvTitleClose = Utils.castView(view,
			R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
		viewTitleClose = view;
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so one quick double tap runs onClick only once.
		view.setOnClickListener(
				new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source,
			R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
		target.tvTitleRight = Utils.castView(view,
			R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
		viewTitleRight = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.fl = Utils.findRequiredViewAsType(source,
			R.id.fl, "field 'fl'", FrameLayout.class);
		view = Utils.findRequiredView(source,
			R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
		target.tvNetError = Utils.castView(view,
			R.id.tv_net_error, "field 'tvNetError'", TextView.class);
		viewNetError = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvDataEmpty = Utils.findRequiredViewAsType(source,
			R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
		target.rv = Utils.findRequiredViewAsType(source,
			R.id.rv, "field 'rv'", RecyclerView.class);
		target.tvOne = Utils.findRequiredViewAsType(source,
			R.id.tv_one, "field 'tvOne'", TextView.class);
		target.tvTwo = Utils.findRequiredViewAsType(source,
			R.id.tv_two, "field 'tvTwo'", TextView.class);
		target.tvThree = Utils.findRequiredViewAsType(source,
			R.id.tv_three, "field 'tvThree'", TextView.class);
		target.tvFour = Utils.findRequiredViewAsType(source,
			R.id.tv_four, "field 'tvFour'", TextView.class);
		target.tvFive = Utils.findRequiredViewAsType(source,
			R.id.tv_five, "field 'tvFive'", TextView.class);
		target.tvSix = Utils.findRequiredViewAsType(source,
			R.id.tv_six, "field 'tvSix'", TextView.class);
		target.tvSeven = Utils.findRequiredViewAsType(source,
			R.id.tv_seven, "field 'tvSeven'", TextView.class);
		target.tvEight = Utils.findRequiredViewAsType(source,
			R.id.tv_eight, "field 'tvEight'", TextView.class);
		target.tvNine = Utils.findRequiredViewAsType(source,
			R.id.tv_nine, "field 'tvNine'", TextView.class);
		target.tvTen = Utils.findRequiredViewAsType(source,
			R.id.tv_ten, "field 'tvTen'", TextView.class);
		target.tvEleven = Utils.findRequiredViewAsType(source,
			R.id.tv_eleven, "field 'tvEleven'", TextView.class);
		target.tvTwelve = Utils.findRequiredViewAsType(source,
			R.id.tv_twelve, "field 'tvTwelve'", TextView.class);
		target.tvThirteen = Utils.findRequiredViewAsType(source,
			R.id.tv_thirteen, "field 'tvThirteen'", TextView.class);
		target.tvThirteenTwo = Utils.findRequiredViewAsType(source,
			R.id.tv_thirteen_two, "field 'tvThirteenTwo'", TextView.class);
		target.tvFourteen = Utils.findRequiredViewAsType(source,
			R.id.tv_fourteen, "field 'tvFourteen'", TextView.class);
		target.tvFifteen = Utils.findRequiredViewAsType(source,
			R.id.tv_fifteen, "field 'tvFifteen'", TextView.class);
		target.tvSixteen = Utils.findRequiredViewAsType(source,
			R.id.tv_sixteen, "field 'tvSixteen'", TextView.class);
		target.tvInfoSix = Utils.findRequiredViewAsType(source,
			R.id.tv_info_six, "field 'tvInfoSix'", TextView.class);
		target.tvInfoSeven = Utils.findRequiredViewAsType(source,
			R.id.tv_info_seven, "field 'tvInfoSeven'", TextView.class);
		target.tvInfoEight = Utils.findRequiredViewAsType(source,
			R.id.tv_info_eight, "field 'tvInfoEight'", TextView.class);
		target.tvInfoNine = Utils.findRequiredViewAsType(source,
			R.id.tv_info_nine, "field 'tvInfoNine'", TextView.class);
		target.tvInfoTen = Utils.findRequiredViewAsType(source,
			R.id.tv_info_ten, "field 'tvInfoTen'", TextView.class);
		target.tvInfoEleven = Utils.findRequiredViewAsType(source,
			R.id.tv_info_eleven, "field 'tvInfoEleven'", TextView.class);
		target.tvInfoTwelve = Utils.findRequiredViewAsType(source,
			R.id.tv_info_twelve, "field 'tvInfoTwelve'", TextView.class);
		target.tvInfoThirteen = Utils.findRequiredViewAsType(source,
			R.id.tv_info_thirteen, "field 'tvInfoThirteen'", TextView.class);
		target.tvInfoFourteen = Utils.findRequiredViewAsType(source,
			R.id.tv_info_fourteen, "field 'tvInfoFourteen'", TextView.class);
		target.tvInfoFifteen = Utils.findRequiredViewAsType(source,
			R.id.tv_info_fifteen, "field 'tvInfoFifteen'", TextView.class);
		target.tvInfoSixteen = Utils.findRequiredViewAsType(source,
			R.id.tv_info_sixteen, "field 'tvInfoSixteen'", TextView.class);
		target.rlSix = Utils.findRequiredViewAsType(source,
			R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
		target.rlSeven = Utils.findRequiredViewAsType(source,
			R.id.rl_seven, "field 'rlSeven'", RelativeLayout.class);
		target.rlEight = Utils.findRequiredViewAsType(source,
			R.id.rl_eight, "field 'rlEight'", RelativeLayout.class);
		target.rlNine = Utils.findRequiredViewAsType(source,
			R.id.rl_nine, "field 'rlNine'", RelativeLayout.class);
		target.rlTen = Utils.findRequiredViewAsType(source,
			R.id.rl_ten, "field 'rlTen'", RelativeLayout.class);
		target.rlEleven = Utils.findRequiredViewAsType(source,
			R.id.rl_eleven, "field 'rlEleven'", RelativeLayout.class);
		target.rlTwelve = Utils.findRequiredViewAsType(source,
			R.id.rl_twelve, "field 'rlTwelve'", RelativeLayout.class);
		target.rlThirteen = Utils.findRequiredViewAsType(source,
			R.id.rl_thirteen, "field 'rlThirteen'", RelativeLayout.class);
		target.rlThirteenTwo = Utils.findRequiredViewAsType(source,
			R.id.rl_thirteen_two, "field 'rlThirteenTwo'", RelativeLayout.class);
		target.rlFourteen = Utils.findRequiredViewAsType(source,
			R.id.rl_fourteen, "field 'rlFourteen'", RelativeLayout.class);
		target.rlFifteen = Utils.findRequiredViewAsType(source,
			R.id.rl_fifteen, "field 'rlFifteen'", RelativeLayout.class);
		target.rlSixteen = Utils.findRequiredViewAsType(source,
			R.id.rl_sixteen, "field 'rlSixteen'", RelativeLayout.class);
		target.tvSeventeen = Utils.findRequiredViewAsType(source,
			R.id.tv_seventeen, "field 'tvSeventeen'", TextView.class);
		target.tvEighteen = Utils.findRequiredViewAsType(source,
			R.id.tv_eighteen, "field 'tvEighteen'", TextView.class);
		target.rlEighteen = Utils.findRequiredViewAsType(source,
			R.id.rl_eighteen, "field 'rlEighteen'", RelativeLayout.class);
		target.llOne = Utils.findRequiredViewAsType(source,
			R.id.ll_one, "field 'llOne'", LinearLayout.class);
		target.llTwo = Utils.findRequiredViewAsType(source,
			R.id.ll_two, "field 'llTwo'", LinearLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source,
			R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source,
			R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source,
			R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.rlOne = Utils.findRequiredViewAsType(source,
			R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
		target.rlTwo = Utils.findRequiredViewAsType(source,
			R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
		target.tvFourFour = Utils.findRequiredViewAsType(source,
			R.id.tv_four_four, "field 'tvFourFour'", TextView.class);
		target.tvFiveFive = Utils.findRequiredViewAsType(source,
			R.id.tv_five_five, "field 'tvFiveFive'", TextView.class);
		view = Utils.findRequiredView(source,
			R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
		target.tvConfirm = Utils.castView(view,
			R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		viewConfirm = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This view only gets a click handler. The target has no field for it, so nothing is cast
		// or assigned to the target.
		view = Utils.findRequiredView(source,
			R.id.tv_title_left, "method 'onClick'");
		viewTitleLeft = view;
		view.setOnClickListener(
				new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}
	
	/**
	 * A second call throws IllegalStateException. target is cleared before any fields are nulled,
	 * so a repeated call fails at the check instead of working on a half-cleared object.
	 */
	@Override
	@CallSuper
	public void unbind() {
		XYIndentParticularsActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
		}
		// Nulling each field lets the target drop its references to the views. Any target code
		// that runs after unbind() sees null in these fields.
		target.tvTitleCenter = null;
		target.tvTitleClose = null;
		target.tvTitleRight = null;
		target.fl = null;
		target.tvNetError = null;
		target.tvDataEmpty = null;
		target.rv = null;
		target.tvOne = null;
		target.tvTwo = null;
		target.tvThree = null;
		target.tvFour = null;
		target.tvFive = null;
		target.tvSix = null;
		target.tvSeven = null;
		target.tvEight = null;
		target.tvNine = null;
		target.tvTen = null;
		target.tvEleven = null;
		target.tvTwelve = null;
		target.tvThirteen = null;
		target.tvThirteenTwo = null;
		target.tvFourteen = null;
		target.tvFifteen = null;
		target.tvSixteen = null;
		target.tvInfoSix = null;
		target.tvInfoSeven = null;
		target.tvInfoEight = null;
		target.tvInfoNine = null;
		target.tvInfoTen = null;
		target.tvInfoEleven = null;
		target.tvInfoTwelve = null;
		target.tvInfoThirteen = null;
		target.tvInfoFourteen = null;
		target.tvInfoFifteen = null;
		target.tvInfoSixteen = null;
		target.rlSix = null;
		target.rlSeven = null;
		target.rlEight = null;
		target.rlNine = null;
		target.rlTen = null;
		target.rlEleven = null;
		target.rlTwelve = null;
		target.rlThirteen = null;
		target.rlThirteenTwo = null;
		target.rlFourteen = null;
		target.rlFifteen = null;
		target.rlSixteen = null;
		target.tvSeventeen = null;
		target.tvEighteen = null;
		target.rlEighteen = null;
		target.llOne = null;
		target.llTwo = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.rlOne = null;
		target.rlTwo = null;
		target.tvFourFour = null;
		target.tvFiveFive = null;
		target.tvConfirm = null;
		
		// Removing the listeners breaks the link from each view back to the target. Each stored
		// view is non-null here because the constructor assigns all five or throws.
		viewTitleClose.setOnClickListener(null);
		viewTitleClose = null;
		viewTitleRight.setOnClickListener(null);
		viewTitleRight = null;
		viewNetError.setOnClickListener(null);
		viewNetError = null;
		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft = null;
	}
}
