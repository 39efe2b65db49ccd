/*
 * Shows one category of interests as horizontal tags fetched from the server and lets the user
 * pick them into a shared selection list. Tapping a tag adds or removes it through initSelect,
 * which enforces a limit of 30 and allows one interest per non-"0" exclusivity sign, then posts
 * the whole list on EventBus. While resumed, the fragment also receives lists posted elsewhere and
 * adopts them as its own, so visible screens work on one selection list. When the "stay" argument
 * is "5", the user's saved interests seed both the selection and the tags' selected flags.
 */
package com.elteza.penpals.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.auth.adapter.CareHangAdapter;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.MyLayoutManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SynthesizeFragment extends BaseFragment {
    @BindView(R.id.rv_friend_circle)
    RecyclerView rv_friend_circle;
    private CareHangAdapter careHangAdapter;
    /**
     * Full tag list from the server, which is also the adapter's data; it stays null until the
     * first successful response.
     */
    private List<InterestBean> interestBeanList;
    /**
     * The chosen interests; setDate, onGetList or the saved list replace it wholesale, so it may
     * be the same instance other screens hold.
     */
    private List<InterestBean> interestList = new ArrayList<>();
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void loadData() {
        if ("5".equals(getArguments().getString("stay")))
        {
            // With "stay" equal to "5" the selection starts from the saved interests; otherwise
            // the initial empty list stays.
            interestList = MyApplication.getCurrentUser().getInterestList();
        }
        // 0 = horizontal orientation
        rv_friend_circle.setLayoutManager(new MyLayoutManager(mActivity, 0,
                false));
        careHangAdapter = new CareHangAdapter(R.layout.item_care_hang);
        rv_friend_circle.setAdapter(careHangAdapter);
        careHangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InterestBean interestBean = (InterestBean) adapter.getData().get(position);
                // Selected tags are removed, and unselected ones are added only below the cap; for
                // example, with 30 chosen the toast shows and the return leaves the flag
                // unchanged.
                if (interestBean.isSelect())
                {
                    initSelect(interestBean,0);
                }else {
                    if (interestList.size()>=30)
                    {
                        ToastUtil.showToast(mActivity,"最多选择30个兴趣!");
                        return;
                    }
                    initSelect(interestBean,1);
                }

                // The flip comes after initSelect so the tag shows its new state;
                // notifyDataSetChanged then rebinds every tag.
                interestBean.setSelect(!interestBean.isSelect());
                careHangAdapter.notifyDataSetChanged();
            }
        });
        interestList();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, so a fragment in the background stops adopting
        // lists posted by others.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Adopts the given list and clears the selected flag on each loaded tag whose id appears in
     * list, for example ids removed on another screen. Before the server list arrives, only the
     * list reference is replaced.
     */
    public void setDate(List<InterestBean> intereslist, List<String> list)
    {
        this.interestList = intereslist;
        if (interestBeanList!=null)
        {
            for (InterestBean interestBean :interestBeanList)
            {
                for (String s:list)
                {
                    if (s.equals(interestBean.getId()))
                    {
                        interestBean.setSelect(false);
                    }
                }
            }
            careHangAdapter.notifyDataSetChanged();
        }
    }

    /**
     * i == 1 adds the tag, and any other value removes entries with its id. The list is posted
     * after every removal and after every successful add.
     */
    private void initSelect(InterestBean interestBean,int i)
    {
        boolean is_add = true;
        if (i==1)
        {
            for (InterestBean interest:interestList)
            {
                // Sign "0" means no exclusivity; any other sign allows one chosen interest, so a
                // chosen tag with sign "3" blocks another tag with sign "3".
                if (!interest.getOnlySign().equals("0"))
                {
                    if (interest.getOnlySign().equals(interestBean.getOnlySign()))
                    {
                        ToastUtil.showToast(mActivity,"已有相同类型的标签\n【"+interest.getName()+"】");
                        // This toggle counters the one onItemClick performs afterwards, so with
                        // one conflicting entry the blocked tag ends up unselected.
                        interestBean.setSelect(!interestBean.isSelect());
                        careHangAdapter.notifyDataSetChanged();
                        is_add = false;
                    }
                }
            }
            if (is_add)
            {
                interestList.add(interestBean);
            }

        }else {
            for (int j=0;j<interestList.size();j++)
            {
                if (interestList.get(j).getId().equals(interestBean.getId()))
                {
                    interestList.remove(j);
                }
            }
        }
        if (is_add)
        {
            EventBus.getDefault().post(interestList);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetList(List<InterestBean> message) {
        // Takes the posted instance itself, so later adds and removes here change the same list
        // the poster holds.
        interestList = message;
    }
    @Override
    public void initView(View view) {
        super.initView(view);
    }

    private void interestList() {
        // Requests the tags for the "type" argument; each callback first drops results that arrive
        // once the fragment is no longer usable.
        ServeManager.interestList(mActivity,MyApplication.getToken(),getArguments().getString("type")).enqueue(new Callback<BaseBean<List<InterestBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<InterestBean>>> call,
                                   Response<BaseBean<List<InterestBean>>> response) {
                if (!isFragmentSafe()) return;

                if (response.body() != null && response.body().getCode() == 0) {//成功
                    interestBeanList = response.body().getData();
                    if (getArguments()!=null)
                    {
                        // Marks the tags whose id matches a saved interest so earlier choices
                        // render selected; the saved list is scanned once per tag.
                        if ("5".equals(getArguments().getString("stay")))
                        {
                            for (InterestBean interest:interestBeanList)
                            {
                                List<InterestBean> interestList = MyApplication.getCurrentUser().getInterestList();
                                for (InterestBean interestBean :interestList)
                                {
                                    if (interestBean.getId().equals(interest.getId()))
                                    {
                                        interest.setSelect(true);
                                    }
                                }
                            }
                        }
                    }

                    careHangAdapter.setNewData(interestBeanList);

                } else if(response.body() != null&&response.body().getCode()==1001){
                    logion();
                }else if(response.body() != null){
                    ToastUtil.showToast(mActivity, response.body().getMessage());
                }

            }
            @Override
            public void onFailure(Call<BaseBean<List<InterestBean>>> call, Throwable t) {
                if (!isFragmentSafe()) return;
                ToastUtil.showToast(mActivity,"加载失败，请检查网络!");
            }
        });
    }
}
