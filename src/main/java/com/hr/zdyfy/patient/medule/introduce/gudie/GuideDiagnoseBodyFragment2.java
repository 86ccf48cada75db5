package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.ObtainBodyLocationBean;
import com.hr.zdyfy.patient.bean.ObtainSideslipMenuBean;
import com.hr.zdyfy.patient.medule.xsmodule.xabrainpower.ChildBodyPresenter;
import com.hr.zdyfy.patient.medule.xsmodule.xabrainpower.ChildRegionViewHelper;
import com.hr.zdyfy.patient.medule.xsmodule.xabrainpower.WaveEffectLayoutChild;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Body-map guide screen. It switches between two body containers (container and containerChild),
 * toggles sex and facing with two switches, and opens a right drawer menu for skin. Four booleans
 * drive the display, and the sexSex preference mirrors two of them.
 */
public class GuideDiagnoseBodyFragment2 extends BaseFragment {

    @BindView(R.id.tv_return_back)
    TextView tvReturnBack;

    @BindView(R.id.turn_around_tv)
    Switch turn_around_tv;

    @BindView(R.id.switch_sex)
    Switch switchSex;

    @BindView(R.id.container)
    WaveEffectLayout container;

    @BindView(R.id.container_child)
    WaveEffectLayoutChild containerChild;

    @BindView(R.id.drawerlaout)
    DrawerLayout drawerlaout;

    @BindView(R.id.ll_text)
    LinearLayout llText;

    @BindView(R.id.fra_body_rv_left_slip_menu)
    RecyclerView leftMenu;

    @BindView(R.id.fra_body_rv_right_slip_menu)
    RecyclerView rightMenu;

    @BindView(R.id.fra_body_tv_left_slip_title)
    TextView leftTitle;

    @BindView(R.id.fra_body_tv_right_slip_title)
    TextView rightTitle;

    @BindView(R.id.diagnose_body2_iv_left_empty)
    ImageView ivLeftEmpty;

    @BindView(R.id.diagnose_body2_iv_right_empty)
    ImageView ivRightEmpty;

    private Bundle bundle;
    /**
     * Flipped only by tv_return_back. applyViewState passes it to both presenters.
     */
    private boolean isFrontView = true;
    /**
     * Flipped only by the sex switch, and always after syncBodyViews has read it.
     */
    private boolean isSexSwapped = false;
    /**
     * Flipped only by the turn switch, and always after updateBodyVisibility has read it. Together
     * with isSexSwapped it selects the sexSex code.
     */
    private boolean isFacingFront = true; // 是前视图
    private Context context;
    private SpUtils prefs;
    /**
     * Owned by this fragment. The right-menu adapter is given this same list, so it is cleared and
     * refilled on each load rather than replaced.
     */
    private List<ObtainSideslipMenuBean> rightMenuItems = new ArrayList<>();
    private FrontBodyPresenter frontPresenter;
    private ChildBodyPresenter childPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_diagnose_body2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Passed unchanged to both presenters below. It is null on a fresh creation.
        bundle = savedInstanceState;
        prefs = SpUtils.getInstance();
        // Reset to "1" on every view creation, matching the initial flags (facing front, not
        // swapped). Any value left over from an earlier visit is discarded.
        prefs.put("sexSex", "1");

        // 禁用滑动手势，仅通过按钮/代码控制抽屉打开
        // LOCK_MODE_LOCKED_CLOSED 的效果：抽屉不能通过滑动打开，但可以通过代码 openDrawer 打开
        drawerlaout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Set before the listener is attached, so this initial state does not fire the listener or
        // write sexSex.
        switchSex.setChecked(false);
        switchSex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value written describes the state after this toggle, worked out from the
                // flags before they flip: front and not swapped is "1" (the initView default),
                // front and swapped is "2", back and not swapped is "4", back and swapped is "5".
                // Toggling sex while facing front and not swapped writes "2", the code for front
                // and swapped.
                if (isFacingFront) {
                    if (isSexSwapped) {
                        prefs.put("sexSex", "1");

                    } else {
                        prefs.put("sexSex", "2");
                    }
                } else {

                    if (isSexSwapped) {
                        prefs.put("sexSex", "4");

                    } else {
                        prefs.put("sexSex", "5");

                    }
                }

                // 更新前后视图的性别显示
                syncBodyViews();
                // The flip must come after syncBodyViews, because that method passes the
                // pre-toggle isSexSwapped to both presenters. Moving this line above the call
                // would invert what they receive.
                isSexSwapped = !isSexSwapped;
            }
        });
        // Same ordering as the sex switch: setChecked runs before the listener exists, so it
        // triggers nothing.
        turn_around_tv.setChecked(false);
        turn_around_tv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same four-code table as the sex switch, read from pre-toggle flags. Turning from
                // front and not swapped writes "4", the code for back and not swapped; turning
                // from back and swapped writes "2", the code for front and swapped.
                if (isFacingFront) {
                    if (isSexSwapped) {
                        prefs.put("sexSex", "5");

                    } else {
                        prefs.put("sexSex", "4");
                    }
                } else {
                    if (isSexSwapped) {
                        prefs.put("sexSex", "2");

                    } else {
                        prefs.put("sexSex", "1");
                    }
                }
                // 切换前后视图
                updateBodyVisibility();
                // The flip must follow updateBodyVisibility, which picks its branch from the
                // facing being left, not the one being entered.
                isFacingFront = !isFacingFront;
            }
        });
        // Replaces the context stored in onAttach. It must be set before loadBodyLocation and the
        // presenters below, which all receive it.
        context = getActivity();
        loadBodyLocation();

        // 初始化前后视图的 Presenter
        frontPresenter = new FrontBodyPresenter(context, container, bundle);
        // 设置前视图的区域交互回调（委托给 RegionViewHelper）
        container.setRegionView(new RegionViewHelper(
                container, context, drawerlaout,
                leftTitle, leftMenu, rightTitle, rightMenu,
                ivLeftEmpty, ivRightEmpty
        ));

        // Both presenters and region helpers are created on every initView and share the same
        // drawer, titles, menus and empty-state images. Whichever view is visible drives the
        // shared drawer.
        childPresenter = new ChildBodyPresenter(context, containerChild, bundle);
        // 设置后视图的区域交互回调（委托给 ChildRegionViewHelper）
        containerChild.setRegionViewChild(new ChildRegionViewHelper(
                containerChild, context, drawerlaout,
                leftTitle, leftMenu, rightTitle, rightMenu,
                ivLeftEmpty, ivRightEmpty
        ));
    }

    /**
     * tv_close and tv_relateNone are bound here but fall through to default, so clicking them does
     * nothing.
     */
    @OnClick({R.id.tv_return_back, R.id.tv_skin, R.id.tv_close, R.id.tv_relateNone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return_back:
                applyViewState();
                // Flipped after applyViewState, so that call passes the pre-click value to the
                // presenters.
                isFrontView ^= true;
                break;
            case R.id.tv_skin:  // 皮肤
                // The request uses the sexSex code as it stands now, so the skin menu follows the
                // current sex and facing. The drawer toggles right away without waiting for the
                // response, and the list fills in when it arrives.
                loadSideslipMenu("91", prefs.get("sexSex"));
                rightTitle.setText("皮肤");
                // Acts as a toggle: a second tap closes the drawer. Opening from code still works
                // while the drawer is locked closed.
                if (drawerlaout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerlaout.closeDrawer(Gravity.RIGHT);
                } else {
                    drawerlaout.openDrawer(Gravity.RIGHT);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Runs before isFacingFront flips. Leaving the front shows containerChild and hides container;
     * leaving the back does the reverse. The result depends only on isFacingFront: every
     * isSexSwapped and isFrontView branch sets the same visibilities.
     */
    private void updateBodyVisibility() {
        if (isFacingFront) { // 正面
            if (isSexSwapped) {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);

                }
            } else {
                if (isFrontView) {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                } else {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                }
            }
        } else { // 反面
            if (isSexSwapped) {
                if (isFrontView) {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    containerChild.setVisibility(View.INVISIBLE);
                    container.setVisibility(View.VISIBLE);
                } else {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    containerChild.setVisibility(View.INVISIBLE);
                    container.setVisibility(View.VISIBLE);
                }
            } else {
                if (isFrontView) {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    containerChild.setVisibility(View.INVISIBLE);
                    container.setVisibility(View.VISIBLE);
                } else {

                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    containerChild.setVisibility(View.INVISIBLE);
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fires once per initView. The outcome is recorded only in preferences under
     * "failure_failure", as "success" or "failure", so readers elsewhere must check that key.
     */
    private void loadBodyLocation() {

        RequestParams requestParams = new RequestParams();  //接口请求
        HttpObserver<ObtainBodyLocationBean> obtainBodyLocationBean =
                new HttpObserver<ObtainBodyLocationBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Both requests in this fragment write the same field, so it holds only
                        // the most recent subscription.
                        GuideDiagnoseBodyFragment2.this.disposable = disposable;
                    }

                    @Override
                    public void onSuccess(ObtainBodyLocationBean data) {
                        // Marked success before the data is applied. If applyBodyLocation throws
                        // on missing fields, the flag still reads "success".
                        SpUtils.getInstance().put("failure_failure", "success");
                        applyBodyLocation(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, region entries and BodyPart names are not touched, so any
                        // values from an earlier load stay in place.
                        SpUtils prefs = SpUtils.getInstance();
                        prefs.put("failure_failure", "failure");
                        prefs.put("failure_message", "网络连接失败");
                    }
                };
        // The third argument to RequestObserver is true here and in loadSideslipMenu. The
        // callbacks above run only through this wrapper.
        ApiService.obtainBodyLocation(new RequestObserver<>
                (context, obtainBodyLocationBean, true), requestParams);
    }

    /**
     * Copies server part names and codes into preferences and into the shared BodyPart constants.
     * It also replaces entries of the static BodyRegions.partsByRegion map, so it changes state
     * beyond this fragment. Composition codes and part codes that no branch matches are ignored.
     * If a code is repeated, the later name overwrites the earlier one and the part is listed
     * twice.
     */
    private void applyBodyLocation(ObtainBodyLocationBean bodyLocationBean) {
        SpUtils prefs = SpUtils.getInstance();
        List<ObtainBodyLocationBean.PositiveBean> positive = bodyLocationBean.getPositive();
        for (int i = 0; i < positive.size(); i++) {
            String positiveCompositionCode = positive.get(i).getCompositionCode();
            // Front composition codes map to region keys as "0"->1, "1"->2, "2"->3, "3"->4,
            // "4"->5, "5"->6. getPositive(), getData() and every compositionCode, partCode and
            // displayFlag must be non-null, since equals and size are called on them directly.
            if (positiveCompositionCode.equals("0")) {
                prefs.put("frontHeadFlagExternal", positive.get(i).getDisplayFlag());
                // Collects only the parts whose displayFlag is "1", in the order the server sends
                // them. A composition with no displayed parts stores an empty array, which
                // replaces any earlier entry for that region.
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("01")) { // 头
                        String HeadNameInside = data.get(j).getPartName();
                        prefs.put("frontHeadNameInside", HeadNameInside);
                        BodyPart.HEAD.setPartName(HeadNameInside);

                        prefs.put("frontHeadCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("01");
                        }
                    } else if (partCode.equals("02")) { // 眼
                        String EyeNameInside = data.get(j).getPartName();
                        prefs.put("frontEyeNameInside", EyeNameInside);
                        BodyPart.EYE.setPartName(EyeNameInside);

                        prefs.put("frontEyeCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("02");
                        }
                    } else if (partCode.equals("03")) { // 耳
                        String EarNameInside = data.get(j).getPartName();
                        prefs.put("frontEarNameInside", EarNameInside);
                        BodyPart.EAR.setPartName(EarNameInside);

                        prefs.put("frontEarCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("03");
                        }
                    } else if (partCode.equals("04")) { // 鼻
                        String NoseNameInside = data.get(j).getPartName();
                        prefs.put("frontNoseNameInside", NoseNameInside);
                        BodyPart.NOSE.setPartName(NoseNameInside);

                        prefs.put("frontNoseCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("04");
                        }

                    } else if (partCode.equals("05")) { // 嘴
                        String MouthNameInside = data.get(j).getPartName();
                        prefs.put("frontMouthNameInside", MouthNameInside);
                        BodyPart.MOUTH.setPartName(MouthNameInside);

                        prefs.put("frontMouthCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("05");
                        }

                    } else if (partCode.equals("06")) { // 颜面
                        String FaceNameInside = data.get(j).getPartName();
                        prefs.put("frontFaceNameInside", FaceNameInside);
                        BodyPart.FACE.setPartName(FaceNameInside);

                        prefs.put("frontFaceCodeInside", data.get(j).getPartCode());

                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("06");
                        }

                    } else if (partCode.equals("07")) { // 颈
                        String NeckNameInside = data.get(j).getPartName();
                        prefs.put("frontNeckNameInside", NeckNameInside);
                        BodyPart.NECK.setPartName(NeckNameInside);

                        prefs.put("frontNeckCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("07");
                        }

                    }
                }
                // The array length equals the number of displayed parts. No slot stays null,
                // because the list only holds codes added above. For example, data with head "1",
                // eye "0" and neck "1" gives [HEAD, NECK] under key 1.
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("01")) {
                        bodyPartArray[j] = BodyPart.HEAD;
                    } else if (partCodeIdList.get(j).equals("02")) {
                        bodyPartArray[j] = BodyPart.EYE;
                    } else if (partCodeIdList.get(j).equals("03")) {
                        bodyPartArray[j] = BodyPart.EAR;
                    } else if (partCodeIdList.get(j).equals("04")) {
                        bodyPartArray[j] = BodyPart.NOSE;
                    } else if (partCodeIdList.get(j).equals("05")) {
                        bodyPartArray[j] = BodyPart.MOUTH;
                    } else if (partCodeIdList.get(j).equals("06")) {
                        bodyPartArray[j] = BodyPart.FACE;
                    } else if (partCodeIdList.get(j).equals("07")) {
                        bodyPartArray[j] = BodyPart.NECK;
                    }
                }
                // Overwrites the whole entry for region 1 each time a composition "0" block is
                // processed.
                BodyRegions.partsByRegion.put(1, bodyPartArray);
            } else if (positiveCompositionCode.equals("1")) {


                prefs.put("frontUpLimbFlagExternal", positive.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("11")) { // 上肢
                        String UpLimbNameInside = data.get(j).getPartName();
                        prefs.put("frontUpLimbNameInside", UpLimbNameInside);
                        BodyPart.UPLIMB.setPartName(UpLimbNameInside);

                        prefs.put("frontUpLimbCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("11");
                        }

                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("11")) {
                        bodyPartArray[j] = BodyPart.UPLIMB;
                    } else if (partCodeIdList.get(j).equals("02")) {

                    }
                }
                // A front upper-limb block holds at most one part type, so this array has zero
                // entries or repeats of UPLIMB.
                BodyRegions.partsByRegion.put(2, bodyPartArray);
            } else if (positiveCompositionCode.equals("2")) {


                prefs.put("frontChestFlagExternal", positive.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("21")) { // 胸
                        String ChestNameInside = data.get(j).getPartName();
                        prefs.put("frontChestNameInside", ChestNameInside);
                        BodyPart.CHEST.setPartName(ChestNameInside);

                        prefs.put("frontChestCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("21");
                        }

                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("21")) {
                        bodyPartArray[j] = BodyPart.CHEST;
                    } else if (partCodeIdList.get(j).equals("02")) {

                    }
                }
                BodyRegions.partsByRegion.put(3, bodyPartArray);
            } else if (positiveCompositionCode.equals("3")) {


                prefs.put("frontBellyFlagExternal", positive.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("31")) { // 腹
                        String BellyNameInside = data.get(j).getPartName();
                        prefs.put("frontBellyNameInside", BellyNameInside);
                        BodyPart.BELLY.setPartName(BellyNameInside);

                        prefs.put("frontBellyCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("31");
                        }

                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("31")) {
                        bodyPartArray[j] = BodyPart.BELLY;
                    } else if (partCodeIdList.get(j).equals("02")) {

                    }
                }
                BodyRegions.partsByRegion.put(4, bodyPartArray);
            } else if (positiveCompositionCode.equals("4")) {


                prefs.put("frontReproductiveOrganFlagExternal", positive.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("41")) { // 生殖器
                        String ReproductiveOrganNameInside = data.get(j).getPartName();
                        prefs.put("frontReproductiveOrganNameInside", ReproductiveOrganNameInside);
                        BodyPart.REPRODUCTIVEORGAN.setPartName(ReproductiveOrganNameInside);

                        prefs.put("frontReproductiveOrganCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("41");
                        }

                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("41")) {
                        bodyPartArray[j] = BodyPart.REPRODUCTIVEORGAN;
                    } else if (partCodeIdList.get(j).equals("02")) {

                    }
                }
                BodyRegions.partsByRegion.put(5, bodyPartArray);
            } else if (positiveCompositionCode.equals("5")) {


                prefs.put("frontDownLimbFlagExternal", positive.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.PositiveBean.DataBeanX> data = positive.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("51")) { // 下肢
                        String DownLimbNameInside = data.get(j).getPartName();
                        prefs.put("frontDownLimbNameInside", DownLimbNameInside);
                        BodyPart.DOWNLIMB.setPartName(DownLimbNameInside);

                        prefs.put("frontDownLimbCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {
                            partCodeIdList.add("51");
                        }

                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("51")) {
                        bodyPartArray[j] = BodyPart.DOWNLIMB;
                    } else if (partCodeIdList.get(j).equals("02")) {

                    }
                }
                BodyRegions.partsByRegion.put(6, bodyPartArray);
            }
        }
        // Back composition codes map to region keys as "0"->7, "1"->8, "5"->18, "6"->9, "7"->16,
        // "8"->17. The keys are not consecutive, so code that reads partsByRegion must use these
        // exact numbers. Back compositions "2" to "4" are not handled and leave their keys
        // untouched.
        SpUtils prefs1 = SpUtils.getInstance();
        List<ObtainBodyLocationBean.NegativeBean> negative = bodyLocationBean.getNegative();
        for (int i = 0; i < negative.size(); i++) {
            String negativeCompositionCode = negative.get(i).getCompositionCode();
            // The back head group accepts only part codes "01", "03" and "07". Other codes inside
            // it, such as "02", are dropped.
            if (negativeCompositionCode.equals("0")) {
                prefs1.put("backHeadFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("01")) { // 头
                        String BackHeadNameInside = data.get(j).getPartName();
                        prefs1.put("backHeadNameInside", BackHeadNameInside);
                        BodyPart.BACKHEAD.setPartName(BackHeadNameInside);

                        prefs1.put("backHeadCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("01");
                        }

                    } else if (partCode.equals("03")) { // 耳
                        String BackEarNameInside = data.get(j).getPartName();
                        prefs1.put("backEarNameInside", BackEarNameInside);
                        BodyPart.BACKEAR.setPartName(BackEarNameInside);

                        prefs1.put("backEarCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("03");
                        }

                    } else if (partCode.equals("07")) { // 颈
                        String BackNeckNameInside = data.get(j).getPartName();
                        prefs1.put("backNeckNameInside", BackNeckNameInside);
                        BodyPart.BACKNECK.setPartName(BackNeckNameInside);

                        prefs1.put("backNeckCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("07");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("01")) {
                        bodyPartArray[j] = BodyPart.BACKHEAD;
                    } else if (partCodeIdList.get(j).equals("03")) {
                        bodyPartArray[j] = BodyPart.BACKEAR;
                    } else if (partCodeIdList.get(j).equals("07")) {
                        bodyPartArray[j] = BodyPart.BACKNECK;
                    }
                }
                // Uses the back constants (BACKHEAD, BACKEAR, BACKNECK), so front and back names
                // for the same part code stay separate.
                BodyRegions.partsByRegion.put(7, bodyPartArray);
            } else if (negativeCompositionCode.equals("1")) {


                prefs1.put("backUpLimbFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("11")) { // 上肢
                        String BackUpLimbNameInside = data.get(j).getPartName();
                        prefs1.put("backUpLimbNameInside", BackUpLimbNameInside);
                        BodyPart.BACKUPLIMB.setPartName(BackUpLimbNameInside);

                        prefs1.put("backUpLimbCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("11");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("11")) {
                        bodyPartArray[j] = BodyPart.BACKUPLIMB;
                    } else if (partCodeIdList.get(j).equals("03")) {

                    }
                }
                BodyRegions.partsByRegion.put(8, bodyPartArray);
            } else if (negativeCompositionCode.equals("5")) {


                prefs1.put("backDownLimbFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("51")) { // 下肢
                        String BackDownLimbNameInside = data.get(j).getPartName();
                        prefs1.put("backDownLimbNameInside", BackDownLimbNameInside);
                        BodyPart.BACKDOWNLIMB.setPartName(BackDownLimbNameInside);

                        prefs1.put("backDownLimbCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("51");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("51")) {
                        bodyPartArray[j] = BodyPart.BACKDOWNLIMB;
                    } else if (partCodeIdList.get(j).equals("03")) {

                    }
                }
                // Back lower limb is stored under 18, not 10. A lookup by consecutive number will
                // miss it.
                BodyRegions.partsByRegion.put(18, bodyPartArray);
            } else if (negativeCompositionCode.equals("6")) {


                prefs1.put("backBackFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("61")) { // 背
                        String BackBackNameInside = data.get(j).getPartName();
                        prefs1.put("backBackNameInside", BackBackNameInside);
                        BodyPart.BACKBACK.setPartName(BackBackNameInside);

                        prefs1.put("backBackCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("61");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("61")) {
                        bodyPartArray[j] = BodyPart.BACKBACK;
                    } else if (partCodeIdList.get(j).equals("03")) {

                    }
                }
                // Back composition "6" goes to key 9, and "7" and "8" go to 16 and 17.
                BodyRegions.partsByRegion.put(9, bodyPartArray);
            } else if (negativeCompositionCode.equals("7")) {


                prefs1.put("backWaistFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("71")) { // 腰
                        String BackWaistNameInside = data.get(j).getPartName();
                        prefs1.put("backWaistNameInside", BackWaistNameInside);
                        BodyPart.BACKWAIST.setPartName(BackWaistNameInside);

                        prefs1.put("backWaistCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("71");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("71")) {
                        bodyPartArray[j] = BodyPart.BACKWAIST;
                    } else if (partCodeIdList.get(j).equals("03")) {

                    }
                }
                BodyRegions.partsByRegion.put(16, bodyPartArray);
            } else if (negativeCompositionCode.equals("8")) {


                prefs1.put("backHipFlagExternal", negative.get(i).getDisplayFlag());
                List<String> partCodeIdList = new ArrayList<>();
                List<ObtainBodyLocationBean.NegativeBean.DataBean> data = negative.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    String partCode = data.get(j).getPartCode();
                    if (partCode.equals("81")) { // 臀
                        String BackHipNameInside = data.get(j).getPartName();
                        BodyPart.BACKHIP.setPartName(BackHipNameInside);
                        prefs1.put("backHipNameInside", BackHipNameInside);


                        prefs1.put("backHipCodeInside", data.get(j).getPartCode());
                        String displayFlag = data.get(j).getDisplayFlag();
                        if (displayFlag.equals("1")) {

                            partCodeIdList.add("81");
                        }
                    }
                }
                BodyPart[] bodyPartArray = new BodyPart[partCodeIdList.size()];
                for (int j = 0; j < partCodeIdList.size(); j++) {
                    if (partCodeIdList.get(j).equals("81")) {
                        bodyPartArray[j] = BodyPart.BACKHIP;
                    } else if (partCodeIdList.get(j).equals("03")) {

                    }
                }
                // Back composition "8" maps to key 17.
                BodyRegions.partsByRegion.put(17, bodyPartArray);
            }
        }
    }

    /** Shows the view for the current facing and passes the return-back state to both presenters. */
    private void applyViewState() {
        // Called before isFrontView flips. Here the visible container matches the current facing:
        // front shows container, back shows containerChild. This is the opposite of
        // updateBodyVisibility, which runs before the facing flips.
        if (isFacingFront) {                                          // 正面
            if (isSexSwapped) {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    // Both presenters always get the same value, whichever container is visible,
                    // so the hidden view stays in step.
                    frontPresenter.onReturnBack(true);
                    childPresenter.onReturnBack(true);
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onReturnBack(false);
                    childPresenter.onReturnBack(false);
                }
            } else {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onReturnBack(true);
                    childPresenter.onReturnBack(true);
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onReturnBack(false);
                    childPresenter.onReturnBack(false);
                }
            }
        } else {                                                      // 背面
            if (isSexSwapped) {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onReturnBack(true);
                    childPresenter.onReturnBack(true);
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onReturnBack(false);
                    childPresenter.onReturnBack(false);
                }
            } else {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onReturnBack(true);
                    childPresenter.onReturnBack(true);
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onReturnBack(false);
                    childPresenter.onReturnBack(false);
                }
            }
        }
    }

    /**
     * 同步更新前后视图的性别显示（用于性别切换同步）
     */
    private void syncBodyViews() {
        // Visibility follows the current facing, as in applyViewState. Both presenters receive the
        // pre-toggle isSexSwapped, because the caller flips it only after this returns.
        if (isFacingFront) { // 正面
            if (isSexSwapped) {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    // Always passes the same value to both presenters so front and back stay on
                    // the same sex. The two inner isFrontView branches do the same thing.
                    frontPresenter.onSexChanged(Boolean.valueOf(true));
                    childPresenter.onSexChanged(Boolean.valueOf(true));
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(true));
                    childPresenter.onSexChanged(Boolean.valueOf(true));
                }
            } else {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(false));
                    childPresenter.onSexChanged(Boolean.valueOf(false));
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    containerChild.setVisibility(View.INVISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(false));
                    childPresenter.onSexChanged(Boolean.valueOf(false));
                }
            }
        } else { // 背面
            if (isSexSwapped) {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(true));
                    childPresenter.onSexChanged(Boolean.valueOf(true));
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(true));
                    childPresenter.onSexChanged(Boolean.valueOf(true));
                }
            } else {
                if (isFrontView) {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(false));
                    childPresenter.onSexChanged(Boolean.valueOf(false));
                } else {
                    turn_around_tv.setVisibility(View.VISIBLE);
                    llText.setVisibility(View.GONE);
                    container.setVisibility(View.INVISIBLE);
                    containerChild.setVisibility(View.VISIBLE);
                    frontPresenter.onSexChanged(Boolean.valueOf(false));
                    childPresenter.onSexChanged(Boolean.valueOf(false));
                }
            }
        }
    }

    /**
     * Loads the right drawer's list for partCode. sex is sent as given; the skin button passes the
     * sexSex code.
     */
    private void loadSideslipMenu(String partCode, String sex) {
        // 加载侧边栏
        RequestParams requestParams = new RequestParams();
        requestParams.put("partCode", partCode);
        requestParams.put("sex", sex);
        HttpObserver<List<ObtainSideslipMenuBean>> obtainSideslipMenuBean =
                new HttpObserver<List<ObtainSideslipMenuBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Replaces any subscription stored by loadBodyLocation.
                        GuideDiagnoseBodyFragment2.this.disposable = disposable;
                    }
                    @Override
                    public void onSuccess(List<ObtainSideslipMenuBean> responseBody) {

                        // Show/hide right menu empty state
                        updateEmptyState(responseBody);

                        // updateEmptyState runs first and calls size() on the response, so a null
                        // response fails before the shared list is touched.
                        rightMenuItems.clear();
                        rightMenuItems.addAll(responseBody);
                        // A new adapter and layout manager are attached on every successful load,
                        // both backed by the shared rightMenuItems list.
                        SideMenuAdapter rightMenuAdapter = new SideMenuAdapter(context, rightMenuItems);
                        rightMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        rightMenu.setAdapter(rightMenuAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors change nothing on screen. The right menu and empty-state image
                        // keep whatever the previous load left.
                        e.getMessage();
                    }
                };
        ApiService.obtainSideslipMenu(new RequestObserver<>
                (context, obtainSideslipMenuBean, true), requestParams);
    }

    /** Show/hide empty state based on menu item count. */
    private void updateEmptyState(List<ObtainSideslipMenuBean> items) {
        // Exactly one of the empty image and the list is visible afterwards. Zero items shows the
        // image and hides the list, and any item count reverses that.
        boolean isEmpty = items.size() == 0;

        // 空状态图片
        if (isEmpty) {
            ivRightEmpty.setVisibility(View.VISIBLE);
            rightMenu.setVisibility(View.GONE);
        } else {
            ivRightEmpty.setVisibility(View.GONE);
            rightMenu.setVisibility(View.VISIBLE);
        }
    }
}
