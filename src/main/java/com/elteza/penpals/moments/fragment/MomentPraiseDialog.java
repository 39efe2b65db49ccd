/*
 * Shows, in a dialog, the list of users who liked a moment and reports the tapped user's id
 * through OnClickUserListener. setupData can be called before or after the view exists: the list
 * is stored, and it is pushed to the adapter at once if the adapter exists, or when onCreateView
 * creates it. A row tap first dismisses the dialog and then calls the listener if one is set.
 */
package com.elteza.penpals.moments.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.moments.adapter.PraiseListAdapter;

import java.util.List;

/**
 * 点赞列表: who liked a moment; a tap on a row hands the user's id to the listener.
 */
public class MomentPraiseDialog extends DialogFragment {

    /**
     * Holds data that arrives before onCreateView, so the adapter gets it when it is created. It
     * may still be null at that point.
     */
    private List<MomentsBean.MomentPraiseBean> list;
    private OnClickUserListener onClickUserListener;
    /**
     * Null until onCreateView runs. setupData checks it to decide whether to refresh the rows now
     * or wait.
     */
    private PraiseListAdapter mAdapter;

    public void setupData(List<MomentsBean.MomentPraiseBean> list) {
        this.list = list;
        if (mAdapter != null) {
            mAdapter.setNewData(list);
        }
    }

    public void setupOnClickUserListener(OnClickUserListener onClickUserListener) {
        this.onClickUserListener = onClickUserListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the app's style. The title feature is removed here, before
        // any content is set, as Window requires.
        Dialog dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_moment_praise, container, false);
        RecyclerView rv_praise = view.findViewById(R.id.rv_praise);
        rv_praise.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PraiseListAdapter(R.layout.item_moment_praise);
        rv_praise.setAdapter(mAdapter);
        // Covers the case where setupData ran before the view existed.
        mAdapter.setNewData(list);
        // The id is read from the adapter's current data at the tapped position, so it matches the
        // row shown even if setupData replaced the list.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            dismiss();
            if (onClickUserListener != null) {
                // The listener is optional. Without one, a tap still dismisses the dialog.
                onClickUserListener.onSelectUser(mAdapter.getData().get(position).getId());
            }
        });
        return view;
    }

    public interface OnClickUserListener {
        void onSelectUser(String userId);
    }
}
