/*
 * Bottom-anchored dialog offering photo, audio and video attachments, of which only the kind
 * allowed by the current stamp can be chosen. setData must be called before the dialog is created,
 * because onCreateDialog reads the stamp's annex type into attachmentType and highlights the
 * matching option. In onClick, a tap on an option passes that type to the listener and closes the
 * dialog only when it matches attachmentType. Otherwise a toast explains that the stamp does not
 * support that kind. Without a stamp, attachmentType keeps its default of 0 and no option is
 * highlighted.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.enums.AttachmentType;
import com.elteza.uikit.utils.ToastUtil;

/**
 * function:弹窗 -- 选择附件类型
 */
public class AttachmentChooseDialog extends DialogFragment implements View.OnClickListener {

    private Dialog dialog;
    private OnChooseAttachmentTypeListener onChooseAttachmentTypeListener;
    private TextView tv_title;
    private TextView tv_audio;
    private TextView tv_video;
    private TextView tv_photo;
    private MyStampListBean.UserStampListBean stamp;
    /**
     * This is copied from the stamp in onCreateDialog and is the only value onClick compares
     * against AttachmentType.
     */
    private int attachmentType;


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // The fragment is removed in a committed transaction before super.show adds it again.
            // Any exception from these calls is swallowed without a message.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    public void setData(MyStampListBean.UserStampListBean stamp, OnChooseAttachmentTypeListener onChooseAttachmentTypeListener) {
        this.onChooseAttachmentTypeListener = onChooseAttachmentTypeListener;
        this.stamp = stamp;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.dialog_attachment_choose, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_audio = view.findViewById(R.id.tv_audio);
        tv_video = view.findViewById(R.id.tv_video);
        tv_photo = view.findViewById(R.id.tv_photo);
        // Both stamp and the listener come from setData, so calling it after creation does not
        // refresh the highlighted option.
        if(stamp != null){
            attachmentType = stamp.getAnnexType();
            attachmentType();
        }
        tv_video.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_audio.setOnClickListener(this);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the window to the bottom edge at full width, with the content behind it dimmed to
        // half.
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }


    private void attachmentType() {
        int annexType = stamp.getAnnexType();
        // Maps 1 to photo, 2 to audio and 3 to video. Only the matching option is selected and
        // given color_333333. Any other value leaves all three unselected with their layout
        // colours.
        switch (annexType) {
            case 1:
                tv_photo.setSelected(true);
                tv_video.setSelected(false);
                tv_audio.setSelected(false);
                tv_photo.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 2:
                tv_photo.setSelected(false);
                tv_video.setSelected(false);
                tv_audio.setSelected(true);
                tv_audio.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:
                tv_photo.setSelected(false);
                tv_video.setSelected(true);
                tv_audio.setSelected(false);
                tv_video.setTextColor(getResources().getColor(R.color.color_333333));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch succeeds only when a listener is set and attachmentType equals that option's
        // AttachmentType value. Otherwise, including when no listener is set, the toast is shown
        // and the dialog stays open.
        switch (v.getId()){
            case R.id.tv_audio:
                if (onChooseAttachmentTypeListener!=null && attachmentType == AttachmentType.VOICE.getType()){
                    onChooseAttachmentTypeListener.attachmentType(attachmentType);
                    dismiss();
                }else {
                    ToastUtil.showToast(getContext(),"当前使用邮票不支持发送语音");
                }
                break;
            case R.id.tv_photo:
                if (onChooseAttachmentTypeListener!=null && attachmentType == AttachmentType.IMAGES.getType()){
                    onChooseAttachmentTypeListener.attachmentType(attachmentType);
                    dismiss();
                }else {
                    ToastUtil.showToast(getContext(),"当前使用邮票不支持发送图片");
                }
                break;
            case R.id.tv_video:
                if (onChooseAttachmentTypeListener!=null && attachmentType == AttachmentType.VIDEO.getType()) {
                    onChooseAttachmentTypeListener.attachmentType(attachmentType);
                    dismiss();
                }else {
                    ToastUtil.showToast(getContext(),"当前使用邮票不支持发送视频");
                }
                break;
            default:
                // Only the three options are registered with this listener in onCreateDialog, so
                // any other view id ends up here.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Receives the stamp's attachment type value, which equals the chosen option's AttachmentType
     * value.
     */
    public interface OnChooseAttachmentTypeListener {
        void attachmentType(int type);
    }
}
