/*
 * Fills list rows of system notifications (cover image, time, title, subtitle) through
 * BaseQuickAdapter. It also holds a nested activity that shows the current user's email and links
 * to the email setup screen.
 */
package com.elteza.penpals.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.SystemNotifyBean;
import com.elteza.penpals.mine.activity.setting.SetEmailActivity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.TimeUtil;

public class InformAdapter extends BaseQuickAdapter<SystemNotifyBean, BaseViewHolder> {

    public InformAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotifyBean item) {
        // Loads the cover URL into iv_pic and falls back to icon_fail when loading fails.
        GlideUtils.load(mContext,item.getCover(),(ImageView) helper.getView(R.id.iv_pic),R.mipmap.icon_fail);
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateDate())))
                .setText(R.id.tv_title,item.getTitle())
                .setGone(R.id.iv_pic,!TextUtils.isEmpty(item.getCover()))
                .setText(R.id.tv_content,item.getSubtitle())
        ;
    }



    /**
     * Shows the signed-in user's email. Confirming opens SetEmailActivity, and when that screen
     * reports success this activity also returns RESULT_OK and closes.
     */
    public static class MatchingResultsActivity extends BaseActivity{
        @BindView(R.id.tv_email)
        TextView tv_email;

        /**
         * Request code matched in onActivityResult to recognise the SetEmailActivity result.
         */
        private final int REQUEST_CODE_SET_EMAIL = 1002;

        @Override
        protected boolean isRegisterEventBus() {
            return false;
        }

        @Override
        protected int provideContentViewId() {
            return R.layout.activity_matching_results;
        }

        @Override
        public void initView() {
            super.initView();
            tv_email.setText(MyApplication.getCurrentUser().getEmail());
        }


        /**
         * Takes a View so it fits the click-handler signature, and passes the extra "tage" = "1"
         * to the email screen.
         */
        public void confirm(View view) {
            startActivityForResult(new Intent(this,SetEmailActivity.class).putExtra("tage","1"),REQUEST_CODE_SET_EMAIL);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Both checks are needed, so a cancelled email screen or another request code leaves
            // this activity open.
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SET_EMAIL){
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
