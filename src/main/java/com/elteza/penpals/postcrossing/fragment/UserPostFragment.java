/*
 * Shows a user's introduction text and a horizontal strip of postcards, with data pushed in by the
 * host through setDate rather than fetched here, so loadData is empty. setDate may be called
 * before initView has bound the views. In that case the call is stored in pendingDate, and
 * initView replays it once the adapter exists. Tapping a postcard opens its detail screen. Tapping
 * the likes label opens LikeActivity for the userId that the last applied setDate supplied.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.postcrossing.activity.LikeActivity;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.utils.EventUtil;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class UserPostFragment extends BaseFragment {

    @BindView(R.id.rv_latest_postcard)
    RecyclerView rv_latest_postcard;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_like)
    TextView tv_like;
    private LatestPostcardAdapter mAdapter;
    /**
     * Set only by a setDate call that reaches the views. Until then the likes label ignores
     * clicks.
     */
    private String userId;
    /**
     * Holds the latest deferred setDate call; each early call replaces the previous one.
     */
    private Runnable pendingDate;

    public UserPostFragment() {
        // Required empty public constructor
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_user_post;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        rv_latest_postcard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_latest_postcard.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PostcardHomeBean.PostcardListBean bean = (PostcardHomeBean.PostcardListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(getContext(), PostDetailsActivity.class).putExtra("id", bean.getId()));
            }
        });
        // Replays the deferred call now that tv_content and mAdapter exist, so setDate takes its
        // normal path.
        if (pendingDate != null) pendingDate.run();
    }

    @Override
    public void initData() {
        super.initData();
        EventUtil.onEvent("pc_profile_intro");
    }

    public void setDate(List<PostcardHomeBean.PostcardListBean> userConcerns, String pcIntroduction, String userId) {
        // Data that arrives before the view exists is shown once initView has run.
        if (tv_content == null) {
            pendingDate = () -> setDate(userConcerns, pcIntroduction, userId);
            return;
        }
        // An empty or null list leaves the previous items and label as they were.
        if (null != mAdapter && CollectionUtils.isNotEmpty(userConcerns)) {
            mAdapter.setNewData(userConcerns);
        }
        if (CollectionUtils.isNotEmpty(userConcerns)) {
            // The count comes from the list that was passed in; three postcards give a label
            // ending in "(3)".
            tv_like.setText("喜欢的明信片(" + userConcerns.size() + ")");
        }
        // A null introduction is replaced by a fixed placeholder text, while an empty string is
        // shown as is.
        tv_content.setText(pcIntroduction == null ? "暂无简介" : pcIntroduction);
        this.userId = userId;
    }

    @OnClick({R.id.tv_like})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_like:
                // Clicks that come before setDate has supplied a user id are ignored.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                startActivity(new Intent(getContext(), LikeActivity.class).putExtra("userId", userId));
                break;
        }
    }
}
