package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZGElectronBillPicBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.social.share.ShareHelper;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

/**
 * Shows one electronic bill as an image fetched by invoice type and order id. The user can
 * enlarge, save or share it.
 */
public class XZGElectronBillInfoActivity extends BaseActivity {
    @BindView(R.id.image_bill)
    ImageView mImageView;
    @BindView(R.id.btn_savePic)
    Button mSavePicBtn;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private Bitmap billBitmap;
    private String invoiceType = "";
    private String orderId = "";
    private String billSeven = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xzgelectron_bill_info;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText("电子票据");
        // Share stays hidden until a bill image decodes; onSuccess shows it.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xzg_share, 0, 0, 0);
        Intent intent = getIntent();
        // Extra five is the invoice type and six is the order id, both sent with the request.
        // Seven is the link passed to share.
        invoiceType = intent.getStringExtra("xzg_electron_bill_five");
        orderId = intent.getStringExtra("xzg_electron_bill_six");
        billSeven = intent.getStringExtra("xzg_electron_bill_seven");
        loadBill();
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, XZGElectronPicShowActivity.class);
                // The image reaches the viewer as JPEG bytes at quality 100 in the intent extras.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                billBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bytes = baos.toByteArray();
                intent.putExtra("picture",bytes);
                activity.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_right, R.id.tv_title_close, R.id.tv_title_left, R.id.btn_savePic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_savePic:
                File appDir = new File(AppConstants.PHOTO_DIR);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // A UUID has 36 characters; removing its 4 dashes leaves 32. With ".jpeg" that
                // gives a 37-character name, so each save gets a new file.
                String fileName = UUID.randomUUID().toString().replace("-", "") + ".jpeg";
                String filePath = AppConstants.PHOTO_DIR + fileName;
                File file = new File(appDir, fileName);
                boolean saveBitmap = CodeImageUtils.saveBitmap(billBitmap, file, Bitmap.CompressFormat.JPEG);
                if (saveBitmap) {
                    ToastUtils.show("保存成功");
                    //保存图片后发送广播通知更新数据库
                    try {
                        // Also copies the image into the media store so galleries list it. A
                        // failure here is only logged, because the file is already saved.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, null);
                    sendBroadcast(intent);
                } else {
                    ToastUtils.show("保存失败");
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                // ShareHelper is a single shared instance, so the share type is set before each
                // share rather than relying on an earlier value.
                ShareHelper.getInstance().setShareType(0);
                ShareHelper.getInstance().shareWebPage(activity, billSeven, "示例健康平台", "电子发票链接分享", R.drawable.xz_share_logo);
                break;
        }
    }

    private void loadBill() {
        RequestParams params = new RequestParams();
        params.put("invoice_type", invoiceType);
        params.put("order_id", orderId);
        HttpObserver<XZGElectronBillPicBean> httpObserver = new HttpObserver<XZGElectronBillPicBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZGElectronBillPicBean onResult) {
                // The reply can arrive after the screen is closing; in that case the views are
                // left untouched.
                if (activity.isFinishing()) {
                    return;
                }
                // The image, the save button and share are shown together only when the string
                // decodes to a bitmap. A null result or undecodable data hides all three.
                if (onResult != null) {
                    billBitmap = decodeBitmap(onResult.getImgBase64Str());
                    if (billBitmap != null) {
                        mImageView.setVisibility(View.VISIBLE);
                        mImageView.setImageBitmap(billBitmap);
                        mSavePicBtn.setVisibility(View.VISIBLE);
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        mImageView.setVisibility(View.INVISIBLE);
                        mSavePicBtn.setVisibility(View.INVISIBLE);
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mImageView.setVisibility(View.INVISIBLE);
                    mSavePicBtn.setVisibility(View.INVISIBLE);
                    tvTitleRight.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only share is hidden. The image and the save button keep their layout
                // state.
                if (activity.isFinishing()) {
                    return;
                }
                LogUtils.log(e.getMessage());
                tvTitleRight.setVisibility(View.INVISIBLE);
            }
        };
        ApiService.getElectronBillPic(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Returns null instead of throwing. Any decoding exception is caught, and BitmapFactory also
     * returns null for bytes that are not an image.
     */
    public Bitmap decodeBitmap(String bitStr) {
        byte[] bitmapArray;
        Bitmap bitmap = null;
        try {
            bitmapArray = Base64.decode(bitStr, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
