/*
 * Binds the dialog_record_audio layout, rooted at a ConstraintLayout, to eight required views, one
 * of them the app's own AudioWaveView. inflate returns whatever bind builds from the new root, and
 * bind may also be used alone on an existing root. Lookups run in field order and stop at the
 * first ID that is not found, which is reported by resource name, so a returned holder has all
 * eight views. Apart from the root and these views, the holder keeps no state.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.AudioWaveView;

public final class DialogRecordAudioBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AudioWaveView, so the view under this ID must be that class or a subclass. Any
     * other class makes bind throw ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final AudioWaveView audioWaveView;

    @NonNull
    public final Button btnRecord;

    /**
     * Held as a ConstraintLayout, which the layout must declare under ll_bottom for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private DialogRecordAudioBinding(@NonNull ConstraintLayout rootView, @NonNull AudioWaveView audioWaveView, @NonNull Button btnRecord, @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llShow, @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.audioWaveView = audioWaveView;
        this.btnRecord = btnRecord;
        this.llBottom = llBottom;
        this.llShow = llShow;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the call yields the new root rather than parent. parent, if
        // given, only supplies layout params until the attach step below, which requires it when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogRecordAudioBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in this order, and id always holds the one in progress, so the thrown
        // message names the first absent view.
        missingId: {
            id = R.id.audioWaveView;
            AudioWaveView audioWaveView = ViewBindings.findChildViewById(rootView, id);
            if (audioWaveView == null) {
                break missingId;
            }

            id = R.id.btn_record;
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root cast throws ClassCastException
            // unless the root is a ConstraintLayout.
            return new DialogRecordAudioBinding((ConstraintLayout) rootView, audioWaveView, btnRecord,
                    llBottom, llShow, tvCancel, tvDone, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Message example: Missing required view with ID: com.elteza.penpals:id/btn_record.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
