/*
 * Shows the number carried by the "statusBean" intent extra and lets the user go on to
 * ConfirmActivateActivity once the current user has both intro text and an address. When either is
 * missing, a dialog sends the user to MyIntroActivity or AddressAddActivity, and onActivityResult
 * resumes the confirm step when that screen returns RESULT_OK and the missing item is now present.
 * A RESULT_OK from the confirm step closes this screen. The "number" extra and the bean's number
 * are forwarded as "number" and "setnumber".
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.StatusBean;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;

public class ActivateActivity extends BaseActivity {
    /**
     * These request codes route results in onActivityResult: one for the confirm step, one for the
     * address screen, one for the intro screen.
     */
    private final int REQUEST_CODE_ACTIVATION = 2003;
    private static final int REQUEST_CODE_ADDRESS = 1000;
    private static final int REQUEST_CODE_WRITE = 101;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Raw "number" extra, only forwarded to the confirm screen; the text shown comes from
     * statusBean instead.
     */
    private String number;
    @BindView(R.id.tv_limited)
    TextView tv_limited;
    private StatusBean statusBean;

    @Override
    public void initView() {
        super.initView();
        number = getIntent().getStringExtra("number");
        // The "statusBean" extra must be present, since it is dereferenced right away.
        statusBean = (StatusBean) getIntent().getSerializableExtra("statusBean");
        if (!TextUtils.isEmpty(statusBean.getNumber())) {
            // Requires a number of at least two characters; a prefix of exactly "le" or "LE" (not
            // "Le") reveals tv_limited.
            String substring = statusBean.getNumber().substring(0, 2);
            if ("le".equals(substring) || "LE".equals(substring)) {
                tv_limited.setVisibility(View.VISIBLE);
            }
        }
        tv_number.setText(statusBean.getNumber());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_activate;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.bt_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_get:
                // Checks run in order: with both present the user goes straight to confirm;
                // otherwise missing intro text is reported before a missing address, so with both
                // missing only the intro dialog shows.
                if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                    startActivityForResult(new Intent(mContext, ConfirmActivateActivity.class)
                            .putExtra("number",number).putExtra("setnumber",statusBean.getNumber()), REQUEST_CODE_ACTIVATION);
                } else if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                    showAlertDialog("PostID必须先完善简介信", "去完善", "取消","introText");
                } else if (!MyApplication.getCurrentUser().isAddress()) {
                    showAlertDialog("PostID必须先设置收信地址", "去设置", "取消","address");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press, are ignored and leave the user on
        // this screen.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_ACTIVATION:
                    finish();
                    break;
                case REQUEST_CODE_ADDRESS:
                    // The address dialog only appears when intro text was already present, so
                    // re-checking the address alone is enough to continue.
                    if (MyApplication.getCurrentUser().isAddress()) {
                        startActivityForResult(new Intent(mContext, ConfirmActivateActivity.class)
                                .putExtra("number",number).putExtra("setnumber",statusBean.getNumber()), REQUEST_CODE_ACTIVATION);
                    }
                    break;
                case REQUEST_CODE_WRITE:
                    // Only intro text is re-checked on this path; the address state is not
                    // consulted here.
                    if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                        startActivityForResult(new Intent(mContext, ConfirmActivateActivity.class)
                                .putExtra("number",number).putExtra("setnumber",statusBean.getNumber()), REQUEST_CODE_ACTIVATION);
                    }
                    break;
            }
        }
    }

    /**
     * Holds the last built dialog so the button listeners can dismiss it; each call to
     * showAlertDialog replaces it.
     */
    private AlertDialog mAlertDialog;
    /**
     * A tag of "introText" sends the positive button to MyIntroActivity; any other tag goes to
     * AddressAddActivity. The request code chosen decides which check onActivityResult repeats.
     */
    public void showAlertDialog(String content, String sure, final String cancel,final String tag) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        // Not cancelable, so the user must pick one of the two buttons to leave the dialog.
        alertBuilder.setCancelable(false).setTitle("温馨提示").setMessage(content)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        if(tag .equals("introText")){
                            startActivityForResult(new Intent(mContext, MyIntroActivity.class), REQUEST_CODE_WRITE);
                        }else{
                            startActivityForResult(new Intent(mContext, AddressAddActivity.class), REQUEST_CODE_ADDRESS);
                        }
                    }
                }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog = alertBuilder.create();
        mAlertDialog.show();

    }

    @Override
    public void finish() {
        super.finish();
        // Applies the close animation after every finish, including the one that follows a
        // successful activation.
        overridePendingTransition(0, R.anim.activity_close);
    }
}
