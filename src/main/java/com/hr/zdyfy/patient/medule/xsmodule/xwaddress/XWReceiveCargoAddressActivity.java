package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XWReceiveCargoAddressBean;
import com.hr.zdyfy.patient.bean.XYQueryAddressBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class XWReceiveCargoAddressActivity extends BaseActivity {

    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    @BindView(R.id.fl_loading) LoadingFrameLayout flLoading;
    @BindView(R.id.swip) VpSwipeRefreshLayout swip;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.ll_add)
    RelativeLayout llAdd;
    @BindView(R.id.ll_add_two)
    RelativeLayout llAddTwo;

    private XWReceiveCargoAddressAdapter adapter;
    private List<XWReceiveCargoAddressBean> addressList = new ArrayList<>();
    /**
     * The value "" marks browsing mode. Any other value is the id of the address being picked, and
     * it is also passed on to the adapter and the edit page.
     */
    private String selectedId = "";
    /**
     * This bean is returned to the caller on back navigation. It is filled either from the server
     * default or from the matching list row.
     */
    private XWReceiveCargoAddressBean selectedBean = new XWReceiveCargoAddressBean();
    /**
     * This flag is set from the edit page's result and decides whether the next list load copies
     * the selected row into selectedBean.
     */
    private boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xw_activity_receive_cargo_address;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is at least 2. Clicking it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen returns, including after the add and edit pages
        // close.
        refreshList();
    }

    private void setupViews() {
        tvTitleCenter.setText("收货地址");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        // A null or empty extra leaves selectedId at "", which keeps the screen in browsing mode.
        String id = getIntent().getStringExtra("xy_post_one");
        if (id != null && !TextUtils.isEmpty(id)) {
            this.selectedId = id;
        }

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showNetError(false);
                refreshList();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, because each request shows its own
                // LoadingDialog instead.
                swip.setRefreshing(false);
                refreshList();
            }
        });

        adapter = new XWReceiveCargoAddressAdapter(this, addressList, selectedId);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setListener(new XWReceiveCargoAddressAdapter.ItemActionListener() {
            @Override
            public void onItemEditClick(View v, final int position) {
                //编辑：地址编辑页面
                Intent intent = new Intent(activity, XWAddReceiveCargoAddressActivity.class);
                // The stype "1" opens the page for editing. Null fields become "" and a null
                // defaultFlg becomes 0, so the page always gets non-null extras. Request code
                // 10029 must match the check in onActivityResult.
                intent.putExtra("xw_receive_cargo_address_stype", "1");
                intent.putExtra("xw_receive_cargo_address_id", addressList.get(position).getId() == null ? "" : addressList.get(position).getId());
                intent.putExtra("xw_receive_cargo_address_name", addressList.get(position).getAddressee() == null ? "" : addressList.get(position).getAddressee());
                intent.putExtra("xw_receive_cargo_address_phone", addressList.get(position).getTelephone() == null ? "" : addressList.get(position).getTelephone());
                intent.putExtra("xw_receive_cargo_address_district", addressList.get(position).getAddressDistrict() == null ? "" : addressList.get(position).getAddressDistrict());
                intent.putExtra("xw_receive_cargo_address_district_code", addressList.get(position).getAddressDistrictCode() == null ? "" : addressList.get(position).getAddressDistrictCode());
                intent.putExtra("xw_receive_cargo_address_detail", addressList.get(position).getAddressDetail() == null ? "" : addressList.get(position).getAddressDetail());
                intent.putExtra("xw_receive_cargo_address_flg", addressList.get(position).getDefaultFlg() == null ? 0 : addressList.get(position).getDefaultFlg().intValue());
                intent.putExtra("xw_receive_cargo_address_cid", selectedId);
                startActivityForResult(intent, 10029);
            }

            @Override
            public void onItemClick(View v, int position) {

                // An empty selectedId means the screen was opened only for browsing, so tapping a
                // row neither returns nor closes anything.
                if (selectedId.equals("")) {
                    return;
                }

                XWReceiveCargoAddressBean bean = addressList.get(position);
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("xw_receive_cargo_address_bean", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View v, final int position) {
                // A null defaultFlg counts as 0, and only 1 marks the default address. The default
                // address gets one dialog path, where 0 leads to a confirmation before deleting.
                // Other addresses delete at once on 0 and ask for confirmation on 1.
                if (new Integer(addressList.get(position).getDefaultFlg() == null ? 0 : addressList.get(position).getDefaultFlg()) == 1) {
                    new DefaultAddressDeleteDialog(activity, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer data) {
                            if (data != null) {
                                if (data == 0) {
                                    new ConfirmDialog8().show(activity, "删除地址", "确认删除该地址？", "确定", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            deleteAddress(addressList.get(position).getId() == null ? "" : addressList.get(position).getId());
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                            }
                        }
                    });
                } else {
                    new AddressDeleteDialog(activity, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer data) {
                            if (data != null) {
                                if (data == 0) {
                                    // This path skips the confirmation dialog and does not
                                    // re-query the default address afterwards.
                                    deleteAddressSilently(addressList.get(position).getId() == null ? "" : addressList.get(position).getId());
                                } else if (data == 1) {
                                    new ConfirmDialog8().show(activity, "删除地址", "确认删除该地址？", "确定", new ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            deleteAddress(addressList.get(position).getId() == null ? "" : addressList.get(position).getId());
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshList() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // The root layout stays hidden until the load result calls showEmpty or showNetError,
        // which set its visibility again.
        hideRoot();
        loadAddressList();
        rv.scrollToPosition(0);
    }

    /**
     * This delete asks for confirmation first. On success it reloads the list and, when needed,
     * the selected address.
     */
    private void deleteAddress(final String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<XSEmptyBean> callback = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                // The callback returns early when the activity is finishing, so no views are
                // touched and no reload starts after leaving.
                if (activity.isFinishing()) return;
                // If the deleted address was the one being picked, the server's default address is
                // queried again, so selectedBean does not keep pointing at a removed row.
                if (selectedId.equals(id)) {
                    //重新默认地址
                    loadSelectedAddress();
                }
                refreshList();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        RequestObserver<XSEmptyBean> observer = new RequestObserver<>(activity, new LoadingDialog(activity, null), callback);
        ApiService.deleteReceiveAddress(observer, params);
    }

    /**
     * This loads the account's default address into selectedBean and selectedId. The field values
     * are copied, so existing references to selectedBean stay valid.
     */
    private void loadSelectedAddress() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<XYQueryAddressBean> callback = new HttpObserver<XYQueryAddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYQueryAddressBean bean) {
                if (bean != null) {
                    selectedId = bean.getId() == null ? "" : bean.getId();
                    String account = bean.getAccount() == null ? "" : bean.getAccount();
                    String addressDistrictCode = bean.getAddressDistrictCode() == null ? "" : bean.getAddressDistrictCode();
                    String addressDistrict = bean.getAddressDistrict() == null ? "" : bean.getAddressDistrict();
                    String addressDetail = bean.getAddressDetail() == null ? "" : bean.getAddressDetail();
                    String addressee = bean.getAddressee() == null ? "" : bean.getAddressee();
                    String telephone = bean.getTelephone() == null ? "" : bean.getTelephone();
                    int defaultFlg = bean.getDefaultFlg() == null ? 2 : bean.getDefaultFlg();

                    // An empty id from the server is replaced by "00000" in both places, so
                    // selectedId stays non-empty and back navigation still returns selectedBean.
                    if (selectedId.equals("")) {
                        selectedBean.setId("00000");
                        selectedId = "00000";
                    } else {
                        selectedBean.setId(selectedId);
                    }
                    selectedBean.setAccount(account);
                    selectedBean.setAddressDistrictCode(addressDistrictCode);
                    selectedBean.setAddressDistrict(addressDistrict);
                    selectedBean.setAddressDetail(addressDetail);
                    selectedBean.setAddressee(addressee);
                    selectedBean.setTelephone(telephone);
                    selectedBean.setDefaultFlg(defaultFlg);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        //取出默认地址
        RequestObserver<XYQueryAddressBean> observer = new RequestObserver<>(activity, new LoadingDialog(activity, null), callback);
        ApiService.queryDefaultAddress(observer, params);
    }

    private void deleteAddressSilently(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<XSEmptyBean> callback = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean data) {
                if (activity.isFinishing()) return;
                refreshList();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        RequestObserver<XSEmptyBean> observer = new RequestObserver<>(activity, new LoadingDialog(activity, null), callback);
        ApiService.deleteReceiveAddress(observer, params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.ll_add, R.id.ll_add_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                // A result is set only in picking mode and only when selectedBean carries a
                // non-empty id. Every other case just closes without setting a result.
                if (!selectedId.equals("")) {
                    if (selectedBean != null) {
                        if (selectedBean.getId() == null || selectedBean.getId().equals("")) {
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("xw_receive_cargo_address_bean", selectedBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.ll_add:
            case R.id.ll_add_two:
                // At most 10 addresses are allowed. With 10 in the list, size() > 9 holds and the
                // add page is not opened.
                if (addressList.size() > 9) {
                    ToastUtils.show("收货地址不能超过10条");
                    return;
                }
                Intent intent1 = new Intent(activity, XWAddReceiveCargoAddressActivity.class);
                // The stype "0" opens the page for adding. It is started without a result, so the
                // new entry only shows up through the onResume reload.
                intent1.putExtra("xw_receive_cargo_address_stype", "0");
                startActivity(intent1);
                break;
        }
    }

    /**
     * 显示网络错误
     */
    private void showNetError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            // The root layout is always shown opposite to the error overlay.
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示地址为空
     */
    private void showEmpty(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            // The root layout is always shown opposite to the empty overlay.
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 查询收货地址列表
     */
    private void loadAddressList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<XWReceiveCargoAddressBean>> callback = new HttpObserver<List<XWReceiveCargoAddressBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XWReceiveCargoAddressBean> list) {
                if (activity.isFinishing()) return;
                // A null list and an empty list both lead to the empty state.
                if (list != null && list.size() > 0) {
                    llAdd.setVisibility(View.VISIBLE);
                    llAddTwo.setVisibility(View.GONE);
                    // The adapter only receives selectedId at construction, so later changes, such
                    // as those from loadSelectedAddress, reach it here.
                    adapter.setSelectedId(selectedId);

                    addressList.clear();
                    addressList.addAll(list);
                    adapter.notifyDataSetChanged();
                    showEmpty(false);

                    //新增或编辑·刷新
                    //选中列表 根据id 进行赋值
                    if (needRefresh) {
                        if (addressList != null && addressList.size() > 0) {
                            for (int i = 0; i < addressList.size(); i++) {
                                String addressId = addressList.get(i).getId() == null ? "" : addressList.get(i).getId();
                                if (selectedId.equals(addressId)) {
                                    //重新默认地址
                                    XWReceiveCargoAddressBean bean = addressList.get(i);
                                    if (bean != null) {
                                        String id = bean.getId() == null ? "" : bean.getId();
                                        String account = bean.getAccount() == null ? "" : bean.getAccount();
                                        String addressDistrictCode = bean.getAddressDistrictCode() == null ? "" : bean.getAddressDistrictCode();
                                        String addressDistrict = bean.getAddressDistrict() == null ? "" : bean.getAddressDistrict();
                                        String addressDetail = bean.getAddressDetail() == null ? "" : bean.getAddressDetail();
                                        String addressee = bean.getAddressee() == null ? "" : bean.getAddressee();
                                        String telephone = bean.getTelephone() == null ? "" : bean.getTelephone();
                                        int defaultFlg = bean.getDefaultFlg() == null ? 2 : bean.getDefaultFlg();

                                        selectedBean.setId(id);
                                        selectedBean.setAccount(account);
                                        selectedBean.setAddressDistrictCode(addressDistrictCode);
                                        selectedBean.setAddressDistrict(addressDistrict);
                                        selectedBean.setAddressDetail(addressDetail);
                                        selectedBean.setAddressee(addressee);
                                        selectedBean.setTelephone(telephone);
                                        selectedBean.setDefaultFlg(defaultFlg);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    llAdd.setVisibility(View.GONE);
                    llAddTwo.setVisibility(View.VISIBLE);
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // An ApiException means the server answered, so it is shown as an empty list with
                // the second add button. Any other error shows the network error view, whose click
                // listener retries the load.
                if (e instanceof ApiException) {
                    llAdd.setVisibility(View.GONE);
                    llAddTwo.setVisibility(View.VISIBLE);
                    showEmpty(true);
                } else {
                    llAdd.setVisibility(View.GONE);
                    llAddTwo.setVisibility(View.GONE);
                    showNetError(true);
                }
            }
        };
        RequestObserver<List<XWReceiveCargoAddressBean>> observer = new RequestObserver<>(activity,
                new LoadingDialog(activity, null), callback);
        ApiService.queryReceiveAddressList(observer, params);
    }

    /**
     * 隐藏根布局
     */
    private void hideRoot() {
        llRoot.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rules as the title back button.
        if (!selectedId.equals("")) {
            if (selectedBean != null) {
                if (selectedBean.getId() == null || selectedBean.getId().equals("")) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("xw_receive_cargo_address_bean", selectedBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this result before onResume, so needRefresh is already set when
        // onResume reloads the list and the reload can copy the edited row into selectedBean.
        if (requestCode == 10029 && resultCode == RESULT_OK) {
            String operate = data.getStringExtra("xw_add_receive_cargo_address");
            if (operate != null && !operate.equals("")) {
                // A result of "00000" re-queries the default address, and any other non-empty
                // value sets needRefresh only for "11111".
                if (operate.equals("00000")) {
                    //默认地址
                    loadSelectedAddress();
                } else {
                    if (operate.equals("11111")) {
                        //编辑、新增
                        needRefresh = true;
                    } else {
                        //其他
                        needRefresh = false;
                    }
                }
            } else {
                needRefresh = false;
            }
        }
    }
}
