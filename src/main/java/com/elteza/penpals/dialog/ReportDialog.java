/*
 * Shows a list of report reasons in a RecyclerView dialog and hands the tapped ReportBean to a
 * ReportCallBackListener. The list and the callback must be given through setReportList before the
 * view is created, because onCreateView reads them once into the adapter. onCreateDialog only
 * supplies a titleless styled dialog, and the list layout comes from onCreateView.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReportBean;
import com.elteza.penpals.moments.adapter.ReportAdapter;

import java.util.List;

public class ReportDialog extends DialogFragment {

    private Dialog dialog;
    private ReportAdapter mAdapter;
    private ReportCallBackListener callBackListener;
    private List<ReportBean> list;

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
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside taps close the dialog without calling the listener.
        if (null != getDialog()) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Pocket_Dialog);
    }

    public void setOnClick(ReportCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setReportList(List<ReportBean> datas, ReportCallBackListener callBackListener){
        this.callBackListener = callBackListener;
        this.list = datas;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_report, container, false);
        RecyclerView rvReport = view.findViewById(R.id.rv_report);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReport.setLayoutManager(manager);

        mAdapter = new ReportAdapter(R.layout.item_report_list);
        rvReport.setAdapter(mAdapter);
        // The list is read only here, so a later setReportList does not refresh a view that is
        // already built.
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportBean bean = (ReportBean) adapter.getData().get(position);
                // Without a listener a tap does nothing and the dialog stays open. With one, the
                // bean is reported first and then the dialog is dismissed.
                if(callBackListener != null){
                    callBackListener.onClick(bean);
                    dismiss();
                }
            }
        });
        return view;
    }

    public interface ReportCallBackListener {
        void onClick(ReportBean bean);
    }
}
