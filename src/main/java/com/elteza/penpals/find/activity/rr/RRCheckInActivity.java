/*
 * Loads the members of one record, named by the "id" intent extra, lets the user toggle which ones
 * are selected, and submits the selected user ids for registration. rrSure is the single loader,
 * called from pull-to-refresh, from adapter load-more and after a successful registration. It
 * replaces the list and rebuilds userIds from the server's selected flags. Item taps keep userIds
 * in step with each item's selected flag. confirm hands a non-empty selection to friendRegister,
 * which opens a feedback screen and reloads on success.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrSureBean;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.adapter.RRCheckinAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 登记人员
 */
public class RRCheckInActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_check_in)
    RecyclerView rv_check_in;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Holds the user ids of the selected items: added when an item is selected, removed when it is
     * deselected, and rebuilt from the server's flags after each load.
     */
    private List<String> userIds = new ArrayList<>();
    private RRCheckinAdapter rrCheckinAdapter;
    private String id;
    private View headerView;


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_check_in;
    }

    @Override
    public void initView() {
        super.initView();
      mRefreshLayout.setDelegate(this);
      // The false turns off the holder's own load-more view; loading more is left to the adapter,
      // matching onBGARefreshLayoutBeginLoadingMore returning false.
      BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext,  false);
      refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.color_f7f8f9);
      refreshViewHolder.setPullDownRefreshText(getString(R.string.refresh_pulling));
      refreshViewHolder.setReleaseRefreshText(getString(R.string.refresh_release));
      refreshViewHolder.setRefreshingText(getString(R.string.refresh_loading));
      mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

      // The record id is read before any request, because both rrSure and friendRegister send it.
      id = getIntent().getStringExtra("id");
      // If the "number" extra is missing, string concatenation puts the text "null" in front of
      // the title suffix.
      titleBar.setTitle(getIntent().getStringExtra("number")+"登记成员");

      headerView = LayoutInflater.from(this).inflate(R.layout.header_check_in, null);
      rv_check_in.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
      rrCheckinAdapter = new RRCheckinAdapter(R.layout.item_rr_checkin);
      rv_check_in.setAdapter(rrCheckinAdapter);
      rrCheckinAdapter.addHeaderView(headerView);

      rrCheckinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          RrSureBean item = (RrSureBean) adapter.getItem(position);
          // Flips the tapped item, redraws the list, then mirrors the change in userIds. For
          // example, tapping an unselected item for user u1 adds u1, and tapping it again removes
          // u1.
          item.selected = !item.selected;
          rrCheckinAdapter.notifyDataSetChanged();
          if (item.selected) {
            userIds.add(item.getUserId());
          } else {
            userIds.remove(item.getUserId());
          }
        }
      });
    }

    @Override
    public void initData() {
        super.initData();
       // Load-more reloads the whole list, since rrSure sends no page. Every successful rrSure
       // then ends and disables adapter load-more.
       rrCheckinAdapter.setOnLoadMoreListener(this::rrSure, rv_check_in);
       // Starting the refresh triggers onBGARefreshLayoutBeginRefreshing, so the first load goes
       // through rrSure with the refresh header showing.
       mRefreshLayout.beginRefreshing();
    }

    // 确认操作
    public void confirm(View view) {
      // Returns early with a toast so friendRegister is never called with an empty selection.
      if (userIds.isEmpty()) {
        ToastUtil.showToast(mContext, "请选择登记人员!");
        return;
      }
      friendRegister();
    }

    /**
     * 登记成员
     *
     */
    private void friendRegister() {
      // The loading dialog is closed in both callbacks, whatever the outcome.
      LoadingUtil.show(mContext);
      ServeManager.friendRegister(mContext, MyApplication.getToken(), id,
          ListToStringUtil.listToString(userIds)
      ).enqueue(new Callback<BaseBean>() {
        @Override
        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
          LoadingUtil.closeLoading();
          // On success the feedback screen opens and the list is reloaded, which also rebuilds
          // userIds from the server's state.
          if (ResponseUtil.handleResponseBody(response.body())) {
            toSuccess();
            rrSure();
          } else {
            // Code 1001 calls logion(); any other rejected body shows its server message, and a
            // null body shows nothing.
            if (response.body() !=null&&response.body().getCode()==1001) {
              logion();
            } else if (response.body()!=null){
              ToastUtil.showToast(mContext, response.body().getMessage());
            }
          }
        }

        @Override
        public void onFailure(Call<BaseBean> call, Throwable t) {
          LoadingUtil.closeLoading();
          ToastUtil.showToast(mContext, "加载失败，请检查网络!");
        }
      });
    }

    void toSuccess() {
        startActivity(new Intent(mContext, BaseFeedbackActivity.class)
            .putExtra("stay", TipsType.rr_update_success.getType()));
        // Called right after startActivity so the feedback screen uses the bottom-to-top
        // animation.
        overridePendingTransition(R.anim.from_bottom_to_top,R.anim.anim_silent);
    }

    /**
     * 加载成员列表
     *
     */
    private void rrSure() {
      ServeManager.rrSure(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<List<RrSureBean>>>() {
        @Override
        public void onResponse(Call<BaseBean<List<RrSureBean>>> call, Response<BaseBean<List<RrSureBean>>> response) {
              // The refresh header is stopped first on every response, so it also stops when the
              // body is rejected.
              mRefreshLayout.endRefreshing();
          if (ResponseUtil.handleResponseBody(response.body())) {
            List<RrSureBean> list = response.body().getData();
            rrCheckinAdapter.setNewData(list);
            // userIds is cleared and refilled from each item's selected flag; a null list leaves
            // it empty.
            userIds.clear();
            if (list != null) {
              for (RrSureBean bean : list) {
                if (bean.selected) {
                  userIds.add(bean.getUserId());
                }
              }
            }
            rrCheckinAdapter.loadMoreEnd();
            rrCheckinAdapter.setEnableLoadMore(false);
          } else {
            if (response.body() !=null &&response.body().getCode()==1001) {
              logion();
            } else if (response.body()!=null) {
              ToastUtil.showToast(mContext, response.body().getMessage());
            }
          }
        }

        @Override
        public void onFailure(Call<BaseBean<List<RrSureBean>>> call, Throwable t) {
              mRefreshLayout.endRefreshing();
          ToastUtil.showToast(mContext, "加载失败，请检查网络!");
        }
      });
    }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    rrSure();
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning false tells the layout not to start its own load-more.
    return false;
  }
}
