package com.elteza.penpals.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

public class EditLetterActivity extends BaseActivity {
    private String letter;

    @BindView(R.id.et_letter)
    EditText et_letter;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_letter;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.edit_letter_title));

        EventUtil.onEvent("penpal_enter_edit_letter");

        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));

        et_letter.setText(getIntent().getStringExtra("letter"));
        // Puts the cursor after the passed-in text. A missing extra leaves the field empty with
        // the cursor at 0.
        et_letter.setSelection(et_letter.getText().length());
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void confirm(View view){
        letter =et_letter.getText().toString().trim();
        // Trimming comes first, so surrounding whitespace does not count toward the 20-character
        // minimum. Shorter or empty text keeps the screen open and shows a hint.
        if(!TextUtils.isEmpty(letter) && letter.length()>=20){
            EventUtil.onEvent("penpal_confirm_edit_letter");
            Intent intent =new Intent();
            // The result goes back under "letter", the same key the text was read from on entry.
            intent.putExtra("letter", letter);
            setResult(RESULT_OK, intent);
            finish();
        }else{
            ToastUtil.showToast(mContext, getString(R.string.tips_min_letter_count));
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }
}
