/*
 * Builds a screen with a two-tab pager (recommended and in-progress) above a card that summarises
 * the first RR entry the user has joined. initData calls rrJoin, which fetches the joined entries.
 * On code 0 it either fills the card through initMyRr or shows the hint layout instead; on 1001 it
 * calls logion; on other codes it toasts the server message. Clicks open the list, history,
 * feedback and detail screens. Returning from any screen started for a result runs rrJoin again,
 * so the card picks up changes.
 */
package com.elteza.penpals.find.activity.rr;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.rr.RrJoinBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.find.fragment.HaveHandFragment;
import com.elteza.penpals.find.fragment.RrRecommendFragment;
import com.elteza.penpals.mine.activity.FeedbackActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RRGameActivity extends BaseActivity{
    @BindView(R.id.rl_hint)
    RelativeLayout rl_hint;
    @BindView(R.id.cl_my_rr)
    ConstraintLayout cl_my_rr;

    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_way)
    TextView tv_way;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_send_off)
    TextView tv_send_off;
    @BindView(R.id.tv_complete)
    TextView tv_complete;

    /**
     * Parallel to mTextList: the title at index i labels the fragment at index i, so initView must
     * add both in the same order.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();
    private FragmentAdapter mAdapter;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Latest list returned by rrJoin, null until the first successful response; only element 0 is
     * shown on the card and used by the card click.
     */
    private List<RrJoinBean> rrJoinBeanList;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rr_game;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView(){
        super.initView();
        mTextList.add("推荐");
        mTextList.add("进行中");
        mFragmentList.add(new RrRecommendFragment());
        mFragmentList.add(new HaveHandFragment());
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count (2 here), so both fragments stay alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        tab_layout.setupWithViewPager(viewpager);
        // Each tab's default view is replaced by the custom layout. Tab 0 is marked selected by
        // hand because it was already selected before the listener below was registered, so that
        // listener never fires for it.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tablayout_scan);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(mTextList.get(i));
        }
        // The selected state of the tab text and the indicator's visibility are toggled here, and
        // the custom layout's selector styling follows that state; reselecting a tab changes
        // nothing.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//设置监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset != 0) {
                float scrool = Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange());
            }
        });
    }

    @Override
    public void initData(){
        // The joined-entry card is loaded once here and reloaded from onActivityResult.
        super.initData();
        rrJoin();
    }


    /**
     * One handler serves all six bound views. The three list buttons open the same RRListActivity
     * with the "type" extra as a string: "0", "1" or "2".
     */
    @OnClick({R.id.cl_my_rr, R.id.iv_ten, R.id.tv_twenty,R.id.tv_fifty,R.id.tv_suggest, R.id.rl_all})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.cl_my_rr: {
                // The card opens details only once an entry has loaded; the request code routes
                // the return through onActivityResult, which reloads the card.
                if(rrJoinBeanList!=null&&rrJoinBeanList.size()>0) {
                    startActivityForResult(new Intent(mContext, RRDetailsActivity.class).putExtra("id", rrJoinBeanList.get(0).getId()), 11111);
                }
                break;
            }
            case R.id.iv_ten: {
                //十片
                startActivity(new Intent(mContext, RRListActivity.class).putExtra("type","0"));
                break;
            }
            case R.id.tv_twenty:{
                //20
                startActivity(new Intent(mContext, RRListActivity.class).putExtra("type","1"));
                break;
            }
            case R.id.tv_fifty: {
                //50
                startActivity(new Intent(mContext, RRListActivity.class).putExtra("type","2"));
                break;
            }
            case R.id.rl_all: {
                //历史
                startActivity(new Intent(mContext, MyRRListActivity.class));
                break;
            }
            case R.id.tv_suggest: {
                startActivity(new Intent(mContext, FeedbackActivity.class).putExtra("stay","rr"));
                break;
            }
        }
    }

    /**
     * Opens the rules page in WebViewActivity, passing the page address and a title as extras.
     */
    public void howGet(View view){
        startActivity(new Intent(mContext, WebViewActivity.class).
                putExtra("url", "https://api.rr-rules.example/h5/roundRobinRule.html").
                putExtra("title", "RR规则"));
    }
    private void rrJoin(){
        // Sends the token, an empty string and Constant.PAGE_SIZE; Retrofit on Android delivers
        // these callbacks on the main thread, so the views can be touched directly.
        ServeManager.rrJoin(mContext,MyApplication.getToken(),"",Constant.PAGE_SIZE).enqueue(new Callback<BaseBean<List<RrJoinBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<RrJoinBean>>> call, Response<BaseBean<List<RrJoinBean>>> response) {
                // Only code 0 updates the card. A null body reaches no branch, so nothing is shown
                // and the card keeps its previous state.
                if (response.body()!=null&&response.body().getCode()== 0) {
                    rrJoinBeanList = response.body().getData();
                    // An empty list, or a null first element, counts as "not joined": the hint is
                    // shown and the card is hidden.
                    if(rrJoinBeanList.size()>0&&rrJoinBeanList.get(0)!=null) {
                        rl_hint.setVisibility(View.GONE);
                        cl_my_rr.setVisibility(View.VISIBLE);
                        initMyRr(rrJoinBeanList.get(0));
                    }else {
                        rl_hint.setVisibility(View.VISIBLE);
                        cl_my_rr.setVisibility(View.GONE);
                    }
                }else if(response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else if(response.body()!=null) {
                    ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<RrJoinBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
            }
        });
    }
    /**
     * Fills the card from one entry. Types 0, 1 and 2 choose the ten, twenty or fifty background,
     * and any other type keeps the ten default. Statuses 0 to 3 set the badge's text, background
     * and colour. An unknown status shows the default "未开始" text but keeps whatever badge styling
     * was set before.
     */
    private void initMyRr(RrJoinBean rrJoinBean){
        int typeR = R.mipmap.ten_rr_bg_list;
        switch (rrJoinBean.getType()){
            case 0:
                typeR = R.mipmap.ten_rr_bg_list;
                break;
            case 1:
                typeR = R.mipmap.twenty_rr_bg_list;
                break;
            case 2:
                typeR = R.mipmap.fifty_rr_bg_list;
        }
        iv_type.setImageResource(typeR);
        tv_title.setText(rrJoinBean.getNumber()+"："+rrJoinBean.getTitle());
        String status = "未开始";
        switch (rrJoinBean.getStatus()){
            case 0:
                //未开始
                tv_start.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_start.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 1:
                //进行中
                status = "进行中";
                tv_start.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_start.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 2:
                //已完成
                status = "已完成";
                tv_start.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_start.setTextColor(Color.parseColor("#38CB79"));
                break;
            case 3:
                //已结束
                status = "已结束";
                tv_start.setBackgroundResource(R.drawable.shapee_999999_radius8);
                tv_start.setTextColor(Color.parseColor("#999999"));
                break;
        }
        tv_start.setText(status);
        // An amount of 1 reads as single-piece sending; any other amount is prefixed to the set
        // suffix, so an amount of 5 gives "5片套寄".
        tv_way.setText(rrJoinBean.getAmount()==1?"单片寄送":rrJoinBean.getAmount()+"片套寄");
        tv_receive.setText("收到："+rrJoinBean.getReceived());
        tv_send_off.setText("寄出："+rrJoinBean.getSend());
        // The int cast drops any fraction the rate carries, so 87.9 would show as "87%".
        tv_complete.setText((int)rrJoinBean.getCompletionRate()+"%");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        rrJoin();
    }
}
