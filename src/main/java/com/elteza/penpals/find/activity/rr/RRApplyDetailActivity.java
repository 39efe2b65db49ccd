/*
 * Read-only view of one RRApplyListBean passed as the "applyListBean" extra. It shows the topic,
 * content and type name, plus a status label whose text, background and text colour follow the
 * bean's status. Without the extra, the views keep whatever the layout gives them.
 */
package com.elteza.penpals.find.activity.rr;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.rr.RRApplyListBean;

public class RRApplyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_rr_type)
    TextView tv_rr_type;

    private RRApplyListBean applyListBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_apply_detail;
    }

    @Override
    public void initView() {
        super.initView();
        applyListBean = (RRApplyListBean) getIntent().getSerializableExtra("applyListBean");
        if (applyListBean != null) {
            // The topic line is the rr_topic string, a colon, then the title.
            tv_topic.setText(getString(R.string.rr_topic)+":"+applyListBean.getTitle());
            tv_content.setText(applyListBean.getContent());
            tv_rr_type.setText(applyListBean.getTypeName());

            int status = applyListBean.getStatus();
            // Starts empty, so a status other than 0, 1 or 2 shows a blank label with the layout's
            // own background and colour.
            String statusApply = "";
            switch (status) {
                //0-审核中；1-驳回；2-通过
                case 0:
                    statusApply = mContext.getString(R.string.rr_apply_checking);
                    tv_status.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                    tv_status.setTextColor(Color.parseColor("#FFA5AEC8"));
                    break;
                case 1:
                    statusApply = mContext.getString(R.string.rr_apply_reject);
                    tv_status.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                    tv_status.setTextColor(Color.parseColor("#fffe4545"));
                    break;
                case 2:
                    statusApply = mContext.getString(R.string.rr_apply_pass);
                    tv_status.setBackgroundResource(R.drawable.shapee_lv_radius8);
                    tv_status.setTextColor(Color.parseColor("#38CB79"));
                    break;
            }
            // Set after the switch, so every status, unmatched ones included, ends with exactly
            // one setText.
            tv_status.setText(statusApply);
        }
    }

    @Override
    public void initData() {
        // Nothing to load; all content comes from the intent extra read in initView.
        super.initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
