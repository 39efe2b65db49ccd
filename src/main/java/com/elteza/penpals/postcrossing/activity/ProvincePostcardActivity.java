/*
 * Lists the postcards of one province page by page, reusing the list, refresh layout and hint view
 * inherited from LikeActivity. initView reads the title and the province code from the intent.
 * loveOrBeLove requests one page for that code, with dateTime as the paging cursor. Its callback
 * either replaces or appends the list, depending on whether the cursor is empty, and then moves
 * the cursor forward.
 */
package com.elteza.penpals.postcrossing.activity;

import android.text.TextUtils;
import android.view.View;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvincePostcardActivity extends LikeActivity {

	/**
	 * Province code taken from the "code" intent extra; it is sent with every page request.
	 */
	private String code;

	@Override
	public void initView() {
		super.initView();
		String name = getIntent().getStringExtra("name");
		code = getIntent().getStringExtra("code");
		titleBar.setTitle(name);
	}

	@Override
	protected boolean isRegisterEventBus() {
		return false;
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_like;
	}

	@Override
	public void loveOrBeLove() {
		// dateTime is the inherited paging cursor: empty means the first page, otherwise it holds
		// the receiver date of the last item already loaded.
		ServeManager.provincePostcard(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, dateTime, code).enqueue(new Callback<BaseBean<List<LoveOrBeLoveBean>>>() {
			@Override
			public void onResponse(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Response<BaseBean<List<LoveOrBeLoveBean>>> response) {
				// The refresh indicator is stopped on every response, whatever its code.
				mRefreshLayout.endRefreshing();
				if (response.body() != null && response.body().getCode() == 0) {
					List<LoveOrBeLoveBean> pcList = response.body().getData();
					if (pcList.size() > 0) {
						if (TextUtils.isEmpty(dateTime)) {
							tv_hint.setVisibility(View.GONE);
							mAdapter.setNewData(pcList);
						} else {
							mAdapter.addData(pcList);
						}
                        // A page shorter than PAGE_SIZE is taken as the last one. For example,
                        // with a PAGE_SIZE of 20, a page of 7 items ends load-more. A full page
                        // moves the cursor to its last item's receiver date, so the next call
                        // continues after it.
                        if (pcList.size() < Constant.PAGE_SIZE) {
							mAdapter.loadMoreEnd();
							mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.loadMoreComplete();
                            dateTime = pcList.get(pcList.size() - 1).getReceiverDate() + "";
                        }
					} else if (TextUtils.isEmpty(dateTime)) {
						// An empty first page clears the whole list and shows the hint.
						mAdapter.setNewData(new ArrayList<>());
						tv_hint.setVisibility(View.VISIBLE);
					} else {
						// An empty later page ends load-more and keeps what is already loaded.
						mAdapter.loadMoreEnd();
						mAdapter.setEnableLoadMore(false);
					}
				} else if (response.body() != null && response.body().getCode() == 1001) {
					logion();
				} else if (response.body() != null) {
					ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
					tv_hint.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFailure(Call<BaseBean<List<LoveOrBeLoveBean>>> call, Throwable t) {
				mRefreshLayout.endRefreshing();
				ToastUtil.showToast(mContext, "加载失败，请检查网络!");
				tv_hint.setVisibility(View.VISIBLE);
			}
		});
	}
}
