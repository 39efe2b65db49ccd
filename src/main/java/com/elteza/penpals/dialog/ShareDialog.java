/*
 * Offers a bottom-sheet menu that shares one web link through the Umeng share SDK or opens
 * PosterActivity. onCreateDialog reads type, title, url, description and imageUrl from the
 * arguments, hides platform buttons whose app is not installed, and hides the poster button when
 * type is 1. A tap builds a UMWeb from the stored fields, starts the matching ShareAction with
 * this dialog as its callback, and dismisses the dialog. The share outcome is then posted on the
 * default EventBus as a ShareBean carrying a status text.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.ShareBean;
import com.elteza.penpals.mine.activity.PosterActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends DialogFragment implements View.OnClickListener, UMShareListener {

    private Dialog dialog;
    /**
     * Filled from the arguments in onCreateDialog and read by onClick, so they are set before any
     * tap can happen.
     */
    private String title, url, description, imageUrl;
    private int type;
    private OnOperateListener onOperateListener;

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The fragment is removed in a separate transaction before it is shown. Any exception is
        // swallowed, so a failed show leaves no dialog and raises no error.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments() must not be null. Missing keys give 0 for type and null for the strings.
        type = getArguments().getInt("type");
        title = getArguments().getString("title");
        url = getArguments().getString("url");
        description = getArguments().getString("description");
        imageUrl = getArguments().getString("imageUrl");
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(getActivity(), R.layout.dialog_share, null);
        TextView tv_wechat_friends = view.findViewById(R.id.tv_wechat_friends);
        tv_wechat_friends.setOnClickListener(this);
        TextView tv_circle_friends = view.findViewById(R.id.tv_circle_friends);
        tv_circle_friends.setOnClickListener(this);
        TextView tv_qq_friends = view.findViewById(R.id.tv_qq_friends);
        tv_qq_friends.setOnClickListener(this);
        TextView tv_qq_space = view.findViewById(R.id.tv_qq_space);
        tv_qq_space.setOnClickListener(this);
        TextView tv_weibo = view.findViewById(R.id.tv_weibo);
        tv_weibo.setOnClickListener(this);
        TextView tv_generate_poster = view.findViewById(R.id.tv_generate_poster);
        tv_generate_poster.setOnClickListener(this);

        UMShareAPI api = UMShareAPI.get(getContext());

        // Each button group shows only when its app is installed and the fragment is attached.
        // INVISIBLE keeps each hidden button's space in the layout, so the other buttons do not
        // shift.
        if (getActivity() != null && api.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            tv_wechat_friends.setVisibility(View.VISIBLE);
            tv_circle_friends.setVisibility(View.VISIBLE);
        } else {
            tv_wechat_friends.setVisibility(View.INVISIBLE);
            tv_circle_friends.setVisibility(View.INVISIBLE);
        }

        if (getActivity() != null && api.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
            tv_qq_friends.setVisibility(View.VISIBLE);
            tv_qq_space.setVisibility(View.VISIBLE);
        } else {
            tv_qq_friends.setVisibility(View.INVISIBLE);
            tv_qq_space.setVisibility(View.INVISIBLE);
        }

        if (getActivity() != null && api.isInstall(getActivity(), SHARE_MEDIA.SINA))
            tv_weibo.setVisibility(View.VISIBLE);
        else
            tv_weibo.setVisibility(View.INVISIBLE);

        // Only type 1 hides the poster option; any other value leaves it as the layout defines it.
        if(type==1)
            tv_generate_poster.setVisibility(View.INVISIBLE);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //获取Window
        Window window = dialog.getWindow();
        //获取LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1;
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置LayoutParams
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A null or empty imageUrl is replaced with a fixed default logo address, so onClick
        // builds the thumbnail from a URL.
        if(StringUtils.isEmpty(imageUrl)){
            imageUrl = "https://cdn.example/Other/app_logo.png";
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The share content is built on every tap, the poster tap included, and the dialog is
        // dismissed after any tap.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        if(TextUtils.isEmpty(imageUrl)){
            web.setThumb(new UMImage(getContext(), R.drawable.stat_sys_third_app_notify));
        }else{
            web.setThumb(new UMImage(getContext(), imageUrl));
        }
        web.setDescription(description);
        switch (v.getId()) {
            //海报
            case R.id.tv_generate_poster:
                startActivity(new Intent(getContext(), PosterActivity.class));
                break;
            //微信
            case R.id.tv_wechat_friends:
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).share();
                break;
            //朋友圈
            case R.id.tv_circle_friends:
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(this).share();
                break;
            //qq
            case R.id.tv_qq_friends:
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(this).share();
                break;
            //空间
            case R.id.tv_qq_space:
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(this).share();
                break;
            //微博
            case R.id.tv_weibo:
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.SINA).setCallback(this).share();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Outcomes reach the rest of the app only as ShareBean events carrying a status text;
        // onStart posts nothing.
        EventBus.getDefault().post(new ShareBean("分享成功"));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        EventBus.getDefault().post(new ShareBean("分享失败"));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // A cancel reported for QZONE is posted with the same text as a success; any other cancel
        // is posted as cancelled.
        if (share_media == SHARE_MEDIA.QZONE) {
            EventBus.getDefault().post(new ShareBean("分享成功"));
        } else {
            EventBus.getDefault().post(new ShareBean("分享取消"));
        }
    }

    public interface OnOperateListener {

        void takeReport();
    }
}
