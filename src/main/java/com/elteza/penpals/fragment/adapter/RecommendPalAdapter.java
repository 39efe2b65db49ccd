/*
 * Shows recommended pen pals with two row layouts. getViewType sorts each bean by whether it has
 * ossImages, and the delegate passes the bean to the provider registered for that type.
 * RecommendAdapter handles the case without images.
 */
package com.elteza.penpals.fragment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.elteza.penpals.bean.RecommenduserBean;
import com.elteza.penpals.fragment.old.IntroductionLetterProvider;

import java.util.List;

/**
 * @desc ：推荐笔友列表的adapter
 */
public class RecommendPalAdapter extends MultipleItemRvAdapter<RecommenduserBean, BaseViewHolder> {

    /**
     * These ids must equal the viewType values of the registered providers. Otherwise a bean finds
     * no provider for its type.
     */
    public static final int TYPE_HAVE_INTRODUCTION = 1010;
    public static final int TYPE_NO_INTRODUCTION = 1011;


    public RecommendPalAdapter(List<RecommenduserBean> data) {
        super(data);
        // This must run after super. It triggers registerItemProvider, and without it no provider
        // is registered for any view type.
        finishInitialize();
    }

    @Override
    protected int getViewType(RecommenduserBean recommenduserBean) {
        // A null or empty ossImages gives TYPE_NO_INTRODUCTION. Any non-empty value gives
        // TYPE_HAVE_INTRODUCTION. The choice rests on ossImages, not on the intro text.
        if (TextUtils.isEmpty(recommenduserBean.getOssImages())) {
            return TYPE_NO_INTRODUCTION;
        } else {
            return TYPE_HAVE_INTRODUCTION;
        }
    }

    @Override
    public void registerItemProvider() {
        // A registered provider serves its declared viewType. Adding a new type requires
        // registering its provider here.
        mProviderDelegate.registerProvider(new RecommendAdapter());
        mProviderDelegate.registerProvider(new IntroductionLetterProvider());
    }
}
