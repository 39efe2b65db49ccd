/*
 * Turns server replies and request failures into user feedback. handleResponseBody reports whether
 * a BaseBean means success (code 0); for any other code it shows a toast or tip and closes the
 * shared loading indicator. The toast helpers fall back to the application context and a generic
 * failure string when data is missing. checkCoins handles the code-2 reply whose message is itself
 * JSON and offers a recharge screen.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.Intent;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.MessageJsonBean;
import com.elteza.penpals.mine.activity.CoinsActivity;
import com.elteza.uikit.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class ResponseUtil {

    /**
     * 处理返回值逻辑
     * @param body
     * @return
     */
    public static boolean handleResponseBody(BaseBean body) {
        // Returns true only for a non-null body with code 0. A null body returns false with no
        // toast and leaves any loading indicator open.
        boolean success = false;
        if(body == null) {
            success = false;
        } else { // 处理返回值逻辑
            // 请求成功
            if(body.getCode() == 0) {
                // Success leaves the loading indicator as it is; closing it is up to the caller.
                success = true;
                // 用户禁言等操作
            } else if(body.getCode() == 1001) {
                // Like the other failure codes, this branch closes the loading indicator.
                ToastUtil.showToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.login_disabled));
                LoadingUtil.closeLoading();
                // 用户重要提示
            } else if(body.getCode() == 2) {
                // Code 2 passes the raw message to TipsUtil, while checkCoins parses the same
                // code's message as JSON.
                TipsUtil.handleTips(body.getMessage());
                LoadingUtil.closeLoading();
                // 接口失败
            } else if(1 == body.getCode()){
                ResponseUtil.toastApiError(body);
                LoadingUtil.closeLoading();
            } else {
                // 其他情况总一条接口错误提示
                ResponseUtil.toastApiError(body);
                // Any code other than 0, 1, 2 or 1001 gets the same handling as code 1. For
                // example, code 500 with message "Busy" shows "Busy", and with no message it shows
                // api_fail.
                LoadingUtil.closeLoading();
            }
        }

        return success;
    }


    private static void toastApiError(BaseBean bean) {
        // StringUtils.isNotEmpty treats both null and empty as empty, so either falls back to the
        // api_fail string.
        if(bean != null && StringUtils.isNotEmpty(bean.getMessage())) {
            ToastUtil.showToast(MyApplication.getContext(), bean.getMessage());
        } else {
            ToastUtil.showToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.api_fail));
        }
    }

    public static void toastMessage(Context context, BaseBean bean) {
        if(context == null) {
            // A null context falls back to the application context, so the toast still shows.
            context = MyApplication.getContext();
        }
        if(bean == null) {
            return;
        }

        // Unlike toastApiError, an empty message shows nothing instead of a fallback.
        if(StringUtils.isNotEmpty(bean.getMessage())) {
            ToastUtil.showToast(context, bean.getMessage());
        }
    }

    /**
     * 接口调用失败返回
     * @param context
     * @param throwable
     */
    public static void toastThrowable(Context context, Throwable throwable) {
        if(context == null) {
            context = MyApplication.getContext();
        }

        if(throwable == null) {
            // A null throwable still shows the generic api_fail message.
            ToastUtil.showToast(context, context.getString(R.string.api_fail));
            return;
        }

        // The exception's own message is shown to the user verbatim; an exception without a
        // message gets api_fail.
        if(StringUtils.isNotEmpty(throwable.getMessage())) {
            ToastUtil.showToast(context, throwable.getMessage());
        } else {
            ToastUtil.showToast(context, context.getString(R.string.api_fail));
        }
    }

    /**
     * code 为 0 是正常请求
     * code 为 1 是逻辑报错
     * code 为 其他数字
     *
     * @param context
     */
    public static void checkCoins(Context context, BaseBean baseBean) {

        // Unlike the toast helpers, checkCoins does nothing for a null bean or a null context,
        // with no fallback to the application context.
        if(baseBean == null) {
            return;
        }

        if(context == null) {
            return;
        }

        // 重要提示，message 为 json
        if(baseBean.getCode() == 2) {
            // The message is parsed as MessageJsonBean; Gson throws JsonSyntaxException if it is
            // not valid JSON.
            MessageJsonBean bean = new Gson().fromJson(baseBean.getMessage(), MessageJsonBean.class);
            // Only inner code 3001 shows the alert, using coins_not_enough when msg is null; any
            // other inner code does nothing.
            if(bean.getCode() == 3001) {
                String msg = bean.getMsg() == null ? context.getString(R.string.coins_not_enough) : bean.getMsg();

                new AlertView(context.getString(R.string.cm_slowchat_tips), msg, null, null, new String[]{context.getString(R.string.cm_cancel), context.getString(R.string.go_recharge)}, context, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Buttons are indexed in array order: 0 is cancel, which only closes the
                        // alert, and 1 opens CoinsActivity.
                        if(position == 1) {
                            Intent intent = new Intent(context, CoinsActivity.class);
                            context.startActivity(intent);
                        }

                    }
                }).show();
            }

        }
    }

}
