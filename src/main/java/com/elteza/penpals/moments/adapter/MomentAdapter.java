/*
 * Binds each moment post to a list row: avatar, name, time, praise and comment counts, location,
 * and a text body whose first web address becomes a tappable link. The row then shows either a
 * video cover or a three-column grid of images, followed by a sex icon, an audit badge and a body
 * that collapses or expands. Taps on the row's child views are passed to the host through
 * addOnClickListener, while the adapter itself opens the web view, image preview and moment detail
 * screens. The isClickMore field is shared by all rows. A tap on the "more" tail sets it, and it
 * makes the next tap on the body be used up instead of opening the detail screen.
 */
package com.elteza.penpals.moments.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.moments.activity.MomentDetailActivity;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.TailTextView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Matcher;

/**
 * 动态列表适配器
 */
public class MomentAdapter extends BaseQuickAdapter<MomentsBean, BaseViewHolder> {

    /**
     * One flag for the whole adapter, not one per row. onClickMore sets it to true, and the body's
     * click listener clears it the next time the body is tapped.
     */
    private boolean isClickMore;

    public MomentAdapter(int moment_item_layout) {
        super(moment_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsBean item) {
        // The avatar address is passed through the AVATAR_120 OSS style before it is loaded.
        String imageUrl = OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_120);

        GlideUtils.load(mContext, imageUrl, (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());

        ImageView ivPraise = helper.getView(R.id.iv_praise);
        //点赞状态
        ivPraise.setSelected(item.isPraise());

        TailTextView tv_content = helper.getView(R.id.tv_content);

        // createTime is parsed with Long.parseLong, so it must hold a numeric string. The delete
        // button and the more button use opposite tests on whether the post's userId equals the
        // current uid, so only one of them is made visible.
        helper.setText(R.id.tv_name, item.getUserName()).
                setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getCreateTime()))).
                //是否显示删除按钮
                        setVisible(R.id.tv_delete, item.getUserId().equals(AccountService.getUid())).
                //是否显示更多按钮
                        setVisible(R.id.iv_more, !item.getUserId().equals(AccountService.getUid())).
                //点赞数量
                        setText(R.id.tv_praise_count, item.getPraiseCount()).
                //评论数量
                        setText(R.id.tv_comment_count, String.valueOf(item.getCommentCount()));

        // These ids are registered so that taps on them reach the host's item-child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.ll_praise_count).
                addOnClickListener(R.id.tv_delete).
                addOnClickListener(R.id.iv_more).
                addOnClickListener(R.id.iv_avatar).
                addOnClickListener(R.id.tv_name).
                addOnClickListener(R.id.tv_address).
                addOnClickListener(R.id.cl_video);


        TextView tv_address = helper.getView(R.id.tv_address);
        tv_address.setText(item.getLocation());

        // When tapped, the span runs the URL match on the content again and opens the first match
        // in WebViewActivity under the "url" extra.
        ClickableSpan noUnderLineSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Matcher matcher = Patterns.WEB_URL.matcher(item.getContent());
                if (matcher.find()) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", matcher.group()));
                }
            }
        };
        // A null body is replaced with an empty string and written back to the bean, so the span,
        // the matcher and onClickMore never read null content.
        item.setContent(item.getContent() == null ? "" : item.getContent());
        SpannableString spannableString = new SpannableString(item.getContent());
        Matcher matcher = Patterns.WEB_URL.matcher(item.getContent());
        if (matcher.find()) {
            String temp = matcher.group();
            spannableString = new SpannableString(item.getContent());
            int start = item.getContent().indexOf(temp);
            int end = start + temp.length();
            //链接的样式
            spannableString.setSpan(noUnderLineSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_canClick_6C789A)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The span only gets taps once LinkMovementMethod is set, and this happens only when a
            // link was found.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        tv_content.setText(spannableString);

        //图片动态
        RecyclerView rvImages = helper.getView(R.id.rv_images);

        //视频动态
        ConstraintLayout clVideo = helper.getView(R.id.cl_video);
        ImageView ivVideoCover = helper.getView(R.id.iv_video_cover);

        // dataType 1 means a video post. A null dataType or any other value falls through to the
        // image grid.
        if (item.getDataType() != null && item.getDataType() == 1) {//视频动态
            rvImages.setVisibility(View.GONE);
            clVideo.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, GlideUtils.parseVideo(item.getDataUrl()), ivVideoCover, PlaceholderUtil.getPlaceholder());
        } else {//默认，图片动态
            rvImages.setVisibility(View.VISIBLE);
            clVideo.setVisibility(View.GONE);
            rvImages.setFocusableInTouchMode(false);
            // Each bind creates a new 3-column grid manager and a new images adapter for this row.
            rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            MomentImagesAdapter myDynamicImagesAdapter = new MomentImagesAdapter(R.layout.item_cm_image_r6);
            rvImages.setAdapter(myDynamicImagesAdapter);
            // If ossImages is null or empty, the grid stays empty. Otherwise it is split on
            // commas, so "a.jpg,b.jpg" gives two cells.
            if (!TextUtils.isEmpty(item.getOssImages())) {
                myDynamicImagesAdapter.setNewData(Arrays.asList(item.getOssImages().split(",")));
            }

            myDynamicImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", position);
                    // The preview receives the whole image list along with the index of the cell
                    // that was tapped.
                    intent.putExtra("imageList", (Serializable) adapter.getData());
                    mContext.startActivity(intent);
                }
            });
        }


        ImageView ivSex = helper.getView(R.id.iv_sex);
        // The icon is made visible again first because row views are reused. Sex 0 shows the boy
        // icon, 1 shows the girl icon, and null or any other value hides the icon.
        ivSex.setVisibility(View.VISIBLE);
        if (item.getSex() != null) {   //0 男  1女
            if (item.getSex() == 0) {
                ivSex.setImageResource(R.mipmap.home_icon_boy);
            } else if (item.getSex() == 1) {
                ivSex.setImageResource(R.mipmap.home_icon_girl);
            } else {
                ivSex.setVisibility(View.GONE);
            }
        } else {
            ivSex.setVisibility(View.GONE);

        }
        //审核状态
        helper.setVisible(R.id.tv_audit, item.getState() != null && item.getState() == 1 ? true : false);

        // showMore is stored in the bean, so an expanded body stays expanded after the row is
        // bound again. 1000 lines acts as no limit, and 3 is the collapsed height.
        if (item.isShowMore()) {
            tv_content.setMaxLines(1000);
        } else {
            tv_content.setMaxLines(3);
        }


        tv_content.setChildClickListener(new TailTextView.ChildClickListener() {
            @Override
            public void onClickMore() {
                // The expansion is saved to the bean and applied to the view at once, and
                // isClickMore is raised so the tap that follows does not open the detail screen.
                item.setShowMore(true);
                tv_content.setText(item.getContent());
                tv_content.setMaxLines(1000);
                isClickMore = true;
            }
        });

        // A tap on the body opens MomentDetailActivity with the momentId extra, unless isClickMore
        // is set. In that case the tap only clears the flag.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickMore) {
                    Intent intent = new Intent(mContext, MomentDetailActivity.class);
                    intent.putExtra("momentId", item.getId());
                    mContext.startActivity(intent);
                } else {
                    isClickMore = false;
                }
            }
        });
    }
}
