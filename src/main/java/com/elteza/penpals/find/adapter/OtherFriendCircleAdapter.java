/*
 * Binds one friend-circle post: author, time, text, a three-column image grid, a horizontal list
 * of likers and a vertical list of comments. Each nested list gets a new adapter on every bind.
 * Tapping a liker opens that user's profile unless it is the current user, and tapping an image
 * opens a preview at that position. Comment taps and delete requests are forwarded to the
 * ChildClickListener, which the host must set before any comment callback fires. Taps on praise,
 * comment, name and delete go through the adapter's item-child click listener.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherFriendCircleAdapter extends BaseQuickAdapter<FriendCircleBean, BaseViewHolder> {
    /**
     * Reassigned on every convert, so it refers to the liker adapter of the row bound last. The
     * praise code below uses it within the same call, before another row can replace it.
     */
    private NameAdapter mAdapter;
    /**
     * Receives comment taps and delete requests from each row's nested CircleCommentAdapter.
     */
    private ChildClickListener childClickListener;
    public OtherFriendCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendCircleBean item) {

        RecyclerView rv_name = helper.getView(R.id.rv_name);
        rv_name.setLayoutManager(new MyLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
        mAdapter=new NameAdapter(R.layout.item_name);
        rv_name.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The liker is read from the nested adapter's data at the tapped position, and an
                // empty id or the current user's own id opens nothing.
                FriendCircleBean.PraiseListBean praiseListBean = (FriendCircleBean.PraiseListBean) adapter.getData().get(position);
                if (!TextUtils.isEmpty(praiseListBean.getId())){
                    if (!MyApplication.getCurrentUser().getId().equals(praiseListBean.getId())){
                        mContext.startActivity(new Intent(mContext, UserProfileActivity.class)
                                .putExtra("userId",praiseListBean.getId()));
                    }
                }
            }
        });
        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        CircleCommentAdapter commentAdapter = new CircleCommentAdapter(R.layout.item_circle_comment);
        rv_comment.setAdapter(commentAdapter);
        // Forwards both callbacks unchanged, so the host learns which comment was acted on but not
        // which post row it came from.
        commentAdapter.setChildClickListener(new CircleCommentAdapter.ChildClickListener() {
            @Override
            public void onComment(FriendCircleBean.CircleComment circleComment) {
                childClickListener.onComment(circleComment);
            }

            @Override
            public void delect(FriendCircleBean.CircleComment circleComment) {
                childClickListener.delect(circleComment);

            }
        });
        // tv_delete shows only when the post's userId equals the current user's id.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getCreateTime()))
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_delete, MyApplication.getCurrentUser().getId().equals(item.getUserId()))
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_delete);

        ((TextView) helper.getView(R.id.tv_praise)).setSelected(item.isPraise());

        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // Turning off focus in touch mode means touching the grid does not give it focus.
        rv_image.setFocusableInTouchMode(false);
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        CircleImageAdapter adapter = new CircleImageAdapter(R.layout.item_photo);
        rv_image.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview receives the tapped index and the grid adapter's whole image list as
                // a Serializable extra.
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("imageList", (Serializable) adapter.getData());
                mContext.startActivity(intent);

            }
        });
        // ossImages is a comma-separated list of paths, so "a.jpg,b.jpg" gives two cells. A null
        // or empty string leaves the new grid adapter with no data.
        if (!TextUtils.isEmpty(item.getOssImages())) {
            adapter.setNewData(Arrays.asList(item.getOssImages().split(",")));
        }
        // tv_praise_list is hidden only when both the likes and the comments are null or empty.
        // Otherwise the like row and the comment list are each shown or hidden on their own.
        if ((item.getPraiseList() == null || item.getPraiseList().size() == 0) && (item.getCommentList() == null || item.getCommentList().size() == 0)) {
            helper.setGone(R.id.tv_praise_list, false);
        } else {
            helper.setGone(R.id.tv_praise_list, true);
            if (item.getPraiseList() != null && item.getPraiseList().size() > 0) {
                // The copies carry only name and id, so setting the gone flag on the first copy
                // leaves the post's own PraiseListBean objects unchanged.
                List<FriendCircleBean.PraiseListBean> list = new ArrayList<>();
                for (int i = 0; i < item.getPraiseList().size(); i++) {
                    FriendCircleBean.PraiseListBean praiseListBean = item.getPraiseList().get(i);
                    FriendCircleBean.PraiseListBean praiseListBean1 = new FriendCircleBean.PraiseListBean();
                    praiseListBean1.setName(praiseListBean.getName());
                    praiseListBean1.setId(praiseListBean.getId());
                    list.add(praiseListBean1);
                }

                helper.setGone(R.id.iv_zan, true).setGone(R.id.rv_name, true);
                if (list.size() > 0) {
                    // Only the first name hides its comma. With likers A, B and C, B and C show
                    // their commas and A does not.
                    list.get(0).setGone(true);
                }
                mAdapter.setNewData(list);
            } else {
                helper.setGone(R.id.iv_zan, false).setGone(R.id.rv_name, false);
            }

            if (item.getCommentList() != null && item.getCommentList().size() > 0) {
                helper.setGone(R.id.rv_comment, true);
                commentAdapter.setNewData(item.getCommentList());
            } else {
                helper.setGone(R.id.rv_comment, false);
            }


        }

    }
    /**
     * Implemented by the host: onComment gets a tapped comment and delect gets a delete request
     * from the nested comment list.
     */
    public  interface ChildClickListener{
        void onComment(FriendCircleBean.CircleComment circleComment );
        void delect(FriendCircleBean.CircleComment circleComment );
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }
}
