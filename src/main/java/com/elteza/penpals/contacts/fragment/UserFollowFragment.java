/*
 * Shows a preview of up to five users for the "userId" argument, with a footer that opens the full
 * list. loadData reads the id and calls followUserList, and that request's callback either fills
 * the adapter or shows the empty hint. The event-bus subscription is registered in initData and
 * removed in onDestroy. While it is registered, an event with code "event_reload_follow_user"
 * repeats the same fetch. Tapping the footer or a row starts another activity, and the intent
 * carries a user id under the "userId" key.
 */
package com.elteza.penpals.contacts.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.user.UserPraiseListBean;
import com.elteza.penpals.contacts.activity.FollowUserActivity;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.contacts.adapter.PraiseUserListAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.SeeMoreFooterView;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFollowFragment extends BaseFragment {

    @BindView(R.id.rv_user_follow)
    RecyclerView rv_user_follow;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Created in initView and refilled with setNewData by each successful response.
     */
    private PraiseUserListAdapter mAdapter;
    /**
     * Only created when initView has a context. The response handler changes its visibility on
     * every successful reply.
     */
    private SeeMoreFooterView footerView;

    /**
     * Read from the arguments with an empty-string default. It is sent to the server and passed on
     * by the footer click.
     */
    private String userId;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_user_follow;
    }

    @Override
    protected void loadData() {
        // Without arguments, or with an empty id, no request is sent, so the adapter keeps
        // whatever it had.
        if (getArguments() != null) {
            userId = getArguments().getString("userId", "");
            if (StringUtils.isNotEmpty(userId)) {
                followUserList();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here pairs with unregisterEventBus in onDestroy, so events reach this
        // fragment only between the two calls.
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        rv_user_follow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new PraiseUserListAdapter(R.layout.item_praise_user_list);
        rv_user_follow.setAdapter(mAdapter);

        // The footer is attached and clickable only when a context exists at this point.
        if (getContext() != null) {
            footerView = new SeeMoreFooterView(getContext());
            mAdapter.setFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full follow list for the same user id this preview was loaded
                    // with.
                    Intent intent = new Intent(getContext(), FollowUserActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            });
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                UserPraiseListBean item = (UserPraiseListBean) baseQuickAdapter.getItem(position);
                // The null check skips the click when the adapter returns no item for the
                // position.
                if (item != null) {
                    Intent intent = new Intent(getContext(), UserProfileActivity.class);
                    // String.valueOf converts the item's id, whatever its type, into the string
                    // extra under the shared "userId" key.
                    intent.putExtra("userId", String.valueOf(item.getUserId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void followUserList() {
        Map<String, Object> map = Maps.newHashMap();
        map.put("userId", userId);
        // Only the first five users are requested; the footer leads to the rest.
        map.put("pageSize", 5);
        ServeManager.followUser(getContext(), map).enqueue(new Callback<BaseBean<List<UserPraiseListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<UserPraiseListBean>>> call, Response<BaseBean<List<UserPraiseListBean>>> response) {
                // Nothing is touched unless isFragmentSafe() returns true. After that,
                // ResponseUtil.handleResponseBody decides whether the body is used at all.
                if (isFragmentSafe()) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        List<UserPraiseListBean> list = response.body().getData();
                        // A non-empty list replaces the rows, hides the hint and shows the footer.
                        // An empty or null list shows the hint and makes the footer INVISIBLE, so
                        // it keeps its space. It also sets a fresh empty list in the adapter.
                        if (CollectionUtils.isNotEmpty(list)) {
                            mAdapter.setNewData(list);
                            tv_hint.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);

                            footerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_hint.setVisibility(View.VISIBLE);
                            footerView.setVisibility(View.INVISIBLE);
                            mAdapter.setNewData(Lists.<UserPraiseListBean>newArrayList());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<UserPraiseListBean>>> call, Throwable t) {
                // On failure the list, hint and footer stay as they were.
                isFragmentSafe();
            }
        });
    }

    /**
     * POSTING delivers the event on the thread that posted it. Only the reload code triggers a new
     * fetch; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_reload_follow_user")) {
            followUserList();
        }
    }
}
