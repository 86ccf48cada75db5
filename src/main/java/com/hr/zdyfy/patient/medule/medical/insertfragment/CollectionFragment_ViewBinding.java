package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Connects collectionStarIv to the layout view and routes its clicks to
 * CollectionFragment.onClick.
 */
public class CollectionFragment_ViewBinding implements Unbinder {

    private CollectionFragment target;

    private View collectionStarView;

    @UiThread
    public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.collection_star_iv, "field 'collectionStarIv' and method 'onClick'");
        target.collectionStarIv = Utils.castView(view, R.id.collection_star_iv, "field 'collectionStarIv'", ImageView.class);
        collectionStarView = view;
        // The debouncing listener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFragment target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionStarIv = null;

        // Removing the listener stops the view from holding a reference to the fragment.
        collectionStarView.setOnClickListener(null);
        collectionStarView = null;
    }
}
