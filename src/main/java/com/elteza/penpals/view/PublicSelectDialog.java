/*
 * A multi-select dialog over PublicDialogBean items, with selection capped at quantity. The full
 * constructor copies the items already marked selected into listName, and onCreate builds the list
 * and its click handling. Each tap flips the bean's own select flag and updates listName. Confirm
 * hands listName to the listener, and cancel calls onCancel. The beans are changed in place, so
 * the caller's list keeps any toggles even after cancel.
 */
package com.elteza.penpals.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PublicDialogBean;
import com.elteza.penpals.view.adapter.PublicDialogAdpater;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PublicSelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private int quantity;
    private List<PublicDialogBean> list;
    private List<PublicDialogBean> listName = new ArrayList<>();
    private TextView tv_title, tv_cancel, tv_confirm;
    private RecyclerView rv_select;
    private OnItemClickListener listener;
    private PublicDialogAdpater mAdapter;

    public PublicSelectDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Iterates list, so it must not be null. Seeding listName from beans already selected means
     * those count toward the quantity limit.
     */
    public PublicSelectDialog(Context context, String title, int quantity, List<PublicDialogBean> list, OnItemClickListener listener) {
        super(context, R.style.dialog);
        dismiss();
        mContext = context;
        this.list = list;
        this.title = title;
        this.quantity = quantity;
        this.listener = listener;
        for (PublicDialogBean bean : list) {
            if (bean.isSelect()) {
                listName.add(bean);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public_select);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        /**
         * 绑定控件
         */
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        rv_select = findViewById(R.id.rv_select);
        rv_select.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new PublicDialogAdpater(R.layout.item_select_public);
        rv_select.setAdapter(mAdapter);

        /**
         * 绑定数据
         */
        mAdapter.setNewData(list);

        /**
         * 监听事件
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublicDialogBean bean = (PublicDialogBean) adapter.getItem(position);
                // With quantity 3 and three items chosen, tapping an unchosen item shows the limit
                // toast and changes nothing, while tapping a chosen one removes it and frees a
                // slot.
                if (!bean.isSelect()) {
                    if (listName.size() >= quantity) {
                        ToastUtil.showToast(mContext, getContext().getString(R.string.beyond_max_count));
                        return;
                    }
                    listName.add(bean);
                } else {
                    listName.remove(bean);
                }
                // The flag is flipped only after listName is updated, and notifyDataSetChanged
                // redraws every row with the new state.
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onClick(View v) {
        // In both cases the dialog is dismissed before the listener is called.
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                this.dismiss();
                if (null != listener) {
                    listener.onClick(listName);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(List<PublicDialogBean> listName);

        void onCancel();
    }


}
