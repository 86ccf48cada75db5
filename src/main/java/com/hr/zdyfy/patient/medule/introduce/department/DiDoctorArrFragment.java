package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.DeptDocBean;

import java.util.List;

/**
 * Shows up to eight fixed doctor slots, each with one doctor's name and title. Entries past the
 * eighth are not shown.
 */
public class DiDoctorArrFragment extends BaseFragment {

  @BindView(R.id.doc_1)
  LinearLayout doc1;
  @BindView(R.id.doc_2)
  LinearLayout doc2;
  @BindView(R.id.doc_3)
  LinearLayout doc3;
  @BindView(R.id.doc_4)
  LinearLayout doc4;
  @BindView(R.id.doc_5)
  LinearLayout doc5;
  @BindView(R.id.doc_6)
  LinearLayout doc6;
  @BindView(R.id.doc_7)
  LinearLayout doc7;
  @BindView(R.id.doc_8)
  LinearLayout doc8;
  @BindView(R.id.doc_name_1)
  TextView docName1;
  @BindView(R.id.doc_name_2)
  TextView docName2;
  @BindView(R.id.doc_name_3)
  TextView docName3;
  @BindView(R.id.doc_name_4)
  TextView docName4;
  @BindView(R.id.doc_name_5)
  TextView docName5;
  @BindView(R.id.doc_name_6)
  TextView docName6;
  @BindView(R.id.doc_name_7)
  TextView docName7;
  @BindView(R.id.doc_name_8)
  TextView docName8;
  @BindView(R.id.doc_title_1)
  TextView docTitle1;
  @BindView(R.id.doc_title_2)
  TextView docTitle2;
  @BindView(R.id.doc_title_3)
  TextView docTitle3;
  @BindView(R.id.doc_title_4)
  TextView docTitle4;
  @BindView(R.id.doc_title_5)
  TextView docTitle5;
  @BindView(R.id.doc_title_6)
  TextView docTitle6;
  @BindView(R.id.doc_title_7)
  TextView docTitle7;
  @BindView(R.id.doc_title_8)
  TextView docTitle8;

  /**
   * -1 means no slot starts highlighted.
   */
  private int selectedIndex = -1;
  private List<DeptDocBean> doctors;
  private DiDoctorArrangeActivity arrangeActivity;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a DiDoctorArrangeActivity. Any other host fails here with a
    // ClassCastException.
    this.arrangeActivity = (DiDoctorArrangeActivity) context;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_doctor_arr_fragment;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    showDoctors();
  }

  /**
   * Runs once, from initView. A null list leaves every slot as laid out. Slot k is made visible
   * only when the list holds at least k doctors; for example, 3 doctors fill doc1 to doc3.
   */
  private void showDoctors() {
    if (doctors != null) {
      int size = doctors.size();
      if (size > 0) {
        doc1.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(0);
        docName1.setText(doc.getEmplName());
        docTitle1.setText(doc.getTitle1Name());
        // The highlight applies only to the first slot, and only when selectedIndex is 0.
        if (selectedIndex == 0) {
          doc1.setBackgroundResource(R.drawable.doc_secect_bg);
          docName1.setTextColor(getResources().getColor(R.color.whiteColor));
          docTitle1.setTextColor(getResources().getColor(R.color.whiteColor));
        }
      }
      if (size > 1) {
        doc2.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(1);
        docName2.setText(doc.getEmplName());
        docTitle2.setText(doc.getTitle1Name());
      }
      if (size > 2) {
        doc3.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(2);
        docName3.setText(doc.getEmplName());
        docTitle3.setText(doc.getTitle1Name());
      }
      if (size > 3) {
        doc4.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(3);
        docName4.setText(doc.getEmplName());
        docTitle4.setText(doc.getTitle1Name());
      }
      if (size > 4) {
        doc5.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(4);
        docName5.setText(doc.getEmplName());
        docTitle5.setText(doc.getTitle1Name());
      }
      if (size > 5) {
        doc6.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(5);
        docName6.setText(doc.getEmplName());
        docTitle6.setText(doc.getTitle1Name());
      }
      if (size > 6) {
        doc7.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(6);
        docName7.setText(doc.getEmplName());
        docTitle7.setText(doc.getTitle1Name());
      }
      if (size > 7) {
        doc8.setVisibility(View.VISIBLE);
        DeptDocBean doc = doctors.get(7);
        docName8.setText(doc.getEmplName());
        docTitle8.setText(doc.getTitle1Name());
      }
    }
  }

  /**
   * Must be called before the view is created, since showDoctors runs only from initView and later
   * calls are not drawn. The list is kept by reference, not copied.
   */
  public void setDoctors(int index, List<DeptDocBean> doctors) {
    this.doctors = doctors;
    this.selectedIndex = index;
  }

  /**
   * Slot k passes doctors.get(k-1) together with that slot's own container and text views.
   */
  @OnClick({R.id.doc_1, R.id.doc_2, R.id.doc_3, R.id.doc_4, R.id.doc_5, R.id.doc_6, R.id.doc_7, R.id.doc_8})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.doc_1:
        arrangeActivity.switchDoctor(doctors.get(0),doc1,docName1,docTitle1);
        break;
      case R.id.doc_2:
        arrangeActivity.switchDoctor(doctors.get(1),doc2,docName2,docTitle2);
        break;
      case R.id.doc_3:
        arrangeActivity.switchDoctor(doctors.get(2),doc3,docName3,docTitle3);
        break;
      case R.id.doc_4:
        arrangeActivity.switchDoctor(doctors.get(3),doc4,docName4,docTitle4);
        break;
      case R.id.doc_5:
        arrangeActivity.switchDoctor(doctors.get(4),doc5,docName5,docTitle5);
        break;
      case R.id.doc_6:
        arrangeActivity.switchDoctor(doctors.get(5),doc6,docName6,docTitle6);
        break;
      case R.id.doc_7:
        arrangeActivity.switchDoctor(doctors.get(6),doc7,docName7,docTitle7);
        break;
      case R.id.doc_8:
        arrangeActivity.switchDoctor(doctors.get(7),doc8,docName8,docTitle8);
        break;
    }
  }
}
