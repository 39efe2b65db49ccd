/*
 * Binds UserPostcardFloorBean items to three-column photo cells and labels each with the other
 * party. The label names the receiver when the current user sent the card and the sender
 * otherwise.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserPostcardFloorBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

//寄、收 图片
public class SendPicAdapter extends BaseQuickAdapter<UserPostcardFloorBean, BaseViewHolder> {

    public SendPicAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPostcardFloorBean item) {

        int mScreenWidth = MyApplication.screenWidth;
        // Cell width is the screen width minus a 50 dp margin, divided by 3, and the height adds
        // 15 dp. For example, the cell is 310 px wide and 355 px tall when dp2px gives 150 and 45.
        int mImageWidth = (mScreenWidth - CommonUtil.dp2px(mContext,50)) / 3;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mImageWidth ,
                mImageWidth+ CommonUtil.dp2px(mContext,15));
        helper.getView(R.id.rl_photo).setLayoutParams(layoutParams);
        // Glide loads the PC-styled OSS image, with the shared placeholder shown until the image
        // arrives.
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getImage(), OssStyleEnum.PC),(ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        // If the current user sent the card, the label names the receiver with 收; otherwise it
        // names the sender with 寄. This assumes getCurrentUser() and its id are non-null.
        helper.setText(R.id.tv_post_id, item.getPostId())
                .setText(R.id.tv_name, MyApplication.getCurrentUser().getId().equals(item.getSender()) ?item.getReceiverName()+" 收" : item.getSenderName()+" 寄");
    }
}
