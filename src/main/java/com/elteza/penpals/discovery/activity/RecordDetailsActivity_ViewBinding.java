/*
 * Connects RecordDetailsActivity's annotated fields to views found by id under a root view, and
 * routes taps on tv_receive, tv_send_off and cl_slect to its onClick. The constructor does all
 * lookups and listener setup. unbind reverses this once: it nulls the activity's view fields and
 * detaches the three listeners, and it throws if called a second time.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null state is how a second unbind call is detected.
     */
    private RecordDetailsActivity target;
    /**
     * These views are held only so that unbind can remove their click listeners.
     */
    private View receiveView;
    private View sendOffView;
    private View clSlectView;

    public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public RecordDetailsActivity_ViewBinding(final RecordDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_relevance = Utils.findRequiredViewAsType(source, R.id.tv_relevance, "field 'tv_relevance'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onClick'");
        target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        receiveView = view;
        // The debouncing listener collapses rapid repeat taps before forwarding the click to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_slecet = Utils.findRequiredViewAsType(source, R.id.tv_slecet, "field 'tv_slecet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_off, "field 'tv_send_off' and method 'onClick'");
        target.tv_send_off = Utils.castView(view, R.id.tv_send_off, "field 'tv_send_off'", TextView.class);
        sendOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // cl_slect only gets the click handler; no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.cl_slect, "method 'onClick'");
        clSlectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_image = null;
        target.et_beizhu = null;
        target.tv_number = null;
        target.tv_relevance = null;
        target.tv_receive = null;
        target.tv_slecet = null;
        target.tv_send_off = null;

        // Removing the listeners drops their captured reference to the activity.
        receiveView.setOnClickListener(null);
        receiveView = null;
        sendOffView.setOnClickListener(null);
        sendOffView = null;
        clSlectView.setOnClickListener(null);
        clSlectView = null;
    }
}
