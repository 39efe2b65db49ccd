/*
 * Connects LetterDetailActivity's views to its fields by looking up ids in a source view, and
 * sends taps on ten of them to the activity's single onClick through debounced listeners. unbind
 * clears the 21 fields and detaches every listener. Each clickable view is kept in its own field
 * here, so unbind can reach it even when the activity holds no field for it, as with iv_close.
 * Every lookup fails with an error naming the field when a view is missing or has the wrong type,
 * so the layout must contain each listed id.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class LetterDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private LetterDetailActivity target;

    /**
     * The ten views that get click listeners, kept so unbind can remove each listener; they are
     * set in the constructor and cleared in unbind in the same order.
     */
    private View view7f0901c0;
    private View view7f0901cd;
    private View view7f09044e;
    private View view7f0901d0;
    private View view7f0901ce;
    private View view7f0901d3;
    private View view7f090486;
    private View view7f0904cc;
    private View view7f0904ce;
    private View view7f0901bb;

    public LetterDetailActivity_ViewBinding(LetterDetailActivity target) {
        // Searches the whole decor view, so the ids may be anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public LetterDetailActivity_ViewBinding(final LetterDetailActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view, casts it for the field, and keeps the uncast reference for unbinding;
        // the same three steps repeat for each clickable field below.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0901c0 = view;
        // Every listener calls the same onClick with the tapped view, so the activity has to tell
        // the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onClick'");
        target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huxin, "field 'tv_huxin' and method 'onClick'");
        target.tv_huxin = Utils.castView(view, R.id.tv_huxin, "field 'tv_huxin'", TextView.class);
        view7f09044e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onClick'");
        target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
        view7f0901d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        view7f0901ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose, "field 'iv_choose' and method 'onClick'");
        target.iv_choose = Utils.castView(view, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for display only; iv_email gets no listener.
        target.iv_email = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'iv_email'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The views from tv_time through cl_video are assigned without listeners.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.cl_media_content = Utils.findRequiredViewAsType(source, R.id.cl_media_content, "field 'cl_media_content'", ConstraintLayout.class);
        target.cl_video = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl_video'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'iv_video_cover' and method 'onClick'");
        target.iv_video_cover = Utils.castView(view, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
        view7f0904cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like cl_video, the audio container, duration text and seek bar are plain lookups; of the
        // audio views, only btn_voice_play takes taps.
        target.cl_audio = Utils.findRequiredViewAsType(source, R.id.cl_audio, "field 'cl_audio'", ConstraintLayout.class);
        target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
        target.v_seekBar = Utils.findRequiredViewAsType(source, R.id.v_seekBar, "field 'v_seekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.btn_voice_play, "field 'btn_voice_play' and method 'onClick'");
        target.btn_voice_play = Utils.castView(view, R.id.btn_voice_play, "field 'btn_voice_play'", Button.class);
        view7f0904ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_close is only a click source: no activity field receives it, so this binding's own
        // reference is the only handle unbind has on it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LetterDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first and listeners removed after. Once unbind returns, the activity's
        // view fields are null, so code touching them afterwards would fail.
        target.iv_back = null;
        target.iv_next = null;
        target.tv_huxin = null;
        target.iv_write = null;
        target.iv_more = null;
        target.iv_choose = null;
        target.iv_email = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_content = null;
        target.rv_image = null;
        target.sv_content = null;
        target.tv_hint = null;
        target.cl_media_content = null;
        target.cl_video = null;
        target.iv_video_cover = null;
        target.cl_audio = null;
        target.tv_voice_time = null;
        target.v_seekBar = null;
        target.btn_voice_play = null;

        // Removing the listeners stops taps from reaching an activity whose bindings are gone. The
        // constructor set each of the ten stored views, so none is null here.
        view7f0901c0.setOnClickListener(null);
        view7f0901c0 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
        view7f09044e.setOnClickListener(null);
        view7f09044e = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
        view7f0904cc.setOnClickListener(null);
        view7f0904cc = null;
        view7f0904ce.setOnClickListener(null);
        view7f0904ce = null;
        // iv_close's listener is detached here even though the activity never held that view.
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
    }
}
