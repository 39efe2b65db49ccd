/*
 * Binds one row of the "@me" list: poster name, relative time, text, a like toggle, a three-column
 * image grid and a horizontal row of the users who liked the post. The nested adapters are created
 * fresh on every bind, so a recycled row never keeps the previous item's images or names. The like
 * button and name are registered as child clicks for the hosting screen. Tapping an image opens
 * ImagePreviewActivity with the tapped index and the whole image list.
 */
package com.elteza.penpals.find.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.mine.adapter.CircleImageAdapter;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.MyLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类名：AtCircleAdapter 类的用途：@我 列表页
 */
public class AtCircleAdapter extends BaseQuickAdapter<MyCircleBean.AtListBean, BaseViewHolder> {

    public AtCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCircleBean.AtListBean item) {
        //点赞
        RecyclerView rv_name = helper.getView(R.id.rv_name);
        // MyLayoutManager serves as a horizontal linear manager for the liker names.
        rv_name.setLayoutManager(new MyLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final NameAdapter nameAdapter = new NameAdapter(R.layout.item_name);
        rv_name.setAdapter(nameAdapter);

        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateTime()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_praise, item.isPraise() ? "已赞" : "赞")
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_name);

        TextView tv_praise = helper.getView(R.id.tv_praise);
        // The selected state follows isPraise, so the button's styling matches its "liked" text.
        tv_praise.setSelected(item.isPraise());

        //图片
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // Keeps the nested grid from taking touch focus away from the row.
        rv_image.setFocusableInTouchMode(false);
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        CircleImageAdapter imageAdapter = new CircleImageAdapter(R.layout.item_photo);
        rv_image.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("imageList", (Serializable) adapter.getData());
                mContext.startActivity(intent);
            }
        });

        if (!TextUtils.isEmpty(item.getOssImages())) {
            // ossImages is a comma-separated string, so "a.jpg,b.jpg" becomes a two-entry list.
            // When it is null or empty, the fresh adapter stays empty.
            imageAdapter.setNewData(Arrays.asList(item.getOssImages().split(",")));
        }
        // With no likers, the whole names block under tv_praise_list is hidden.
        if (item.getPraiseList() != null && item.getPraiseList().size() > 0) {
            // Each liker is copied into a FriendCircleBean.PraiseListBean holding only the user
            // name and id, so NameAdapter receives the same bean type it gets in
            // FriendCircleAdapter.
            List<FriendCircleBean.PraiseListBean> praiseList = new ArrayList<>();
            for (MyCircleBean.AtListBean.PraiseListBean data : item.getPraiseList()) {
                FriendCircleBean.PraiseListBean bean = new FriendCircleBean.PraiseListBean();
                bean.setName(data.getUserName());
                bean.setId(data.getUserId());
                praiseList.add(bean);
            }
            helper.setGone(R.id.tv_praise_list, true);

            // Only the first bean is flagged with setGone(true) before the list goes to
            // NameAdapter.
            if (praiseList.size() > 0)
                praiseList.get(0).setGone(true);
            nameAdapter.setNewData(praiseList);
        } else
            helper.setGone(R.id.tv_praise_list, false);
    }

}
