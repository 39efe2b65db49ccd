/*
 * Shows a menu of five help entries, each opening WebViewActivity with a fixed page address and a
 * title as extras. Clicks arrive through the ButterKnife binding class, which routes all five
 * views to onClick. initView logs a usage event each time it runs.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.EventUtil;

public class PcClassActivity extends BaseActivity {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pc_class;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("pc_click_class");
    }

    /**
     * Each bound id maps to one help page; the URL and title extras are read by WebViewActivity,
     * and any other id falls through to default and does nothing.
     */
    @OnClick({R.id.tv_what_postcrossing,R.id.tv_what_postid,R.id.tv_have_pc,R.id.tv_agreement,R.id.tv_rule})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_what_postcrossing:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.example/h5/pc/about")
                        .putExtra("title", "什么是Postcrossing"));
                break;
            case R.id.tv_what_postid:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.example/h5/pc/postid")
                        .putExtra("title", "什么是Post ID"));
                break;
            case R.id.tv_have_pc:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.example/h5/pc/can-send")
                        .putExtra("title", "可漂流的明信片"));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.example/h5/pc/guide")
                        .putExtra("title", "明信片漂流指南"));
                break;
            case R.id.tv_rule:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.example/h5/pc/rule")
                        .putExtra("title", "PC用户守则"));
                break;
            default:break;
        }
    }
}
