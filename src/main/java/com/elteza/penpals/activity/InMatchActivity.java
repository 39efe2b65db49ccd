/*
 * Shows a full-screen matching screen while it searches for pen pals with the criteria in the
 * "automatchBean" extra. The search call and a two-second background timer run side by side and
 * share autoSearchBeanList and timeStay. Whichever finishes second opens MatchingResultsActivity
 * with the results, the criteria and the passed "stampId". When that activity returns, its result
 * code goes to the caller and this screen closes. Without criteria, the screen closes at once.
 */
package com.elteza.penpals.activity;

import android.content.Intent;
import android.view.WindowManager;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AutoSearchBean;
import com.elteza.penpals.bean.AutomatchBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.contacts.activity.MatchingResultsActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InMatchActivity extends BaseActivity {
    /**
     * Set after the two-second wait; the response handler checks it to learn whether the wait is
     * over.
     */
    private boolean timeStay; //计时器结束

    private AutomatchBean automatchBean;

    /**
     * Null until a successful response arrives; the timer thread checks it to learn whether
     * results exist.
     */
    private List<AutoSearchBean> autoSearchBeanList;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_in_match;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        FullScreenUtil.fullScreen(this);
        automatchBean = (AutomatchBean) getIntent().getSerializableExtra("automatchBean");

        if (automatchBean != null) {
            autoSearch();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Keeps the matching screen up for at least two seconds. E.g. a response
                        // after 500 ms opens the results at 2 s, and one after 3 s opens them on
                        // arrival.
                        Thread.sleep(2000);
                        timeStay = true;
                        if (autoSearchBeanList != null) {
                            startActivityForResult(new Intent(mContext, MatchingResultsActivity.class).putExtra("autoSearchBeanList", (Serializable) autoSearchBeanList)
                                    .putExtra("auto_random_penpal", automatchBean)
                                    .putExtra("stampId", getIntent().getStringExtra("stampId")), 1000);

                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult does not check the request code. Only the result code is passed on; the
        // returned data intent is not forwarded.
        setResult(resultCode);
        finish();
    }

    private void autoSearch() {

        // Sends the saved criteria along with two fixed arguments of 1.
        ServeManager.autoSearch(mContext, MyApplication.getToken(),
                automatchBean.getSameProvince(), 1,
                automatchBean.getSex(), automatchBean.getAgeGroup(), 1
                , automatchBean.getInterestId()).enqueue(new Callback<BaseBean<List<AutoSearchBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AutoSearchBean>>> call, Response<BaseBean<List<AutoSearchBean>>> response) {
                // Code 0 means success and code 1001 leads to logion. Any other code with a body
                // shows the server's message, and a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    autoSearchBeanList = response.body().getData();

                    if (timeStay) {
                        startActivityForResult(new Intent(mContext, MatchingResultsActivity.class).putExtra("autoSearchBeanList", (Serializable) autoSearchBeanList)
                                .putExtra("auto_random_penpal", automatchBean)
                                .putExtra("stampId", getIntent().getStringExtra("stampId")), 1000);

                    }
                } else {
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<BaseBean<List<AutoSearchBean>>> call, Throwable t) {
                // A network failure leaves autoSearchBeanList null, so the timer opens nothing and
                // the screen stays open.
                ToastUtil.showToast(mContext, "配对失败，请检查网络!");

            }
        });
    }
}
