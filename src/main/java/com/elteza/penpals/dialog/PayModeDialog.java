/*
 * Shows a bottom-anchored sheet with two payment choices and reports the tapped choice to a
 * listener supplied by the caller. setData must run before the dialog is created, because
 * onCreateDialog reads price and count once to fill the price line; a later setData call does not
 * change a view that is already built. show removes any earlier transaction holding this fragment
 * before adding it again. onClick forwards the choice and then dismisses the dialog.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;

/**
 * 选择支付方式
 */
public class PayModeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Kept so that onClick can dismiss the same Dialog that onCreateDialog built.
     */
    private Dialog dialog;
    private TextView tv_alipay, tv_wechatPay, tv_title, tv_price_count;
    private OnPayModeSelectListener onPayModeSelectListener;
    /**
     * Display strings stored by setData and concatenated as they are, with no parsing.
     */
    private String price, count;

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the remove or the show is swallowed, so a failed show leaves no
        // dialog and reports nothing to the caller.
        try {
            /**
             * 在每个add事务前增加一个remove事务，防止连续的add
             */
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // 忽略显示失败
        }
    }

    public void setData(String price, String count, OnPayModeSelectListener onPayModeSelectListener) {
        this.onPayModeSelectListener = onPayModeSelectListener;
        this.price = price;
        this.count = count;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);

        // 去掉Dialog默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_pay_mode, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_price_count = view.findViewById(R.id.tv_price_count);
        tv_alipay = view.findViewById(R.id.tv_alipay);
        tv_alipay.setOnClickListener(this);
        tv_wechatPay = view.findViewById(R.id.tv_wechat);
        tv_wechatPay.setOnClickListener(this);
        // The price line is filled only when price is non-empty; otherwise the layout's own text
        // stays. Example: price "6" and count "60" give "¥6/60 " followed by the mine_coins
        // string.
        if (!TextUtils.isEmpty(price)) {
            tv_price_count.setText("¥" + price + "/" + count + " " + getActivity().getString(R.string.mine_coins));
        }

        dialog.setContentView(view); // 自定义布局
        Window mWindow = dialog.getWindow();

        // The attributes are edited in place and written back by setAttributes; together they give
        // a full-width, content-high window pinned to the bottom.
        WindowManager.LayoutParams params = mWindow.getAttributes(); // 获取属性
        params.gravity = Gravity.BOTTOM; // 显示位置
        params.alpha = 1f;

        // 设置dialog 于底部时背景变暗值
        params.dimAmount = 0.5f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params); // 设置属性
        // dimAmount only takes effect once FLAG_DIM_BEHIND is set.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置背景变暗
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the dialog, including one on an unmatched view; with no listener
        // set, a click only dismisses.
        switch (v.getId()) {
            case R.id.tv_alipay:
                if (onPayModeSelectListener != null) {
                    onPayModeSelectListener.alipay();
                }
                break;
            case R.id.tv_wechat:
                if (onPayModeSelectListener != null) {
                    onPayModeSelectListener.wechatPay();
                }
                break;
        }
        dialog.dismiss();
    }

    /**
     * Receives exactly one callback per option tap, fired before the dialog closes.
     */
    public interface OnPayModeSelectListener {
        void alipay();

        void wechatPay();
    }

}
