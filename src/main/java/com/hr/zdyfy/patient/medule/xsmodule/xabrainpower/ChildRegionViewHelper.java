package com.hr.zdyfy.patient.medule.xsmodule.xabrainpower;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.medule.introduce.gudie.RegionViewHelper;

/**
 * Answers a touch on the child body map as the front map does (RegionViewHelper): the drawer's
 * left menu lists the touched region's parts, the right menu the symptoms of the chosen part.
 */
public class ChildRegionViewHelper {
    private final RegionViewHelper helper;

    public ChildRegionViewHelper(WaveEffectLayoutChild container, Context context, DrawerLayout drawer,
                                 TextView leftTitle, RecyclerView leftMenu, TextView rightTitle, RecyclerView rightMenu,
                                 ImageView ivLeftEmpty, ImageView ivRightEmpty) {
        helper = new RegionViewHelper(null, context, drawer, leftTitle, leftMenu, rightTitle, rightMenu, ivLeftEmpty, ivRightEmpty);
    }

    /**
     * @param region the region number WaveEffectLayoutChild computed; -1 (outside the body) does nothing
     */
    public void selectRegion(int region) {
        helper.selectRegion(region);
    }
}
