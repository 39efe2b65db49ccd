/*
 * Shows the detail of one mall item. The goodsId extra drives a mallDetail request, and its data
 * fills an image banner, the text fields and a cost line chosen by mode. The screen runs full
 * screen with the navigation bar hidden, and this is reapplied on each resume. The redeem button
 * opens ForDetailsActivity only when stock is positive. A RESULT_OK coming back closes this screen
 * with RESULT_OK as well.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.MallDetailBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrizeDetailActivity extends BaseActivity {

	@BindView(R.id.iv_image)
	BGABanner banner;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_intro)
	TextView tv_intro;
	@BindView(R.id.tv_introduction)
	TextView tv_introduction;
	@BindView(R.id.tv_state)
	TextView tv_state;
	@BindView(R.id.tv_explain)
	TextView tv_explain;
	@BindView(R.id.bt_conversion)
	Button bt_conversion;
	private String goodsId;
	private List<String> images;
	/**
	 * Stays null until mallDetail succeeds; onClick checks it before reading stock.
	 */
	private MallDetailBean mallDetailBean;
	@Override
	protected int provideContentViewId() {
		// 设置全屏
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		FullScreenUtil.fullScreen(this);
		return R.layout.activity_prize_detail;
	}
	protected void onResume() {
		super.onResume();
		//隐藏导航栏
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
		StatusUtil.setSystemStatus(this, true, true);
	}
	@Override
	public void initView() {
		super.initView();
		goodsId = getIntent().getStringExtra("goodsId");
		banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
				Glide.with(mContext).load(model).into(itemView);
			}
		});
		banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
			//点击图片跳转
			@Override
			public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
				// The preview opens only once images have loaded. The whole list is passed along,
				// with the tapped position as the start index.
				if (images != null&&images.size()>0) {
					Intent intent = new Intent(mContext, ImagePreviewActivity.class);
					intent.putExtra("state", 1);
					intent.putExtra("index", position);
					// Arrays.asList returns a serializable list, so the cast holds for the value
					// that mallDetail stores.
					intent.putExtra("imageList", (Serializable) images);
					startActivity(intent);
				}
			}
		});
		mallDetail();
	}
	@OnClick({R.id.iv_left, R.id.bt_conversion})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				finish();
				break;
			case R.id.bt_conversion:
				// With no detail loaded, or with stock at zero or below, the tap does nothing.
				if(mallDetailBean != null && mallDetailBean.getCurrentStock()>0){
					Intent intent = new Intent(mContext, ForDetailsActivity.class);
					intent.putExtra("goodsId",goodsId);
					startActivityForResult(intent, 20001);
				}
				break;
		}
	}
	@Override
	protected boolean isRegisterEventBus() {
		return false;
	}
	/**
	 * 奖品兑换详情
	 */
	private void mallDetail() {
		LoadingUtil.show(mContext);
		ServeManager.mallDetail(mContext, MyApplication.getToken(),goodsId).enqueue(new Callback<BaseBean<MallDetailBean>>() {
			@Override
			public void onResponse(Call<BaseBean<MallDetailBean>> call, Response<BaseBean<MallDetailBean>> response) {
				LoadingUtil.closeLoading();
				// Code 0 means success and code 1001 leads to logion(). Any other code with a body
				// shows the server message. A null body only closes the loading dialog.
				if(response.body() != null&&response.body().getCode()==0){
					mallDetailBean = response.body().getData();
					// The images arrive as one comma-joined string, so "a.jpg,b.jpg" becomes a
					// two-item list that feeds both the banner and the preview.
					images = Arrays.asList(mallDetailBean.getImages().split(","));
					banner.setData(images, null);
					tv_name.setText(mallDetailBean.getName());
					tv_intro.setText(mallDetailBean.getTitle());
					tv_introduction.setText(mallDetailBean.getIntroduction());
					tv_state.setText(mallDetailBean.getDescription());
					// For mode 0 with integral 50 and series name S, the line reads 50积分+一张S票. A
					// mode other than 0, 1 or 2 leaves tv_explain unchanged.
					switch (mallDetailBean.getMode()) {
						case 0://积分+一张票
							tv_explain.setText(mallDetailBean.getIntegral() + "积分+一张" + mallDetailBean.getSeriesName() + "票");
							break;
						case 1://积分
							tv_explain.setText(mallDetailBean.getIntegral() + "积分");
							break;
						case 2://一张票
							tv_explain.setText("一张" + mallDetailBean.getSeriesName() + "票");
							break;
					}
					// An out-of-stock item gets the restocking label and a grey button. onClick
					// then ignores taps because of its own stock check.
					if(mallDetailBean.getCurrentStock()<=0){
						bt_conversion.setText("补货中");
						bt_conversion.setBackgroundColor(Color.parseColor("#e5e5e5"));
					}
				}else if(response.body() != null&&response.body().getCode()==1001){
					logion();
				}else if(response.body() != null){
					ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
				}
			}
			@Override
			public void onFailure(Call<BaseBean<MallDetailBean>> call, Throwable t) {
				LoadingUtil.closeLoading();
				ToastUtil.showToast(mContext, "加载失败，请检查网络!");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so any RESULT_OK result is passed back to this screen's
		// caller and closes the screen.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
