/*
 * Builds the signed-in user's own profile page. initView draws the profile fields once from the
 * cached current user through setView and fills a horizontal list of interest topics. Badge counts
 * and the two advert texts come from asynchronous Retrofit calls. Their callbacks return early
 * when isFragmentSafe fails, send response code 1001 to logion and show a toast for other errors.
 * Taps open the related screens, and three of them are started for a result so that
 * onActivityResult can refresh the name or topics, or close the host activity.
 */
package com.elteza.penpals.fragment.old;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.TopicsActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CountInfoBean;
import com.elteza.penpals.bean.order.OrderAmountBean;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.discovery.adapter.CommonTopicAdapter;
import com.elteza.penpals.mine.activity.AboutActivity;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.BasicInfoActivity;
import com.elteza.penpals.mine.activity.CoinsActivity;
import com.elteza.penpals.mine.activity.FeedbackActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.mine.activity.MyStampActivity;
import com.elteza.penpals.mine.activity.RecommendActivity;
import com.elteza.penpals.mine.activity.album.MyPhotoAlbumsActivity;
import com.elteza.penpals.mine.activity.setting.SetActivity;
import com.elteza.penpals.mine.activity.shop.MineGoodsOrderActivity;
import com.elteza.penpals.mine.activity.shop.OfficialStoreActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "mine" screen shows the cached user from MyApplication.getCurrentUser(), the chosen interest
 * topics, order badges and two advert texts. Order badges are fetched again on every resume.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_penpals_number) TextView tv_penpals_number;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.iv_constellation) ImageView iv_constellation;
    @BindView(R.id.tv_age) TextView tv_age;
    @BindView(R.id.tv_stamps_number) TextView tv_stamps_number;
    @BindView(R.id.tv_amount_obligation) TextView tv_amount_obligation;
    @BindView(R.id.tv_amount_send_goods) TextView tv_amount_send_goods;
    @BindView(R.id.tv_amount_receiving) TextView tv_amount_receiving;
    @BindView(R.id.tv_shangxin) TextView tv_shangxin;
    @BindView(R.id.tv_jiangli) TextView tv_jiangli;
    @BindView(R.id.tv_selected) TextView tv_selected;
    @BindView(R.id.rv_interest) RecyclerView rv_interest;
    /**
     * Created in initView and refilled from the current user's interest list after the topics
     * screen returns, so it must exist before any result arrives.
     */
    private CommonTopicAdapter commonTopicAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The current user and its interest list must be non-null here, because both are
        // dereferenced without checks.
        tv_selected.setText("已选"+ MyApplication.getCurrentUser().getInterestList().size()+"个");
        StatusUtil.setUseStatusBarColor(getActivity(), getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        setView();
        // A horizontal layout with nested scrolling turned off lets the topic strip scroll only
        // sideways inside the page instead of competing with the outer scroll.
        rv_interest.setLayoutManager(new MyLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        commonTopicAdapter = new CommonTopicAdapter(R.layout.item_topic_mine);
        rv_interest.setNestedScrollingEnabled(false);
        rv_interest.setAdapter(commonTopicAdapter);
        commonTopicAdapter.setNewData(MyApplication.getCurrentUser().getInterestList());
    }

    @Override
    public void initData() {
        super.initData();
        // Adverts are requested here, when data is initialised, not on every resume.
        advertisement();
    }

    @Override
    protected void loadData() {

    }
    /**
     * The three request codes are distinct so onActivityResult can tell which launched screen
     * returned. Changing one means changing its matching case as well.
     */
    private static final int REQUEST_CODE_INFORMATION = 10010;
    private static final int REQUEST_CODE_SET = 10011;
    private static final int REQUEST_CODE_CARE_HANG = 12001;
     @OnClick({R.id.iv_set, R.id.rl_information, R.id.rl_recommend, R.id.rl_at, R.id.rl_photo_albums, R.id.rl_my_order, R.id.rl_point_reward, R.id.rl_stamps, R.id.rl_coins, R.id.rl_obligation, R.id.rl_send_goods, R.id.rl_receiving, R.id.tv_management, R.id.rl_address, R.id.rl_introduction,R.id.rl_contact,R.id.rl_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                // 设置
                startActivityForResult(new Intent(getActivity(), SetActivity.class), REQUEST_CODE_SET);
                break;
                case R.id.rl_information:
                //基本信息
                if (AccountUtil.checkUserInfo(getContext())) return;
                startActivityForResult(new Intent(getActivity(), BasicInfoActivity.class), REQUEST_CODE_INFORMATION);
                break;
            case R.id.rl_introduction:
                startActivity(new Intent(getActivity(), MyIntroActivity.class));
                break;
            case R.id.rl_at:
                //意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
                case R.id.rl_contact:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rl_my_order:
                //我的订单
                startActivity(new Intent(getActivity(), MineGoodsOrderActivity.class).putExtra("orderStatus", 0));
                break;
            case R.id.rl_obligation:
                //待付款
                startActivity(new Intent(getActivity(), MineGoodsOrderActivity.class).putExtra("orderStatus", 1));
                break;
            case R.id.rl_send_goods:
                //待发货
                startActivity(new Intent(getActivity(), MineGoodsOrderActivity.class).putExtra("orderStatus", 2));
                break;
            case R.id.rl_receiving:
                //待收货
                startActivity(new Intent(getActivity(), MineGoodsOrderActivity.class).putExtra("orderStatus", 3));
                break;
            case R.id.rl_point_reward:
                //积分
                startActivity(new Intent(getActivity(), OfficialStoreActivity.class));
                break;
            case R.id.rl_address:
                //收货地址
                startActivity(new Intent(getActivity(), AddressActivity.class));
                break;
            case R.id.rl_stamps:
                // 我的邮票
                startActivity(new Intent(getActivity(), MyStampActivity.class));
                break;
            case R.id.rl_coins:
                //我的金币
                startActivity(new Intent(getActivity(), CoinsActivity.class));
                break;
            case R.id.rl_photo_albums:
                //我的相册
                startActivity(new Intent(getActivity(), MyPhotoAlbumsActivity.class));
                break;
            case R.id.rl_recommend:
                startActivity(new Intent(getActivity(), RecommendActivity.class));
                break;
                case R.id.rl_share:
                // The dialog is created lazily and then reused. Its arguments are replaced on
                // every tap, so it always reflects the current user.
                if (shareDialog == null){
                    shareDialog = new ShareDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("title", "Slowchat");
                // The share link embeds the current pen number between fixed start and end
                // markers, so a different user produces a different link.
                bundle.putString("url", "https://api.letters-app.example/h5/download/app/?SlowchatFrom"+MyApplication.getCurrentUser().getPenNo()+"SlowchatEnd");
                bundle.putString("description", "Let’s Slowchat");
                shareDialog.setArguments(bundle);
                shareDialog.show(getFragmentManager(),"shareDialog");
                break;
            case R.id.tv_management:
                // The extra "stay" is set to 5 for the topics screen. Its OK result refreshes both
                // the selected-count label and the topic list.
                startActivityForResult(new Intent(getActivity(), TopicsActivity.class).putExtra("stay", 5),  REQUEST_CODE_CARE_HANG);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling any launched screen leaves this page unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_INFORMATION:
                    tv_name.setText(MyApplication.getCurrentUser().getPenName());
                    break;
                case REQUEST_CODE_SET:
                    // An OK result from the settings screen finishes the host activity instead of
                    // refreshing this fragment.
                    mActivity.finish();
                    break;
                case REQUEST_CODE_CARE_HANG:
                    tv_selected.setText("已选"+ MyApplication.getCurrentUser().getInterestList().size()+"个");
                    commonTopicAdapter.setNewData(MyApplication.getCurrentUser().getInterestList());
                    break;
            }
        }
    }

    /**
     * Reads every field from MyApplication.getCurrentUser() at the moment it is called.
     * onActivityResult updates only the name, so later changes to other fields appear only after
     * this runs again.
     */
    private void setView(){
        tv_name.setText(TextUtils.isEmpty(MyApplication.getCurrentUser().getPenName())?"未设置笔名":MyApplication.getCurrentUser().getPenName());
        tv_penpals_number.setText("笔号："+MyApplication.getCurrentUser().getPenNo());
        // The location is shown when a province is present. The city is appended without its own
        // check.
        if (MyApplication.getCurrentUser().getUserLocation() != null && !TextUtils.isEmpty(MyApplication.getCurrentUser().getUserLocation().getProvince())){
            tv_address.setText(MyApplication.getCurrentUser().getUserLocation().getProvince()+"-"+MyApplication.getCurrentUser().getUserLocation().getCity());
        }else {
            tv_address.setText("来自火星");
        }

        String ageStr = "保密";
        // Age and constellation arrive as numeric strings. A code outside the listed cases keeps
        // the default, but a null string would throw, because a switch on a String dereferences
        // it.
        switch (MyApplication.getCurrentUser().getAge()){
            case "0":
                ageStr = "保密";
                break;
            case "1":
                ageStr = "80后";
                break;
            case "2":
                ageStr = "90后";
                break;
            case "3":
                ageStr = "95后";
                break;
            case "4":
                ageStr = "00后";
                break;
            case "5":
                ageStr = "05后";
                break;
            case "6":
                ageStr = "10后";
                break;
            case "7":
                ageStr = "15后";
                break;
            case "8":
                ageStr = "20后";
                break;
        }
        // constellation codes start at "0" (Aries, the default icon)
        int constellationId = R.mipmap.icon_baiyang;
        switch (MyApplication.getCurrentUser().getConstellation()){
            case "0":
                break;
            case "1":
                constellationId = R.mipmap.icon_jinniu;
                break;
            case "2":
                constellationId = R.mipmap.icon_shuangzi;
                break;
            case "3":
                constellationId = R.mipmap.icon_juxie;
                break;
            case "4":
                constellationId = R.mipmap.icon_shizi;
                break;
            case "5":
                constellationId = R.mipmap.icon_chunv;
                break;
            case "6":
                constellationId = R.mipmap.icon_tiancheng;
                break;
            case "7":
                constellationId = R.mipmap.icon_tianxie;
                break;
            case "8":
                constellationId = R.mipmap.icon_sheshou;
                break;
            case "9":
                constellationId = R.mipmap.icon_mojie;
                break;
            case "10":
                constellationId = R.mipmap.icon_shuiping;
                break;
            case "11":
                constellationId = R.mipmap.icon_shuangyu;
                break;
        }
        // "0".equals(...) is false for null and for any other code, so a missing sex gets the girl
        // background and icon.
        tv_age.setBackgroundResource("0".equals(MyApplication.getCurrentUser().getSex())?R.drawable.shapee_boy_bg:R.drawable.shapee_girl_bg);
        tv_age.setText(ageStr);
        iv_constellation.setImageResource(constellationId);
        Drawable drawable = getResources().getDrawable("0".equals(MyApplication.getCurrentUser().getSex())?R.mipmap.icon_boy:R.mipmap.icon_girl);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        countInfo();
    }

    private ShareDialog shareDialog;
    /**
     * Fetches the stamp count and the three order badge counts for the current token. The callback
     * runs after the network call completes, by which time the fragment may be gone.
     */
    private void countInfo() {
        Call<BaseBean<CountInfoBean>> call = ServeManager.countInfo(getContext(), MyApplication.getToken());
        call.enqueue(new Callback<BaseBean<CountInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CountInfoBean>> call, Response<BaseBean<CountInfoBean>> response) {
                // The guard prevents touching views or the context after the fragment is no longer
                // in a usable state.
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    CountInfoBean countInfoBean = response.body().getData();
                    tv_stamps_number.setText("可用"+countInfoBean.getStampAmount()+"枚");
                    OrderAmountBean orderAmountBean = countInfoBean.getInfo();
                    // Counts arrive as strings. "0" makes a badge INVISIBLE, which keeps its
                    // layout space, while any other value such as "3" shows it with that text.
                    if ("0".equals(orderAmountBean.getUnpaid())){
                        tv_amount_obligation.setVisibility(View.INVISIBLE);
                    }else {
                        tv_amount_obligation.setVisibility(View.VISIBLE);
                        tv_amount_obligation.setText(orderAmountBean.getUnpaid());
                    }
                    if ("0".equals(orderAmountBean.getNotDelivered())){
                        tv_amount_send_goods.setVisibility(View.INVISIBLE);
                    }else {
                        tv_amount_send_goods.setVisibility(View.VISIBLE);
                        tv_amount_send_goods.setText(orderAmountBean.getNotDelivered());
                    }
                    if ("0".equals(orderAmountBean.getNotReceived())){
                        tv_amount_receiving.setVisibility(View.INVISIBLE);
                    }else {
                        tv_amount_receiving.setVisibility(View.VISIBLE);
                        tv_amount_receiving.setText(orderAmountBean.getNotReceived());
                    }
                }else if (response.body()!= null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion instead of a toast. Every other non-zero code, or a
                    // null body, shows the server message or the generic api_fail text.
                    logion();
                } else {
                    ToastUtil.showToast(getContext(),response.body()!= null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<CountInfoBean>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                // Transport-level failures, where no HTTP response was received, land here.
                ToastUtil.showToast(getContext(), "请求失败，请检查网络!");
            }
        });
    }

    /**
     * Requests adverts of the "AppTextAdv" kind. Each one's sort value picks which text view it
     * fills.
     */
    private void advertisement() {
        Call<BaseBean<List<AdvertisementBean>>> call = ServeManager.advertisement(getContext(),MyApplication.getToken(),"AppTextAdv");
        call.enqueue(new Callback<BaseBean<List<AdvertisementBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response) {
                if (!isFragmentSafe()) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    List<AdvertisementBean> list = response.body().getData();
                    // Sort 101 fills one text view and 105 the other, while other sorts are
                    // ignored. If two items share a sort, the later one wins, and an empty list
                    // leaves both texts unchanged.
                    for (AdvertisementBean bean:list){
                        if (bean.getSort()==101){
                            tv_shangxin.setText(bean.getBody());
                        }else if (bean.getSort()==105){
                            tv_jiangli.setText(bean.getBody());
                        }
                    }
                }else if (response.body()!= null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(getContext(),response.body()!= null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
            }
        });
    }
}
