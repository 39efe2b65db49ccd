/*
 * Shows a paged list of comments for the user id given in the fragment arguments, and lets the
 * viewer open, reply to or report a comment or open its author. initView builds the adapter and
 * its click handlers, then loadData reads the user id and starts the first load by triggering the
 * refresh layout, whose callback clears the paging cursor and calls commentList. commentList
 * fetches one page keyed by dateTime, replacing the list on the first page and appending later
 * pages. Posting a reply through comment, or calling getDate, clears dateTime and reloads from the
 * top.
 */
package com.elteza.penpals.discovery.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.CommentSendDialog;
import com.elteza.penpals.find.activity.CommentDetailsActivity;
import com.elteza.penpals.find.adapter.CommentAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ReportUtils;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh delegate only for its begin-refreshing callback, because paging is driven
 * by the adapter's load-more listener.
 */
public class CommentFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;

    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private CommentAdapter mAdapter;

    private String userId;

    /**
     * Paging cursor: empty means the next request fetches the first page, otherwise it holds the
     * comment date of the last item of the previous full page and is sent with the next request.
     */
    private String dateTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_leave_word;
    }

    @Override
    protected void loadData() {
        // Arguments must be set with a "userId" string before this runs, and mAdapter must already
        // exist from initView.
        userId = getArguments().getString("userId");
        mAdapter.setOnLoadMoreListener(()->{
            commentList();
        }, rv_friend_circle);
        // Users cannot pull to refresh; beginRefreshing still fires
        // onBGARefreshLayoutBeginRefreshing, which performs the first load.
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRefreshLayout.setDelegate(this);
        // The false argument turns off the layout's own load-more footer, leaving paging to the
        // adapter.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_ffffff);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setReleaseRefreshText("松开开始刷新");
        refreshViewHolder.setRefreshingText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        rv_friend_circle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new CommentAdapter(R.layout.item_comment);
        rv_friend_circle.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's data is read by position from the adapter's current list, so it
                // reflects any appended pages.
                CommentListBean commentListBean = (CommentListBean)adapter.getData().get(position);
                if(view.getId() == R.id.ll_reply || view.getId() == R.id.tv_content){
                    startActivity(new Intent(getActivity(), CommentDetailsActivity.class).
                            putExtra("type","2").
                            putExtra("id",commentListBean.getId()));
                }else if(view.getId() == R.id.tv_name){
                    // Tapping your own name does nothing; any other author's name opens their
                    // profile.
                    if(!MyApplication.getCurrentUser().getId().equals(commentListBean.getCommentUserId())){
                        startActivity(new Intent(getContext(), UserProfileActivity.class).
                                putExtra("userId",commentListBean.getCommentUserId()));
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean)adapter.getData().get(position);
                // A new dialog is built on each tap and seeded with hisContent, so a draft typed
                // and dismissed earlier reappears in the next reply box.
                sendDialog =  new CommentSendDialog(commentListBean.getCommentUserName(),hisContent,rl_comment, new CommentSendDialog.OnSendListener() {
                    @Override
                    public void sendComment(String body) {
                        sendDialog.dismiss();
                        // The reply goes out with the tapped comment's body and id, so it attaches
                        // to that comment.
                        comment(commentListBean.getBody(),commentListBean.getId(),body);
                    }

                    @Override
                    public void onDismiss(String content) {
                        hisContent = content;
                    }
                });
                sendDialog.show(getFragmentManager(), "sendDialog");
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListBean commentListBean = (CommentListBean)adapter.getData().get(position);
                ReportUtils.commentDialog(getActivity(),commentListBean,getChildFragmentManager(),"1");
                // Returning true consumes the long press so the ordinary item click does not also
                // open the reply dialog.
                return true;
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.ll_reply){
                    CommentListBean commentListBean = (CommentListBean)adapter.getData().get(position);
                    // A long press on the reply area opens the report dialog with "2" instead of
                    // the "1" used for a whole row.
                    ReportUtils.commentDialog(getActivity(),commentListBean,getChildFragmentManager(),"2");
                }
                // True is returned for every child view, even when no dialog is shown.
                return true;
            }
        });
    }

    private void commentList(){
        ServeManager.commentList(getActivity(), MyApplication.getToken(), "2", userId, "", dateTime, Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<CommentListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CommentListBean>>> call, Response<BaseBean<List<CommentListBean>>> response) {
                // Skips all view work once the fragment is no longer safe to touch, since the
                // reply may arrive after it is gone.
                if (!isFragmentSafe()) {
                    return;
                }
                // Ends the refresh spinner first so it stops whatever the outcome.
                mRefreshLayout.endRefreshing();
                if(response.body() != null && response.body().getCode() == 0){
                    List<CommentListBean> list = response.body().getData();
                    if(list.size() > 0){
                        // An empty cursor means this is the first page, so the list is replaced
                        // and the empty hint hidden; later pages are appended.
                        if(TextUtils.isEmpty(dateTime)){
                            tv_hint.setVisibility(View.GONE);
                            mAdapter.setNewData(list);
                        }else{
                            mAdapter.addData(list);
                        }

                        // A short page means the server has no more. For example, with a page size
                        // of 10, a reply of 7 items ends loading, while a reply of 10 keeps it on
                        // and stores the tenth item's date as the cursor.
                        if(list.size() < Constant.PAGE_SIZE){
                            mAdapter.loadMoreEnd();
                            mAdapter.setEnableLoadMore(false);
                        }else{
                            mAdapter.loadMoreComplete();
                            // The date is turned into a string with + "" because the cursor is
                            // held as text.
                            dateTime = list.get(list.size() - 1).getCommentDate() + "";
                        }
                    }else if(TextUtils.isEmpty(dateTime)){
                        // An empty first page shows the hint.
                        tv_hint.setVisibility(View.VISIBLE);
                    }else{
                        // An empty appended page ends loading more.
                        mAdapter.loadMoreEnd();
                        mAdapter.setEnableLoadMore(false);
                    }
                }else if(response.body() != null && response.body().getCode() == 1001){
                    // Code 1001 is handled by logion instead of a toast.
                    logion();
                }else if(response.body() != null){
                    // Any other code marks the load-more as failed so the user can retry, shows
                    // the server's message and shows the hint.
                    mAdapter.loadMoreFail();
                    ToastUtil.showToast(getActivity(),response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<CommentListBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                mRefreshLayout.endRefreshing();
                // A network failure is treated like an error code: the load-more is marked failed
                // and the hint is shown.
                mAdapter.loadMoreFail();
                ToastUtil.showToast(getActivity(),"加载失败，请检查网络!");
                tv_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the cursor makes commentList treat the reply as a first page and replace the
        // list.
        dateTime = "";
        commentList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout not to handle loading more itself.
        return false;
    }

    /**
     * Kept as a field so the listener built while the dialog is constructed can dismiss it when
     * sending.
     */
    private CommentSendDialog sendDialog;
    /**
     * The last unsent reply text, saved by the dialog's onDismiss.
     */
    private String hisContent;
    private void comment(String body, String id,String content){
        // The loading indicator is closed in both callbacks after the safety check.
        LoadingUtil.show(getActivity());
        ServeManager.comment(getActivity(), MyApplication.getToken(), "2", body, id, content, "").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();
                if(response.body() != null && response.body().getCode() == 0){
                    // After a successful post the list reloads from the first page so the new
                    // reply appears.
                    dateTime = "";
                    commentList();
                }else if(response.body() != null && response.body().getCode() == 1001){
                    logion();
                }else if(response.body() != null){
                    ToastUtil.showToast(getActivity(),response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                LoadingUtil.closeLoading();
                ToastUtil.showToast(getActivity(),"评论失败，请检查网络!");
            }
        });
    }

    /**
     * Lets callers outside the fragment force a reload from the first page.
     */
    public void getDate(){
        dateTime = "";
        commentList();
    }
}
