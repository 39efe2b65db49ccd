/*
 * Lets the user choose interest topics in one of two ways, picked by the int extra "stay": 5 and 6
 * edit the current user's topics, and any other value is part of registration. initView seeds
 * interestList from the pending registration bean or the current user. initData loads every topic
 * from the server and marks the ones already chosen. Taps add or remove picks through
 * initSelect(InterestBean, int), which then refreshes the counters. The button stores the picks
 * and moves on, or submits them and finishes, and selected opens a review screen whose result is
 * merged back in onActivityResult.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.auth.adapter.CareHangAdapter;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopicsActivity extends BaseActivity {

    /**
     * 兴趣列表
     */
    private List<InterestBean> interestBeanList;

    /**
     * A RESULT_OK arriving with this request code makes this screen finish with RESULT_OK as well.
     */
    private final int REQUEST_CODE_LOCATION = 10001;
    /**
     * Request code for TopicsSelectedActivity; its result carries back the edited picks and the
     * ids deleted there.
     */
    private final int REQUEST_CODE_SELECT = 10011;

    private CareHangAdapter careHangAdapter;

    /**
     * Topics chosen so far, in pick order; its size enforces the five-minimum and thirty-maximum
     * rules, and its ids are joined for submission.
     */
    private List<InterestBean> interestList = new ArrayList<>();


    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.rv_interest)
    RecyclerView rv_friend_circle;

    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Mode from the launching Intent, -1 when absent; 5 and 6 submit to the server, while any
     * other value hands the picks to registration.
     */
    private int stay;

    @Override
    public void initView() {
        super.initView();
        //设置状态栏颜色
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));

        stay = getIntent().getIntExtra("stay", -1);

        // Shows a zero count first; when a saved list is found below, initSelect replaces this
        // text with the real count.
        if (stay == 5 || stay == 6) {
            btn_next.setText(getString(R.string.cm_confrim) + "(0/30)");
        }

        if (stay == 5) {
            // A new list, so adding or removing picks leaves the current user's list untouched
            // until interestAdd stores it.
            interestList = new ArrayList<>(MyApplication.getCurrentUser().getInterestList());
            EventUtil.onEvent("mine_edit_topic");
            initSelect();
        }

        // Runs in every mode, so a non-null registration list replaces the copy taken above even
        // in mode 5; assigning it directly means later picks also change the registration bean's
        // list.
        if (MyApplication.registerBean != null && MyApplication.registerBean.getInterestList() != null) {
            interestList = MyApplication.registerBean.getInterestList();
            initSelect();
        } else if (CollectionUtils.isNotEmpty(MyApplication.getCurrentUser().getInterestList())) {
            interestList = new ArrayList<>(MyApplication.getCurrentUser().getInterestList());
            initSelect();
        }
    }

    /**
     * Applies one tap: i == 1 adds the topic and any other value removes entries with its id. On
     * add, an existing pick whose onlySign is not "0" and equals the new topic's blocks it; the
     * toast names that pick and the tapped bean's select flag is toggled here, before the caller
     * toggles it again. Ends by refreshing the counters.
     */
    private void initSelect(InterestBean interestBean, int i) {
        if (i == 1) {
            boolean is_add = true;
            for (InterestBean interestBean1 : interestList) {
                if (!interestBean1.getOnlySign().equals("0")) {
                    if (interestBean1.getOnlySign().equals(interestBean.getOnlySign())) {
                        is_add = false;
                        ToastUtil.showToast(mContext, getString(R.string.tips_has_same_topics) + "\n【" + interestBean1.getName() + "】");
                        interestBean.setSelect(!interestBean.isSelect());
                        careHangAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (is_add) {
                interestList.add(interestBean);
            }
        } else {
            for (int j = 0; j < interestList.size(); j++) {
                if (interestList.get(j).getId().equals(interestBean.getId())) {
                    interestList.remove(j);
                }
            }
        }
        initSelect();
    }

    /**
     * Refreshes the controls from the pick count: the button is enabled and selected only at five
     * or more picks, e.g. four picks show a disabled "(4/30)" button, and the title bar's right
     * text shows the same count.
     */
    private void initSelect() {
        if (interestList.size() >= 5) {
            btn_next.setSelected(true);
            btn_next.setEnabled(true);
        } else {
            btn_next.setSelected(false);
            btn_next.setEnabled(false);
        }
        if (stay == 5 || stay == 6) {
            btn_next.setText(getString(R.string.cm_confrim) + " (" + interestList.size() + "/30)");
        } else {
            btn_next.setText(getString(R.string.cm_next) + " (" + interestList.size() + "/30)");
        }
        titleBar.setRightTvText(getString(R.string.has_select) + " (" + interestList.size() + ")");

    }

    /**
     * Changes made on the review screen come back through onActivityResult under
     * REQUEST_CODE_SELECT.
     */
    public void selected(View view) {
        startActivityForResult(new Intent(mContext, TopicsSelectedActivity.class).putExtra("interestList", (Serializable) interestList), REQUEST_CODE_SELECT);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        rv_friend_circle.setLayoutManager(new MyLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        careHangAdapter = new CareHangAdapter(R.layout.item_care_hang);
        rv_friend_circle.setAdapter(careHangAdapter);
        // Tapping a selected topic removes it; tapping an unselected one adds it unless thirty are
        // already chosen, in which case a toast shows and nothing else changes.
        careHangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InterestBean interestBean = (InterestBean) adapter.getData().get(position);

                if (interestBean.isSelect()) {
                    initSelect(interestBean, 0);
                } else {
                    if (interestList.size() >= 30) {
                        ToastUtil.showToast(mContext, getString(R.string.tips_only30_topic));
                        return;
                    }
                    initSelect(interestBean, 1);
                }

                // The flag flip and full redraw come after the list update, so the item's look
                // follows whatever initSelect decided.
                interestBean.setSelect(!interestBean.isSelect());
                careHangAdapter.notifyDataSetChanged();
            }
        });
        // The topic list loads only after the adapter exists, because the response handler passes
        // the data to it.
        interestList();
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            // Joins ids with commas in pick order, e.g. ids 3, 8 and 12 give "3,8,12"; an empty
            // list gives an empty string.
            String interestId = "";
            for (int i = 0; i < interestList.size(); i++) {
                if (i == 0) interestId = interestList.get(i).getId();
                else interestId = interestId + "," + interestList.get(i).getId();
            }

            if (stay == 5 || stay == 6) {
                interestAdd(interestId);
            } else {
                // Makes sure a registration bean exists before the picks are stored on it; if it
                // is still null, the click does nothing.
                AccountUtil.ensureRegisterBean();
                if (MyApplication.registerBean != null) {
                    MyApplication.registerBean.setInterestList(interestList);
                    startActivity(new Intent(mContext, SelectLanguageActivity.class));
                    EventUtil.onEvent("login_click_topic_next");
                }
            }

        }
    }

    private void interestList() {
        ServeManager.interestList(mContext, MyApplication.getToken(), "1").enqueue(new Callback<BaseBean<List<InterestBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<InterestBean>>> call, Response<BaseBean<List<InterestBean>>> response) {
                // Code 0 means success and 1001 calls logion(); any other body shows the server's
                // message, and a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    interestBeanList = response.body().getData();
                    // Marks the topics whose id matches a current pick, so the list opens with
                    // existing picks highlighted.
                    if (stay == 5 || interestList != null) {
                        for (InterestBean interestBean : interestBeanList) {
                            for (InterestBean interestBean1 : interestList) {
                                if (interestBean1.getId().equals(interestBean.getId())) {
                                    interestBean.setSelect(true);
                                }
                            }
                        }
                    }
                    careHangAdapter.setNewData(interestBeanList);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<InterestBean>>> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_topics;
    }


    private void interestAdd(String interestId) {
        // The loading dialog is closed in both callbacks, whether the call succeeds or fails.
        LoadingUtil.show(mContext, getString(R.string.cm_submiting));
        ServeManager.interestAdd(this, MyApplication.getToken(), interestId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // On success the picks are set on the current user and saved with SPObjectSaveUtil
                // before leaving: modes 5 and 6 return RESULT_OK and finish, and any other mode
                // opens language selection.
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean user_2 = MyApplication.getCurrentUser();
                    EventUtil.onEvent("mine_edit_topic_confirm");
                    user_2.setInterestList(interestList);
                    SPObjectSaveUtil.saveObject(mContext,user_2);
                    if (stay == 5) {
                        setResult(RESULT_OK);
                        finish();
                    }else if (stay == 6) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        startActivity(new Intent(mContext, SelectLanguageActivity.class));
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null)
                        ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOCATION) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT) {
            if (data != null) {
                // Takes the list edited on the review screen; "list" holds the ids deleted there,
                // which setDate unmarks.
                interestList = (List<InterestBean>) data.getSerializableExtra("interestList");
                List<String> list = (List<String>) data.getSerializableExtra("list");
                setDate(interestList, list);
                initSelect();
            }
        }
    }

    /**
     * Adopts the returned picks and clears the select flag on each topic whose id was deleted on
     * the review screen; if the topic list has not loaded yet, only interestList is replaced.
     */
    public void setDate(List<InterestBean> intereslist, List<String> list) {
        interestList = intereslist;
        if (interestBeanList != null) {
            for (InterestBean interestBean : interestBeanList) {
                for (String id : list) {
                    if (id.equals(interestBean.getId())) {
                        interestBean.setSelect(false);
                    }
                }
            }
            careHangAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void back() {
        // Mode 6 reports RESULT_OK even when the user leaves without confirming.
        if (stay == 6) {
            setResult(RESULT_OK);
        }
        super.back();
    }

}
