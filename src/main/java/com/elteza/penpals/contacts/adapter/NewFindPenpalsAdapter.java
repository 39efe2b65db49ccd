/*
 * Lists recommended pen pals with two row layouts: an entry whose image field is empty or null
 * uses the text-only provider, and any other entry uses the image provider. Each provider states
 * the view type it serves and its own layout.
 */
package com.elteza.penpals.contacts.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.elteza.penpals.bean.PenpalsBean;

import java.util.List;

public class NewFindPenpalsAdapter extends MultipleItemRvAdapter<PenpalsBean, BaseViewHolder> {

    /**
     * These ids must match what each provider returns from viewType(), or rows cannot be matched
     * to a layout.
     */
    public static final int TYPE_NO_IMAGE = 1011;
    public static final int TYPE_HAVE_IMAGE = 1010;

    public NewFindPenpalsAdapter(@Nullable List<PenpalsBean> data) {
        super(data);
        // Must run after super(data) so that the providers below are registered before any row is
        // bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(PenpalsBean penpalsBean) {

        // Only an empty or null getOssImages() counts as no image; any other text, even blank
        // spaces, goes to the image layout.
        if (TextUtils.isEmpty(penpalsBean.getOssImages())){
            return TYPE_NO_IMAGE;
        }else {
            return TYPE_HAVE_IMAGE;
        }
    }

    @Override
    public void registerItemProvider() {
        // Registers both providers, whose viewType() values are the two constants above.
        mProviderDelegate.registerProvider(new ImageIntroProvider());
        mProviderDelegate.registerProvider(new TextIntroProvider());
    }
}
