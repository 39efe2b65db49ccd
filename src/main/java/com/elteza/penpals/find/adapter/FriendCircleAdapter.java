/*
 * Binds one moments post: author, relative time, text, a like icon, a three-column image grid, a
 * row of liker names, a comment list, and a delete button shown only on the current user's own
 * posts. Each bind creates new nested adapters, so recycled rows start empty. Like, comment, name
 * and delete taps go to the hosting screen as child clicks. Comment taps from CircleCommentAdapter
 * go through ChildClickListener together with the post's comment list, so setChildClickListener
 * must be called before any comment is tapped.
 */
package com.elteza.penpals.find.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.mine.adapter.CircleImageAdapter;
import com.elteza.penpals.moments.adapter.CircleCommentAdapter;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.MyLayoutManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 类名：FriendCircleAdapter 类的用途：朋友圈列表
 */
public class FriendCircleAdapter extends BaseQuickAdapter<FriendCircleBean, BaseViewHolder> {

    public FriendCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FriendCircleBean item) {
        RecyclerView rv_name = helper.getView(R.id.rv_name);
        rv_name.setLayoutManager(new MyLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final NameAdapter nameAdapter = new NameAdapter(R.layout.item_name);
        rv_name.setAdapter(nameAdapter);

        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FriendCircleBean.PraiseListBean data = (FriendCircleBean.PraiseListBean) adapter.getData().get(position);
                // The ids are compared as strings, so tapping your own name in the liker row opens
                // nothing.
                if (!MyApplication.getCurrentUser().getId().equals(data.getId()))
                    mContext.startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", data.getId()));
            }
        });

        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final CircleCommentAdapter commentAdapter = new CircleCommentAdapter(R.layout.item_circle_comment);
        rv_comment.setAdapter(commentAdapter);
        // The anonymous listener captures this row's item, so the forwarded list is the comment
        // list of the post that holds the tapped comment.
        commentAdapter.setChildClickListener(new CircleCommentAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment data) {
                childClickListener.onComment(data, item.getCommentList());
            }

            @Override
            public void delect(FriendCircleBean.CircleComment data) {
                childClickListener.delect(data, item.getCommentList());
            }
        });

        // tv_delete is shown only when the post's user id string equals the logged-in user's id.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getDateTime()))
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_delete, MyApplication.getCurrentUser().getId().equals(item.getUserId()))
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_delete);

        // The like control is an ImageView under the tv_praise id, and its selected state reflects
        // isPraise.
        ImageView iv_praise = helper.getView(R.id.tv_praise);
        iv_praise.setSelected(item.isPraise());

        RecyclerView rv_image = helper.getView(R.id.rv_image);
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

        // The comma-separated image names become the grid's data, so "a.jpg,b.jpg" fills two
        // cells.
        if (!TextUtils.isEmpty(item.getOssImages()))
            imageAdapter.setNewData(Arrays.asList(item.getOssImages().split(",")));

        // With neither likes nor comments, the shared block is hidden and binding stops here,
        // leaving the like row and comment list inside it unchanged.
        if ((item.getPraiseList() == null || item.getPraiseList().size() == 0) && (item.getCommentList() == null || item.getCommentList().size() == 0)) {
            helper.setGone(R.id.tv_praise_list, false);
            return;
        } else
            helper.setGone(R.id.tv_praise_list, true);

        // When there are comments but no likes, the like icon and names row are hidden while the
        // block itself stays visible.
        if (item.getPraiseList() != null && item.getPraiseList().size() > 0) {
            helper.setGone(R.id.iv_zan, true)
                    .setGone(R.id.rv_name, true);
            // The first liker is flagged with setGone(true) directly in the post's own list, which
            // is then passed to NameAdapter as-is.
            if (item.getPraiseList().size() > 0)
               item.getPraiseList().get(0).setGone(true);
            nameAdapter.setNewData(item.getPraiseList());
        } else
            helper.setGone(R.id.iv_zan, false)
                    .setGone(R.id.rv_name, false);

        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            helper.setGone(R.id.rv_comment, true);
            commentAdapter.setNewData(item.getCommentList());
        } else
            helper.setGone(R.id.rv_comment, false);


    }

    /**
     * A single listener serves every row, receiving the comment and delete events forwarded from
     * each row's comment adapter.
     */
    private ChildClickListener childClickListener;

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    /**
     * Both callbacks pass the tapped comment along with the whole comment list of its post.
     */
    public interface ChildClickListener {
        void onComment(FriendCircleBean.CircleComment data, List<FriendCircleBean.CircleComment> list);

        void delect(FriendCircleBean.CircleComment item, List<FriendCircleBean.CircleComment> list);
    }
}
