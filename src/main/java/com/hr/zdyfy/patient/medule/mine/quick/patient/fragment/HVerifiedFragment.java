package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;

import java.util.List;

/**
 * Holds one child step fragment in R.id.fl. Each public method forwards to that child only when it
 * is of the expected type.
 */
public class HVerifiedFragment extends BaseFragment {
    @BindView(R.id.tv_verfied2)
    TextView tvVerfied2;
    @BindView(R.id.tv_verfied3)
    TextView tvVerfied3;

    private FragmentManager childFragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_verified;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before addFragment, which does nothing while it is null.
        childFragmentManager = getChildFragmentManager();
        // The flow starts at the ID card upload step.
        addFragment(new HVerifiedUploadIDCardFragment());
    }

    public void addFragment(Fragment fragment) {
        if (childFragmentManager != null) {
            childFragmentManager.beginTransaction().replace(R.id.fl, fragment).commit();
        }
    }

    public void updateVerifiedState(int state) {
        try {
            // State 0 marks step 2, state 1 marks steps 2 and 3, and state 2 clears both. Any
            // other value changes nothing.
            if (state == 0) {
                tvVerfied2.setSelected(true);
            } else if (state == 1) {
                tvVerfied2.setSelected(true);
                tvVerfied3.setSelected(true);
            } else if (state == 2) {//重置
                tvVerfied2.setSelected(false);
                tvVerfied3.setSelected(false);
            }
        } catch (Exception e) {
        }
    }

    public void uploadIdCard() {
        if (childFragmentManager != null) {
            // Only the first fragment in the child manager is consulted. If it is a different
            // type, the call does nothing.
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadIDCardFragment) {
                    HVerifiedUploadIDCardFragment child = (HVerifiedUploadIDCardFragment) fragment;
                    child.cropAndSave();
                }
            }
        }
    }

    public String getIdCardData() {
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadIDCardFragment) {
                    HVerifiedUploadIDCardFragment child = (HVerifiedUploadIDCardFragment) fragment;
                    return child.getImagePath();
                }
            }
        }
        // Null when there is no child manager or the upload child is not showing.
        return null;
    }

    public void uploadMaterial() {
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadMaterialFragment) {
                    HVerifiedUploadMaterialFragment child = (HVerifiedUploadMaterialFragment) fragment;
                    child.checkAndSubmit();
                }
            }
        }
    }

    public String getMaterialData() {
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadMaterialFragment) {
                    HVerifiedUploadMaterialFragment child = (HVerifiedUploadMaterialFragment) fragment;
                    return child.getPatientDefaultValue();
                }
            }
        }
        // "0" when the material step is not the child being shown.
        return "0";
    }

    public void setIdCardPath(String path) {
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadIDCardFragment) {
                    HVerifiedUploadIDCardFragment child = (HVerifiedUploadIDCardFragment) fragment;
                    child.loadImageFromPath(path);
                }
            }
        }
    }

    /**
     * Unlike setIdCardPath, this also passes the image Uri to the child.
     */
    public void setIdCardImage(String path, Uri uri) {
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof HVerifiedUploadIDCardFragment) {
                    HVerifiedUploadIDCardFragment child = (HVerifiedUploadIDCardFragment) fragment;
                    child.loadImageFromUri(path, uri);
                }
            }
        }
    }

}
