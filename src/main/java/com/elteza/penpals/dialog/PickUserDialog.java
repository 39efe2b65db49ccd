/*
 * Presents penpal entries in a three-column grid inside a dialog with say-hello and cancel
 * buttons, and reports which button was tapped. The list and the callback come from
 * setPickUserList, which must be called before the view is created because onCreateView hands the
 * list to the adapter once. onCreateDialog only builds the bare, title-less Dialog. DialogFragment
 * creates that dialog before onCreateView, and the view returned there becomes the dialog's
 * content, so the dialog field is already set when onCreateView uses it.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.fragment.adapter.PickUserAdapter;

import java.util.List;

/**
 * 选择笔友
 */
public class PickUserDialog extends DialogFragment {
    private Dialog dialog;
    private PickUserCallBackListener pickUserCallBackListener;
    private List<PenpalsBean> list;
    private PickUserAdapter mAdapter;


    /**
     * Only stores references; the grid reads them when the view is next created.
     */
    public void setPickUserList(List<PenpalsBean> list, PickUserCallBackListener pickUserCallBackListener){
        this.pickUserCallBackListener = pickUserCallBackListener;
        this.list = list;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            /**
             * 在每个add事务前增加一个remove事务，防止连续的add
             */
            manager.beginTransaction().remove(this).commit();
            // Any exception from the remove or the show is swallowed, so a failed show leaves no
            // dialog and no error.
            super.show(manager, tag);
        } catch (Exception e) {
            // 忽略显示失败
        }
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        // 去掉Dialog默认title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the view detached; DialogFragment places it in the dialog itself.
        View view = inflater.inflate(R.layout.dialog_pick_user, container, false);
        RecyclerView rv_penpals = view.findViewById(R.id.rv_penpals);
        rv_penpals.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new PickUserAdapter(R.layout.item_pick_user);
        rv_penpals.setAdapter(mAdapter);
        // The adapter receives the stored list as it is, with no copy or filtering.
        mAdapter.setNewData(list);
       TextView tv_cancel = view.findViewById(R.id.tv_cancel);
       tv_cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Both buttons dismiss first and then call back, so the callback runs after the
               // dialog has begun closing.
               dismiss();
               if(pickUserCallBackListener!=null)
                   pickUserCallBackListener.onCancel();
           }
       });
        TextView tv_sayhello = view.findViewById(R.id.tv_sayhello);
        tv_sayhello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(pickUserCallBackListener!=null)
                    pickUserCallBackListener.onSayhello();
            }
        });
        // Outside touches are ignored, so the two buttons are the on-screen way to close it.
        dialog.setCanceledOnTouchOutside(false);
        return view;
    }




    public interface PickUserCallBackListener {
        void onSayhello();
        void onCancel();

    }

}
