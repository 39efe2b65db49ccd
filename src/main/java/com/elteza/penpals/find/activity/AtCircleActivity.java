/*
 * Lists the circle posts passed in as the "atList" intent extra and lets the user open a poster's
 * profile, toggle a like, or long-press a post to report it. On start it also asks the server to
 * clear the at-list; that result only drives the re-login and error-toast branches. Likes go
 * through circlePraise, which on success updates the button, the item's praise flag and its praise
 * list in place, then refreshes the whole adapter. In both network calls, server code 0 means
 * success and 1001 calls logion().
 */
package com.elteza.penpals.find.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.find.adapter.AtCircleAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Describe: 朋友圈
 */
public class AtCircleActivity extends BaseActivity {

    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private AtCircleAdapter mAdapter;
    private List<MyCircleBean.AtListBean> atList;

    @Override
    public void initView() {
        super.initView();
        // Unchecked cast of a serializable extra; it may be null, which leaves the adapter empty.
        atList = (List<MyCircleBean.AtListBean>) getIntent().getSerializableExtra("atList");
        titleBar.setTitle("与我相关");
        // Sent before the list is shown and not awaited; the local atList is displayed whatever
        // the call returns.
        clearAtList();
        rv_friend_circle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new AtCircleAdapter(R.layout.item_friend_circle);
        rv_friend_circle.setAdapter(mAdapter);
        if (atList != null && atList.size() > 0) {
            mAdapter.setNewData(atList);
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCircleBean.AtListBean item = (MyCircleBean.AtListBean) adapter.getData().get(position);
                String[] img_array = null;
                List<String> img_list = null;

                if (!TextUtils.isEmpty(item.getOssImages())) {
                    img_array = item.getOssImages().split(",");
                    img_list = Arrays.asList(img_array);
                }

                final List<String> finalImg_list = img_list;
                int id = view.getId();
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                switch (id) {
                    case R.id.tv_name:
                        // Clicking your own name does nothing; only other users' ids open
                        // UserProfileActivity. The current user's id must be non-null for the
                        // comparison.
                        if (!MyApplication.getCurrentUser().getId().equals(item.getUserId())) {
                            intent = new Intent(mContext, UserProfileActivity.class).putExtra("userId", item.getUserId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_praise:
                        TextView textView = (TextView) view;
                        // is_zan "1" likes and "0" unlikes, chosen from the item's current flag;
                        // the flag changes only after the server reports success.
                        if (!item.isPraise()) {
                            circlePraise("" + item.getId(), "1", textView, item);
                        } else {
                            circlePraise("" + item.getId(), "0", textView, item);
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MyCircleBean.AtListBean item = (MyCircleBean.AtListBean) adapter.getData().get(position);
                // Copies only id, content and images into a FriendCircleBean, the type the report
                // dialog takes.
                FriendCircleBean friendCircleBean = new FriendCircleBean();
                friendCircleBean.setId(item.getId() + "");
                friendCircleBean.setContent(item.getContent());
                friendCircleBean.setOssImages(item.getOssImages());
                ReportUtils.reportDialog(mContext, friendCircleBean, getSupportFragmentManager());
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_circle;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    /**
     * The callback changes view and atListBean directly, so they must be the clicked button and
     * its item; the adapter refresh then redraws from the updated bean.
     */
    private void circlePraise(String circle_id, String is_zan, TextView view, MyCircleBean.AtListBean atListBean) {
        ServeManager.circlePraise(mContext, MyApplication.getToken(), circle_id, is_zan).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if ("1".equals(is_zan)) {
                        view.setSelected(true);
                        view.setText("已赞");
                        atListBean.setPraise(true);
                        // The new praise entry holds only the current pen name; unliking later
                        // removes an entry by matching that same name.
                        MyCircleBean.AtListBean.PraiseListBean praiseListBean = new MyCircleBean.AtListBean.PraiseListBean();
                        praiseListBean.setUserName(MyApplication.getCurrentUser().getPenName());
                        atListBean.getPraiseList().add(praiseListBean);
                    } else {
                        view.setSelected(false);
                        atListBean.setPraise(false);
                        // Removes the first entry whose userName equals the current pen name and
                        // stops; if none matches, the list stays as it is. Example: [A, Me, B]
                        // becomes [A, B].
                        for (int i = 0; i < atListBean.getPraiseList().size(); i++) {
                            if (MyApplication.getCurrentUser().getPenName().equals(atListBean.getPraiseList().get(i).getUserName())) {
                                atListBean.getPraiseList().remove(i);
                                break;
                            }
                        }
                    }
                    // Rebinds every row, not just the clicked one.
                    mAdapter.notifyDataSetChanged();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    // Any other code shows the server's message; a null body matches no branch and
                    // shows nothing.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "点赞失败，请检查网络!");
            }
        });
    }

    /**
     * Asks the server to clear the current user's at-list; both success and network failure are
     * silent.
     */
    private void clearAtList() {
        ServeManager.clearAtList(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }


}
