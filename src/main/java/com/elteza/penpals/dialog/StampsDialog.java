/*
 * Shows a bottom sheet of the user's stamps, with a horizontal row of tabs: one "all" tab and one
 * tab per series name. bindStampData merges free and owned stamps, builds the tabs in order of
 * first appearance and maps each tab name to its stamps. It runs only once the fragment is added
 * and both adapters exist. setData only stores the stamps for onCreateDialog to bind, while
 * setNewData also rebinds an open dialog. Clicking a tab swaps the stamp list from the map, and
 * clicking a stamp reports it through OnChooseStampsListener and dismisses.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.bean.stamp.StampTitleBean;
import com.elteza.penpals.discovery.adapter.StampTitleAdapter;
import com.elteza.penpals.mine.adapter.StampClassificationAdapter;
import com.elteza.penpals.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @description 选择邮票弹窗
 */
public class StampsDialog extends DialogFragment implements View.OnClickListener {

    private Dialog dialog;
    private RecyclerView rv_title;
    private StampTitleAdapter stampTitleAdapter;
    private List<StampTitleBean> mTextList;
    private MyStampListBean myStampListBean;
    private RecyclerView rv_stamp;
    private StampClassificationAdapter mAdapter;
    /**
     * Maps a tab name to the stamps it shows, with the "all" name mapped to every stamp; it is
     * rebuilt on each bind.
     */
    private Map<String, List<MyStampListBean.UserStampListBean>> map;

    public StampsDialog() {

    }

    /**
     * 选择邮票商品监听
     */
    public void setOnChooseStampsListener(OnChooseStampsListener onChooseStampsListener) {
        this.onChooseStampsListener = onChooseStampsListener;
    }

    private OnChooseStampsListener onChooseStampsListener;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removes this fragment before showing it again. Exceptions are swallowed, so a failed
        // show returns silently.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    public void setData(MyStampListBean stampsList){
        this.myStampListBean = stampsList;
    }

    /**
     * When the views are not ready, binding returns false and only the stored data remains, to be
     * bound in onCreateDialog.
     */
    public void setNewData(MyStampListBean stampsList) {
        this.myStampListBean = stampsList;
        bindStampData();
    }

    private boolean isViewReady() {
        return isAdded() && stampTitleAdapter != null && mAdapter != null;
    }

    /**
     * Falls back to the application context when the fragment is detached or has no context.
     */
    private String getStringRes(int resId) {
        if (isAdded() && getContext() != null) {
            return getContext().getString(resId);
        }
        return MyApplication.getContext().getString(resId);
    }

    private boolean bindStampData() {
        if (!isViewReady()) {
            return false;
        }
        map = Maps.newConcurrentMap();
        mTextList = Lists.newArrayList();

        // Free stamps are listed first, then owned stamps, both in the "all" tab and inside each
        // series tab.
        List<MyStampListBean.UserStampListBean> userStampListBeans = Lists.newArrayList();
        if (myStampListBean != null && CollectionUtils.isNotEmpty(myStampListBean.getGratisStampList())){
            userStampListBeans.addAll(myStampListBean.getGratisStampList());
        }
        if (myStampListBean != null && CollectionUtils.isNotEmpty(myStampListBean.getUserStampList())){
            userStampListBeans.addAll(myStampListBean.getUserStampList());

        }
        String all = getStringRes(R.string.cm_all);
        mTextList.add(new StampTitleBean(all,true));

        map.put(all,userStampListBeans);

        // Keeps the first stamp of each distinct series name. Example: series A, B, A gives A and
        // B, so the tabs are all, A, B.
        List<MyStampListBean.UserStampListBean> titleListBeans = new ArrayList<>();
        for (int i=0;i<userStampListBeans.size();i++){
            if (i == 0){
                titleListBeans.add(userStampListBeans.get(0));
            }else {
                boolean flag = true;
                for (int j=0;j< titleListBeans.size();j++){
                    if (titleListBeans.get(j).getSeriesName().equals(userStampListBeans.get(i).getSeriesName())){
                        flag = false;
                    }
                }
                if (flag){
                    titleListBeans.add(userStampListBeans.get(i));
                }
            }
        }

        if (titleListBeans.size() > 0){
            //添加title
            for (MyStampListBean.UserStampListBean titleBean : titleListBeans){
                mTextList.add(new StampTitleBean(titleBean.getSeriesName(),false));

            }

            // Each series tab gets the stamps whose series matches it. A series whose name equals
            // the "all" string is skipped, so that key keeps the full list.
            for (StampTitleBean stringBean : mTextList) {
                if (!all.equals(stringBean.getName())) {
                    List<MyStampListBean.UserStampListBean> listBeans = new ArrayList<>();
                    for (MyStampListBean.UserStampListBean stampListBean : userStampListBeans) {
                        if (stringBean.getName().equals(stampListBean.getSeriesName())){
                            listBeans.add(stampListBean);
                        }
                    }
                    map.put(stringBean.getName(), listBeans);

                }
            }

        }
        // The "all" tab starts selected, and the stamp list starts with the full list to match it.
        stampTitleAdapter.setNewData(mTextList);
        mAdapter.setNewData(userStampListBeans);
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_choose_stamps, null);
        rv_title = view.findViewById(R.id.rv_title);
        rv_title.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        stampTitleAdapter = new StampTitleAdapter(R.layout.item_stamp_title);
        rv_title.setAdapter(stampTitleAdapter);
        stampTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Shows the clicked tab's stamps from the map, then marks only that tab as
                // selected.
                StampTitleBean stampListBean = (StampTitleBean) baseQuickAdapter.getData().get(i);
                mAdapter.setNewData(map.get(stampListBean.getName()));
                stampListBean.setSelect(true);
                for (int j=0;j<mTextList.size();j++){
                    if (j != i){
                        mTextList.get(j).setSelect(false);
                    }
                }
                stampTitleAdapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.tv_stamp_shop).setOnClickListener(this);
        rv_stamp = view.findViewById(R.id.rv_stamp);
        rv_stamp.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        mAdapter = new StampClassificationAdapter(R.layout.item_stamp_classification);
        rv_stamp.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MyStampListBean.UserStampListBean stampListBean = (MyStampListBean.UserStampListBean) baseQuickAdapter.getData().get(i);
                // onStamp is called without a null check, so the listener must be set before a
                // stamp is clicked; the shop click checks for null.
                onChooseStampsListener.onStamp(stampListBean);
                dismiss();
            }
        });
        // Binds here because setData only stores the stamps, and the adapters now exist.
        bindStampData();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Sets the height to 510dp only when an activity is attached; otherwise the window keeps
        // its default height.
        if(getActivity()!=null){
            lp.height = CommonUtils.dip2px(getActivity(),510);
        }

        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_stamp_shop){
            if(onChooseStampsListener !=null){
                onChooseStampsListener.onShop();
            }
        }
    }


    /**
     * 选择邮票商品监听
     */
    public interface OnChooseStampsListener{
        void onStamp(MyStampListBean.UserStampListBean stampListBean);
        void onShop();
    }
}
