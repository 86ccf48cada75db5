package com.hr.zdyfy.patient.medule.introduce.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class DiDoctorArrFragment_ViewBinding implements Unbinder {
  private DiDoctorArrFragment target;

  /**
   * Each container is kept here so unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View doc1Target;

  private View doc2Target;

  private View doc3Target;

  private View doc4Target;

  private View doc5Target;

  private View doc6Target;

  private View doc7Target;

  private View doc8Target;

  @UiThread
  public DiDoctorArrFragment_ViewBinding(final DiDoctorArrFragment target, View source) {
    this.target = target;

    View view;
    // Every view is required. A missing id throws with the field name in the message, and a view
    // of another type fails the cast.
    target.docName1 = Utils.findRequiredViewAsType(source, R.id.doc_name_1, "field 'docName1'", TextView.class);
    target.docTitle1 = Utils.findRequiredViewAsType(source, R.id.doc_title_1, "field 'docTitle1'", TextView.class);
    // The same view serves as field doc1 and as the click source for onClick.
    view = Utils.findRequiredView(source, R.id.doc_1, "field 'doc1' and method 'onClick'");
    target.doc1 = Utils.castView(view, R.id.doc_1, "field 'doc1'", LinearLayout.class);
    doc1Target = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName2 = Utils.findRequiredViewAsType(source, R.id.doc_name_2, "field 'docName2'", TextView.class);
    target.docTitle2 = Utils.findRequiredViewAsType(source, R.id.doc_title_2, "field 'docTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_2, "field 'doc2' and method 'onClick'");
    target.doc2 = Utils.castView(view, R.id.doc_2, "field 'doc2'", LinearLayout.class);
    doc2Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName3 = Utils.findRequiredViewAsType(source, R.id.doc_name_3, "field 'docName3'", TextView.class);
    target.docTitle3 = Utils.findRequiredViewAsType(source, R.id.doc_title_3, "field 'docTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_3, "field 'doc3' and method 'onClick'");
    target.doc3 = Utils.castView(view, R.id.doc_3, "field 'doc3'", LinearLayout.class);
    doc3Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName4 = Utils.findRequiredViewAsType(source, R.id.doc_name_4, "field 'docName4'", TextView.class);
    target.docTitle4 = Utils.findRequiredViewAsType(source, R.id.doc_title_4, "field 'docTitle4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_4, "field 'doc4' and method 'onClick'");
    target.doc4 = Utils.castView(view, R.id.doc_4, "field 'doc4'", LinearLayout.class);
    doc4Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName5 = Utils.findRequiredViewAsType(source, R.id.doc_name_5, "field 'docName5'", TextView.class);
    target.docTitle5 = Utils.findRequiredViewAsType(source, R.id.doc_title_5, "field 'docTitle5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_5, "field 'doc5' and method 'onClick'");
    target.doc5 = Utils.castView(view, R.id.doc_5, "field 'doc5'", LinearLayout.class);
    doc5Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName6 = Utils.findRequiredViewAsType(source, R.id.doc_name_6, "field 'docName6'", TextView.class);
    target.docTitle6 = Utils.findRequiredViewAsType(source, R.id.doc_title_6, "field 'docTitle6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_6, "field 'doc6' and method 'onClick'");
    target.doc6 = Utils.castView(view, R.id.doc_6, "field 'doc6'", LinearLayout.class);
    doc6Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName7 = Utils.findRequiredViewAsType(source, R.id.doc_name_7, "field 'docName7'", TextView.class);
    target.docTitle7 = Utils.findRequiredViewAsType(source, R.id.doc_title_7, "field 'docTitle7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_7, "field 'doc7' and method 'onClick'");
    target.doc7 = Utils.castView(view, R.id.doc_7, "field 'doc7'", LinearLayout.class);
    doc7Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.docName8 = Utils.findRequiredViewAsType(source, R.id.doc_name_8, "field 'docName8'", TextView.class);
    target.docTitle8 = Utils.findRequiredViewAsType(source, R.id.doc_title_8, "field 'docTitle8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_8, "field 'doc8' and method 'onClick'");
    target.doc8 = Utils.castView(view, R.id.doc_8, "field 'doc8'", LinearLayout.class);
    doc8Target = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiDoctorArrFragment target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no views after its view is gone.
    target.docName1 = null;
    target.docTitle1 = null;
    target.doc1 = null;
    target.docName2 = null;
    target.docTitle2 = null;
    target.doc2 = null;
    target.docName3 = null;
    target.docTitle3 = null;
    target.doc3 = null;
    target.docName4 = null;
    target.docTitle4 = null;
    target.doc4 = null;
    target.docName5 = null;
    target.docTitle5 = null;
    target.doc5 = null;
    target.docName6 = null;
    target.docTitle6 = null;
    target.doc6 = null;
    target.docName7 = null;
    target.docTitle7 = null;
    target.doc7 = null;
    target.docName8 = null;
    target.docTitle8 = null;
    target.doc8 = null;

    // The listeners capture the fragment, so they are removed to keep the views from holding it
    // reachable.
    doc1Target.setOnClickListener(null);
    doc1Target = null;
    doc2Target.setOnClickListener(null);
    doc2Target = null;
    doc3Target.setOnClickListener(null);
    doc3Target = null;
    doc4Target.setOnClickListener(null);
    doc4Target = null;
    doc5Target.setOnClickListener(null);
    doc5Target = null;
    doc6Target.setOnClickListener(null);
    doc6Target = null;
    doc7Target.setOnClickListener(null);
    doc7Target = null;
    doc8Target.setOnClickListener(null);
    doc8Target = null;
  }
}
