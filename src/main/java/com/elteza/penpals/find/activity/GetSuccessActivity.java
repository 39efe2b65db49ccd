/*
 * Shows the result of a successful claim: the "number" extra as text and, when a gift is passed,
 * its description and picture. A gift with no icon hides the picture row and shows the iv_success
 * image in its place. The only button closes the screen.
 */
package com.elteza.penpals.find.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.ReceiveBean;
import com.elteza.penpals.utils.GlideUtils;

/**
 * 领取成功提示页
 */
public class GetSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_collecting_stamps)
    TextView tv_collecting_stamps;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    private ReceiveBean.GiftsBean giftsBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_success_get;
    }

    @Override
    public void initView() {
        super.initView();
        tv_collecting_stamps.setText(getIntent().getStringExtra("number"));
        // The gift arrives as a Serializable extra. When it is absent, the description and image
        // views keep their layout defaults.
        giftsBean = (ReceiveBean.GiftsBean) getIntent().getSerializableExtra("giftsBean");
        if (giftsBean != null) {
            tv_describe.setText(giftsBean.getDescription());
            if (TextUtils.isEmpty(giftsBean.getIcon())) {
                // INVISIBLE hides the row but keeps its space in the layout, so the views around
                // it do not move.
                ll_pic.setVisibility(View.INVISIBLE);
                iv_success.setVisibility(View.VISIBLE);
            } else {
                // R.mipmap.icon_fail is passed to GlideUtils together with the icon URL, and the
                // image loads into iv_stamp.
                GlideUtils.load(mContext, giftsBean.getIcon(), iv_stamp, R.mipmap.icon_fail);
            }
        }
    }

    @OnClick({R.id.bt_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                finish();
                break;
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}
