/*
 * Shows the letters exchanged with one pen pal. detail() fills the header with the name, place,
 * last online time and avatar, while letterList() loads pages of letters into a
 * MutualTrustAdapter. The dateTime field is a paging cursor shared by pull-to-refresh, load-more
 * and the EventBus reload. When it is empty, a page replaces the list. Otherwise the page is
 * appended, and the cursor then moves to the last letter's actual arrival time. Tapping a row
 * passes every loaded letter and the tapped position to LetterDetailActivity, and the header
 * buttons open the profile, the letter composer or the newsletter screen.
 */
package com.elteza.penpals.chats.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.letter.MutualTrustBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.discovery.activity.NewsLetterActivity;
import com.elteza.penpals.discovery.adapter.MutualTrustAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 往来信件: the letters exchanged with one pen pal (extra "userId"), newest first, paged by the
 * arrival time of the last letter shown.
 */
public class LetterListActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_mutual_trust)
    RecyclerView rv_mutual_trust;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_letter)
    TextView tv_letter;
    @BindView(R.id.tv_newsletter)
    TextView tv_newsletter;
    @BindView(R.id.cl_letter_list)
    ConstraintLayout cl_letter_list;

    /**
     * Read once in initView and sent with both requests and every header button. getStringExtra
     * gives null when the extra is absent.
     */
    private String userId;
    /**
     * An empty string asks for the first page. Otherwise it holds the arrival time of the last
     * loaded letter, as text.
     */
    private String dateTime = "";
    private MutualTrustAdapter mAdapter;

    /**
     * Opts this screen into EventBus delivery, which reload() below depends on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_letter_list;
    }

    @Override
    public void initView() {
        super.initView();
        userId = getIntent().getStringExtra("userId");
        rv_mutual_trust.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MutualTrustAdapter(R.layout.item_letter_box);
        rv_mutual_trust.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen pages through the same letters, starting at the tapped one.
                startActivity(new Intent(mContext, LetterDetailActivity.class).putExtra("stay", 1)
                        .putExtra("list", new ArrayList<>(mAdapter.getData())).putExtra("po", position));
            }
        });
        // Resets the cursor before loading, so the response replaces the rows instead of being
        // appended after stale ones.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            dateTime = "";
            letterList();
        });
        // Reuses the current cursor, so it continues from wherever the previous page left
        // dateTime.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> letterList());
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests run independently and update separate views, so the order in which they
        // answer does not matter.
        detail();
        letterList();
    }

    /**
     * Each destination except the newsletter screen receives the pen pal's userId.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", userId));
                break;
            case R.id.tv_letter:
                startActivity(new Intent(mContext, SendLetterActivity.class).putExtra("userId", userId));
                break;
            case R.id.tv_newsletter:
                startActivity(new Intent(mContext, NewsLetterActivity.class));
                break;
        }
    }

    private void detail() {
        ServeManager.mutualLetterListDetail(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<MutualTrustBean>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<MutualTrustBean>> call, @NonNull Response<BaseBean<MutualTrustBean>> response) {
                // The header is filled only when ResponseUtil accepts the body and data is
                // present. Otherwise the views keep whatever they showed before.
                if (ResponseUtil.handleResponseBody(response.body()) && response.body().getData() != null) {
                    MutualTrustBean bean = response.body().getData();
                    titleBar.setTitle(bean.getUserName());
                    // Shows "province-city" only when a city is set. For example, province A with
                    // city B gives "A-B", while an empty city blanks the line even if a province
                    // is present.
                    tv_address.setText(TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getProvinceName() + "-" + bean.getCityName());
                    // The online time appears only when showOnlineTime is exactly 1 and the time
                    // is positive. Any other flag value, or a time of 0, leaves the text empty.
                    tv_time.setText(bean.getShowOnlineTime() == 1 && bean.getOnlineTime() > 0 ? TimeUtil.getTimeString(bean.getOnlineTime()) : "");
                    GlideUtils.load(mContext, bean.getAvatar(), iv_user, PlaceholderUtil.getPlaceholder());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<MutualTrustBean>> call, @NonNull Throwable t) {
                ResponseUtil.toastThrowable(mContext, t);
            }
        });
    }

    private void letterList() {
        ServeManager.mutualLetterList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, userId, dateTime).enqueue(new Callback<BaseBean<List<LetterListBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseBean<List<LetterListBean>>> call, @NonNull Response<BaseBean<List<LetterListBean>>> response) {
                // Both indicators are stopped on every response because this one method serves
                // refresh and load-more alike.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<LetterListBean> list = response.body().getData();
                    // With an empty cursor this is a first page: it replaces the data even when
                    // the list is null or empty, which clears rows left from before.
                    if (TextUtils.isEmpty(dateTime)) {
                        mAdapter.setNewData(list);
                    } else if (CollectionUtils.isNotEmpty(list)) {
                        mAdapter.addData(list);
                    }
                    if (CollectionUtils.isNotEmpty(list)) {
                        // The cursor advances to the last item's arrival time, and + "" turns it
                        // into text, e.g. 1234 becomes "1234". An empty page leaves the cursor
                        // where it was.
                        dateTime = list.get(list.size() - 1).getActualArriveTime() + "";
                    }
                    // A null list or a page shorter than PAGE_SIZE ends paging. A page of exactly
                    // PAGE_SIZE still allows one more request, which may come back empty.
                    if (list == null || list.size() < Constant.PAGE_SIZE) {
                        refresh_layout.finishLoadMoreWithNoMoreData();
                    }
                    // The empty-state hint depends on the adapter's total rows after this update,
                    // not on the size of the last page.
                    tv_hint.setVisibility(CollectionUtils.isEmpty(mAdapter.getData()) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseBean<List<LetterListBean>>> call, @NonNull Throwable t) {
                // The cursor is left unchanged on failure, so pulling up again re-requests the
                // same page.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                ResponseUtil.toastThrowable(mContext, t);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(BaseEvent event) {
        // Sending or deleting a letter reloads from the first page. Events with any other code are
        // ignored.
        if ("event_send_letter_success".equals(event.getCode()) || "event_delete_letter".equals(event.getCode())) {
            dateTime = "";
            letterList();
        }
    }
}
