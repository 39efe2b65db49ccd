/*
 * Shows the current user's postcard summary screen: sent and allowed postcard counts with a
 * progress bar, the delivery address, the liked postcards as a horizontal list, and the user's
 * introduction. loadData and a successful address pick both call userPCHome, which fills the views
 * from one UserPCHomeBean and keeps that bean in userPCHomeBean. Taps on the bound views open
 * other screens. Editing the introduction comes back through onActivityResult, which updates the
 * text on screen and in the cached bean and then sends it to the server with modifyPCIntroduction.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.user.UserPCHomeBean;
import com.elteza.penpals.fragment.adapter.LatestPostcardAdapter;
import com.elteza.penpals.mine.activity.AddressActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.postcrossing.activity.LikeActivity;
import com.elteza.penpals.postcrossing.activity.PostDetailsActivity;
import com.elteza.penpals.postcrossing.activity.PostcardsSendingActivity;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的明信片
 */
public class MyPostFragment extends BaseFragment {

    @BindView(R.id.tv_postcard)
    TextView tv_postcard;

    @BindView(R.id.tv_guize)
    TextView tv_guize;

    @BindView(R.id.pb_postcard)
    ProgressBar pb_postcard;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_zipcode)
    TextView tv_zipcode;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_like)
    TextView tv_like;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.rv_latest_postcard)
    RecyclerView rv_latest_postcard;
    /**
     * Shows userPCHomeBean's love list; the click listener casts each item to
     * PostcardHomeBean.PostcardListBean.
     */
    private LatestPostcardAdapter mAdapter;
    /**
     * Null until the first successful userPCHome reply; the edit button does nothing while it is
     * null, and onActivityResult writes an edited introduction back into it.
     */
    private UserPCHomeBean userPCHomeBean;
    /**
     * The two request codes route results in onActivityResult: 101 for the introduction editor,
     * 1005 for the address screen.
     */
    private static final int REQUEST_CODE_WRITE = 101;
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1005;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_my_post;
    }

    @Override
    protected void loadData() {

        userPCHome();
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);

        // Horizontal single-row list of liked postcards.
        rv_latest_postcard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new LatestPostcardAdapter(R.layout.item_latest_postcard);
        rv_latest_postcard.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostcardHomeBean.PostcardListBean item = (PostcardHomeBean.PostcardListBean) adapter.getData().get(position);
                // Opens the tapped postcard's details, passing its id as the "id" extra.
                startActivity(new Intent(getContext(), PostDetailsActivity.class)
                        .putExtra("id", item.getId()));
            }
        });

    }

    @OnClick({R.id.cl_address, R.id.cl_floatable, R.id.tv_compile,
            R.id.tv_guize, R.id.tv_like})
    public void onClick(View view) {

        // Clicks on all five listed views arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.cl_floatable:
                startActivity(new Intent(getContext(), PostcardsSendingActivity.class));
                break;
            case R.id.tv_guize:
                startActivity(new Intent(getContext(), WebViewActivity.class)
                        .putExtra("url","https://api.app.example/h5/pc/can-send")
                        .putExtra("title","可漂流的明信片"));
                break;
            case R.id.tv_like://喜欢的明信片
                // Passes the signed-in user's id as "userId" to LikeActivity.
                startActivity(new Intent(getContext(), LikeActivity.class)
                        .putExtra("userId", MyApplication.getCurrentUser().getId()));

                break;
            case R.id.tv_compile://编辑
                // Editing needs the loaded introduction and a host activity, so taps before the
                // first successful load are ignored.
                if (userPCHomeBean == null || getActivity() == null) return;
                // The current introduction is sent as "letter" with isLetter "1"; the edited text
                // comes back under the same "letter" key in onActivityResult.
                startActivityForResult(new Intent(getContext(), IntroductionAddActivity.class)
                        .putExtra("isLetter", "1")
                        .putExtra("letter", userPCHomeBean.getPcIntroduction()), REQUEST_CODE_WRITE);
                // Replaces the default activity transition with the bottom-to-top enter animation.
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);

                break;
            case R.id.cl_address:
                // The address screen's returned data is not read here; on RESULT_OK a reload of
                // userPCHome picks up the new address.
                startActivityForResult(new Intent(getContext(), AddressActivity.class), REQUEST_CODE_SELECT_ADDRESS);
                break;
        }
    }


    /**
     * PostCrossing 我的信息
     */
    private void userPCHome() {

        ServeManager
                .userPCHome(getContext(), MyApplication.getToken())
                .enqueue(new Callback<BaseBean<UserPCHomeBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserPCHomeBean>> call, Response<BaseBean<UserPCHomeBean>> response) {
                        // Replies that arrive when isFragmentSafe() is false are ignored.
                        if (!isFragmentSafe()) return;

                        if (response.body() != null && response.body().getCode() == 0) {

                            userPCHomeBean = response.body().getData();

                            if (userPCHomeBean != null) {

                                //明信片
                                if (userPCHomeBean.getAmountInfo() != null) {
                                    // Postcards out are those sending plus those waiting to send:
                                    // 2 sending and 1 waiting give 3, and with a sure-send amount
                                    // of 10 the label reads 3/10 with the 3 in black, the hint
                                    // says 7 remain, and the bar shows 3 of 10.
                                    int sentNum = userPCHomeBean.getAmountInfo().getSendingAmount()+
                                            userPCHomeBean.getAmountInfo().getWaitSendAmount();//已发的
                                    tv_postcard.setText(Html.fromHtml("<font color='black'>"+sentNum+"</font>/"+userPCHomeBean.getAmountInfo().getSureSendAmount()));
                                    int surplus = userPCHomeBean.getAmountInfo().getSureSendAmount() - sentNum;//剩余个数
                                    tv_guize.setText(sentNum+"张漂流中，剩余"+surplus+"张明信片可漂流");

                                    pb_postcard.setMax(userPCHomeBean.getAmountInfo().getSureSendAmount());
                                    pb_postcard.setProgress(sentNum);
                                }

                                //地址
                                if (userPCHomeBean.getAddress() != null) {

                                    UserPCHomeBean.AddressBean userAddressBean = userPCHomeBean.getAddress();

                                    // Name and mobile are joined with no separator; the address
                                    // parts are joined with single spaces.
                                    tv_name.setText(userAddressBean.getReceiveName() + userAddressBean.getMobile());
                                    tv_zipcode.setText(userAddressBean.getZipcode());
                                    tv_address.setText(userAddressBean.getProvinceName() + " " + userAddressBean.getCityName() + " " + userAddressBean.getCountyName() + " " + userAddressBean.getDetailAddress());
                                }

                                // The liked count in the label and the horizontal list both come
                                // from the same love list.
                                tv_like.setText("喜欢的明信片("+userPCHomeBean.getLoveList().size()+")");
                                mAdapter.setNewData(userPCHomeBean.getLoveList());


                                //简介
                                tv_content.setText(userPCHomeBean.getPcIntroduction());
                            }

                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 goes to logion() and leaves every view unchanged.
                            logion();
                        } else {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<UserPCHomeBean>> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        ToastUtil.showToast(getContext(), "加载失败，请检查网络!");
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_SELECT_ADDRESS://选择地址
                userPCHome();
                break;
            case REQUEST_CODE_WRITE:
                if (data == null) return;
                String inputContent = data.getStringExtra("letter");
                if (inputContent == null) return;
                // The view may be gone by the time the result arrives, so the text is set only
                // when isViewSafe() holds; the cached bean and the server update still go ahead.
                if (isViewSafe() && tv_content != null) {
                    tv_content.setText(inputContent);
                }

                if (userPCHomeBean != null) {
                    // Keeps the cached bean in step, so the next edit opens with the new text.
                    userPCHomeBean.setPcIntroduction(inputContent);
                }
                //修改接口
                modifyPCIntroduction(inputContent);
                break;
        }
    }

    /**
     * Saves the introduction on the server; the screen already shows the new text, and a failed
     * save only shows a toast without restoring the old one.
     */
    private void modifyPCIntroduction(String s){

        ServeManager
                .modifyPCIntroduction(getContext(), MyApplication.getToken(),s)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (!isFragmentSafe()) return;

                        if (response.body() != null && response.body().getCode() == 0) {

                            ToastUtil.showToast(getContext(),"修改成功!");

                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else {
                            ToastUtil.showToast(getContext(), response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        if (!isFragmentSafe()) return;
                        ToastUtil.showToast(getContext(), "修改失败，请检查网络!");
                    }
                });
    }

}
