package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.CustomCommonLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over hospitalization applications. Each model chooses its own row layout, and edits in a
 * row's phone and remark fields are written straight back into that row's model.
 */
public class HHospitalizationApplicationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  private Context context;
  private List<HospitalizationApplicationModel> models;
  private Pair<Integer, Integer> listener;

  /**
   * Row type codes are 0 for this hospital and 1 for transfer. Any other value gets the apply row.
   */
  static final int itemOurHospitalType = 0;
  static final int itemTransferType = 1;


  /**
   * The caller's list is held as given, not copied, so changes to it show here once the adapter is
   * notified. listener may be null, and clicks are then ignored.
   */
  public HHospitalizationApplicationListAdapter(BaseActivity activity, ArrayList<HospitalizationApplicationModel> models, Pair<Integer, Integer> listener) {
    context = activity;
    this.models = models;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    // Any viewType other than 0 or 1 inflates the apply layout, so an unknown code still produces
    // a row.
    if (viewType == itemOurHospitalType) {
      return new OurHospitalViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_our_hospital_adapter, parent, false));
    } else if (viewType == itemTransferType) {
      return new TransferViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_transfer_adapter, parent, false));
    } else {
      return new ApplyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_apply_adapter, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    int type = getItemViewType(position);
    final HospitalizationApplicationModel model = models.get(position);

    // A null entry skips binding, so the holder keeps whatever content it showed before.
    if (model == null) {
      return;
    }

    if (type == itemOurHospitalType) {

      OurHospitalViewHolder ourHospitalHolder = (OurHospitalViewHolder) holder;

      // Name, ID card and phone are masked before display. The age is worked out from the ID card
      // number.
      ourHospitalHolder.customAppointmentType.setCenterText(StringUtils.nullToEmpty(model.getApplyTypeName()));
      ourHospitalHolder.customName.setCenterText(PrivacyUtils.maskName(model.getPatientName()));
      ourHospitalHolder.customSex.setCenterText(StringUtils.nullToEmpty(model.getPatientSexName()));
      ourHospitalHolder.customAge.setCenterText(DateUtils.getAgeByIdCard(model.getPatientIdentitycard()));
      ourHospitalHolder.customIdCard.setCenterText(StringUtils.nullToEmpty(PrivacyUtils.maskIdCard(model.getPatientIdentitycard())));
      ourHospitalHolder.customInHospitalNum.setCenterText(StringUtils.nullToEmpty(model.getInHospitalNo()));
      ourHospitalHolder.customMedicalRecordNumber.setCenterText(StringUtils.nullToEmpty(model.getPatientNo()));
      ourHospitalHolder.customContact.setCenterText(StringUtils.nullToEmpty(PrivacyUtils.maskPhone(model.getPatientMobile())));
      ourHospitalHolder.customInHospitalTime.setCenterText(StringUtils.nullToEmpty(model.getInDate()));
      ourHospitalHolder.customInDept.setCenterText(StringUtils.nullToEmpty(model.getDeptName()));
      ourHospitalHolder.customBed.setCenterText(StringUtils.nullToEmpty(model.getBedName()));
      // Phone and remark are the editable fields. Their edits reach the model through the watchers
      // added below; the watchers of the model bound before are taken off first.
      ourHospitalHolder.etPhone.removeTextChangedListener(ourHospitalHolder.phoneWatcher);
      ourHospitalHolder.etMark.removeTextChangedListener(ourHospitalHolder.markWatcher);
      ourHospitalHolder.etPhone.setText(StringUtils.nullToEmpty(model.getOthereMobile()));
      ourHospitalHolder.etMark.setText(StringUtils.nullToEmpty(model.getMark()));

      // Codes passed to the listener with the position: 0 for admission time, 1 for department, 2
      // for bed. The apply button sends 5.
      ourHospitalHolder.customInHospitalTime.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 0);
        }
      });

      ourHospitalHolder.customInDept.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 1);
        }
      });

      ourHospitalHolder.customBed.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 2);
        }
      });

      // Watcher field 0 stores the other contact phone and field 1 stores the remark, both on this
      // row's model.
      ourHospitalHolder.phoneWatcher = createFieldWatcher(0, model);
      ourHospitalHolder.markWatcher = createFieldWatcher(1, model);
      ourHospitalHolder.etPhone.addTextChangedListener(ourHospitalHolder.phoneWatcher);
      ourHospitalHolder.etMark.addTextChangedListener(ourHospitalHolder.markWatcher);

    } else if (type == itemTransferType) {

      TransferViewHolder transferHolder = (TransferViewHolder) holder;

      // Same fields as the type 0 row, without the inpatient and record numbers, and with a
      // picture grid added.
      transferHolder.customAppointmentType.setCenterText(StringUtils.nullToEmpty(model.getApplyTypeName()));
      transferHolder.customName.setCenterText(PrivacyUtils.maskName(model.getPatientName()));
      transferHolder.customSex.setCenterText(StringUtils.nullToEmpty(model.getPatientSexName()));
      transferHolder.customAge.setCenterText(DateUtils.getAgeByIdCard(model.getPatientIdentitycard()));
      transferHolder.customIdCard.setCenterText(StringUtils.nullToEmpty(PrivacyUtils.maskIdCard(model.getPatientIdentitycard())));

      transferHolder.customContact.setCenterText(StringUtils.nullToEmpty(PrivacyUtils.maskPhone(model.getPatientMobile())));
      transferHolder.customInHospitalTime.setCenterText(StringUtils.nullToEmpty(model.getInDate()));
      transferHolder.customInDept.setCenterText(StringUtils.nullToEmpty(model.getDeptName()));
      transferHolder.customBed.setCenterText(StringUtils.nullToEmpty(model.getBedName()));
      transferHolder.etPhone.removeTextChangedListener(transferHolder.phoneWatcher);
      transferHolder.etMark.removeTextChangedListener(transferHolder.markWatcher);
      transferHolder.etPhone.setText(StringUtils.nullToEmpty(model.getOthereMobile()));
      transferHolder.etMark.setText(StringUtils.nullToEmpty(model.getMark()));

      transferHolder.customInHospitalTime.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 0);
        }
      });

      transferHolder.customInDept.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 1);
        }
      });

      transferHolder.customBed.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 2);
        }
      });
      transferHolder.phoneWatcher = createFieldWatcher(0, model);
      transferHolder.markWatcher = createFieldWatcher(1, model);
      transferHolder.etPhone.addTextChangedListener(transferHolder.phoneWatcher);
      transferHolder.etMark.addTextChangedListener(transferHolder.markWatcher);

      // A new picture adapter is built on every bind. It gets the row position and the same
      // listener this adapter uses.
      HHospitalizationPicAdapter adapter = new HHospitalizationPicAdapter(context, model.getPicList(), position, listener);
      // Grid of pictures that does not scroll on its own
      transferHolder.ry.setLayoutManager(new GridLayoutManager(context, 4) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      });
      transferHolder.ry.setAdapter(adapter);
      // The nested grid cannot take focus, so focus stays with the row's own views.
      transferHolder.ry.setFocusable(false);

    } else {

      ApplyViewHolder applyViewHolder = (ApplyViewHolder) holder;

      // The apply row holds only this button.
      applyViewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dispatchItemClick(position, 5);
        }
      });
    }


  }


  /**
   * Forwards the row position and click code to the listener. Without a listener the click is
   * dropped.
   */
  private void dispatchItemClick(Integer position, int viewType) {
    if (listener != null) {
      listener.onResult(position, viewType);
    }
  }

  @NonNull
  private TextWatcher createFieldWatcher(final int field, final HospitalizationApplicationModel model) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (field == 0) {
          model.setOthereMobile(text);
        } else {
          model.setMark(text);
        }
      }
    };
  }




  @Override
  public int getItemCount() {
    return models.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The layout follows the view type value stored on the model, using the codes above.
    HospitalizationApplicationModel model = models.get(position);

    return model.getItemViewType();
  }





  /**
   * Holder for type 0 rows. ButterKnife binds every field here from the row view.
   */
  static class OurHospitalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.custom_appointment_type)
    CustomCommonLinearLayout customAppointmentType;
    @BindView(R.id.custom_name)
    CustomCommonLinearLayout customName;
    @BindView(R.id.custom_sex)
    CustomCommonLinearLayout customSex;
    @BindView(R.id.custom_age)
    CustomCommonLinearLayout customAge;
    @BindView(R.id.custom_id_card)
    CustomCommonLinearLayout customIdCard;
    @BindView(R.id.custom_in_hospital_num)
    CustomCommonLinearLayout customInHospitalNum;
    @BindView(R.id.custom_medical_record_number)
    CustomCommonLinearLayout customMedicalRecordNumber;
    @BindView(R.id.custom_contact)
    CustomCommonLinearLayout customContact;
    @BindView(R.id.custom_in_hospital_time)
    CustomCommonLinearLayout customInHospitalTime;
    @BindView(R.id.custom_in_dept)
    CustomCommonLinearLayout customInDept;
    @BindView(R.id.custom_bed)
    CustomCommonLinearLayout customBed;
    @BindView(R.id.tv_left_sign)
    TextView tvLeftSign;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_mark)
    ClearEditText etMark;
    @BindView(R.id.view)
    View view;
    TextWatcher phoneWatcher;
    TextWatcher markWatcher;

    OurHospitalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for type 1 rows. Compared with the type 0 holder it adds ry, the picture grid, and
   * lacks the two number fields.
   */
  static class TransferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.custom_appointment_type)
    CustomCommonLinearLayout customAppointmentType;
    @BindView(R.id.custom_name)
    CustomCommonLinearLayout customName;
    @BindView(R.id.custom_sex)
    CustomCommonLinearLayout customSex;
    @BindView(R.id.custom_age)
    CustomCommonLinearLayout customAge;
    @BindView(R.id.custom_id_card)
    CustomCommonLinearLayout customIdCard;
    @BindView(R.id.custom_contact)
    CustomCommonLinearLayout customContact;
    @BindView(R.id.custom_in_hospital_time)
    CustomCommonLinearLayout customInHospitalTime;
    @BindView(R.id.custom_in_dept)
    CustomCommonLinearLayout customInDept;
    @BindView(R.id.custom_bed)
    CustomCommonLinearLayout customBed;
    @BindView(R.id.tv_left_sign)
    TextView tvLeftSign;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_mark)
    ClearEditText etMark;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.view)
    View view;
    TextWatcher phoneWatcher;
    TextWatcher markWatcher;

    TransferViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for the apply row, which only has the apply button.
   */
  static class ApplyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_apply)
    TextView tvApply;

    ApplyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
