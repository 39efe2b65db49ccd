/*
 * Runs the add-friend search screen, where two tabs choose whether the typed text is a pen name or
 * a pen number. The `type` field records the active tab. The search box's editor action strips
 * spaces from the text and passes it in the argument that matches the tab. `search` sends the tab
 * value and text to the server and replaces the whole result list with the response. Tapping a
 * result opens that user's profile, passing the record's id as "userId".
 */
package com.elteza.penpals.discovery.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.SearchBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.discovery.adapter.SearchAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加好友
 */
public class AddFriendActivity extends BaseActivity {

    @BindView(R.id.tab_name)
    TextView tab_name;
    @BindView(R.id.name)
    View name;
    @BindView(R.id.tab_number)
    TextView tab_number;
    @BindView(R.id.number)
    View number;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_friends)
    RecyclerView rv_friends;

    /**
     * "0" selects the pen-name tab and "1" the pen-number tab. The value is sent to the server
     * unchanged and also decides which `search` argument carries the text. It starts at "0" to
     * match the tab that initView selects.
     */
    private String type = "0";
    private SearchAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f6f9fb));
        // Marks the pen-name tab as the starting state, consistent with `type` being "0"; the
        // number tab keeps whatever state the layout gives it.
        tab_name.setSelected(true);
        name.setVisibility(View.VISIBLE);

        rv_friends.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchAdapter(R.layout.item_search);
        rv_friends.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean bean = (SearchBean) adapter.getItem(position);
                startActivity(new Intent(mContext,UserProfileActivity.class).putExtra("userId",bean.getId()));
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every space is removed, not only the ends, so "ab c" searches "abc" and an input
                // of only spaces counts as empty and shows the toast.
                String str = et_search.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(str)) {
                    if (type.equals("0")) {
                        search(str, "");
                    } else {
                        search("", str);
                    }

                } else {
                    ToastUtil.showToast(mContext, "请输入笔名或笔号!");
                }
                // Returns true for every editor action, including empty input, so the action is
                // always treated as handled here.
                return true;
            }
        });
    }

    /**
     * 笔名 | 笔号 切换
     */
    @OnClick({R.id.rl_name, R.id.rl_number})
    public void onClick(View view) {
        // Each branch sets both tabs, so exactly one indicator is visible, then updates `type` and
        // the hint. Switching tabs neither clears the current results nor runs a new search.
        switch (view.getId()) {
            case R.id.rl_name:
                tab_name.setSelected(true);
                name.setVisibility(View.VISIBLE);

                tab_number.setSelected(false);
                number.setVisibility(View.GONE);

                type = "0";
                et_search.setHint("通过笔名查找");
                break;
            case R.id.rl_number:
                tab_name.setSelected(false);
                name.setVisibility(View.GONE);

                tab_number.setSelected(true);
                number.setVisibility(View.VISIBLE);

                type = "1";
                et_search.setHint("通过笔号查找");
                break;

        }
    }

    /**
     * Callers pass the text in exactly one of the two arguments and an empty string in the other,
     * chosen by `type`.
     */
    private void search(String penName, String penNo) {
        Call<BaseBean<List<SearchBean>>> call = ServeManager.search(this, MyApplication.getToken(), type, penName, penNo);
        call.enqueue(new Callback<BaseBean<List<SearchBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SearchBean>>> call, Response<BaseBean<List<SearchBean>>> response) {
                // Code 0 replaces the list with the returned data, with no paging. Code 1001 calls
                // logion. Any other code shows the server message. A null body leaves the list
                // unchanged and shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    mAdapter.setNewData(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SearchBean>>> call, Throwable t) {
                // Called only when the request itself fails, not for error codes from the server.
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }
}
