/*
 * Lets the user pick a proficiency level from 0 to 5 for one language, received as the
 * Serializable "language" extra. The level is shown both on a GradeView and as one selected icon
 * out of six. On confirm, the same bean is returned to the caller with its select flag and level
 * updated. The level field holds the current choice, with -1 meaning none, and every click writes
 * it back into the view and the bean. Type 101 relabels the button to update and stops a re-tap
 * from clearing the current level.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.view.GradeView;

public class LanguageDetailActivity extends BaseActivity {

    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_subName)
    TextView tv_subName;

    @BindView(R.id.view_grade)
    GradeView view_grade;


    @BindView(R.id.iv_level_00)
    ImageView iv_level_00;
    @BindView(R.id.iv_level_01)
    ImageView iv_level_01;
    @BindView(R.id.iv_level_02)
    ImageView iv_level_02;
    @BindView(R.id.iv_level_03)
    ImageView iv_level_03;
    @BindView(R.id.iv_level_04)
    ImageView iv_level_04;
    @BindView(R.id.iv_level_05)
    ImageView iv_level_05;

    /**
     * -1 means no level is chosen; the values 0 to 5 match the six cl_level rows and iv_level
     * icons.
     */
    private int level = -1;
    /**
     * Read from the "type" extra, with a default of 0; only the value 101 changes behaviour.
     */
    private int type;

    private LanguageBean languageBean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activtiy_language_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        btn_confirm.setSelected(true);

    }

    @Override
    public void initData() {
        super.initData();
        languageBean = (LanguageBean) getIntent().getSerializableExtra("language");
        type = getIntent().getIntExtra("type", 0);

        // Type 101 shows an update label on the confirm button instead of the layout's default
        // text.
        if(type == 101){
            btn_confirm.setText(getString(R.string.cm_update));
        }

        if(languageBean!=null){
            tv_name.setText(languageBean.getOriginName());
            tv_subName.setText(languageBean.getEnglishName());

            // A saved level is restored only when the bean is marked selected and its level is not
            // -1. Otherwise the screen starts with no level chosen. A level outside 0 to 5 still
            // reaches the GradeView but selects no icon.
            if(languageBean.isSelect() && languageBean.getLevel() != -1){
                level = languageBean.getLevel();
                view_grade.setLevel(level);

                switch (languageBean.getLevel()) {
                    case 0:
                        iv_level_00.setSelected(true);
                        break;
                    case 1:
                        iv_level_01.setSelected(true);
                        break;
                    case 2:
                        iv_level_02.setSelected(true);
                        break;
                    case 3:
                        iv_level_03.setSelected(true);
                        break;
                    case 4:
                        iv_level_04.setSelected(true);
                        break;
                    case 5:
                        iv_level_05.setSelected(true);
                        break;
                }
            }

        }


    }

    @OnClick({
            R.id.btn_confirm,
            R.id.cl_level_00,
            R.id.cl_level_01,
            R.id.cl_level_02,
            R.id.cl_level_03,
            R.id.cl_level_04,
            R.id.cl_level_05
    })
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_confirm:

                Intent intent = new Intent();

                // Selection follows the level alone, so leaving without a level returns the
                // language with its select flag set to false.
                if(level!=-1){
                    languageBean.setSelect(true);
                }else{
                    languageBean.setSelect(false);
                }

                // The bean goes back under the same "language" key it arrived with, for the
                // caller's onActivityResult.
                intent.putExtra("language", languageBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cl_level_00:
                // Re-tapping the current level clears it, except in type 101. For example, with
                // level 3 and type 0, tapping row 3 sets level to -1. With type 101, the else
                // branch runs instead and level stays at 3.
                if (level == 0 && type != 101) {
                    level = -1;
                    iv_level_00.setSelected(false);
                } else {
                    // clearLevel deselects all six icons first, so at most one icon is ever
                    // selected.
                    clearLevel();
                    level = 0;
                    iv_level_00.setSelected(true);
                }
                break;
            case R.id.cl_level_01:
                if (level == 1 && type != 101) {
                    level = -1;
                    iv_level_01.setSelected(false);
                } else {
                    clearLevel();
                    level = 1;
                    iv_level_01.setSelected(true);
                }
                break;
            case R.id.cl_level_02:
                if (level == 2 && type != 101) {
                    level = -1;
                    iv_level_02.setSelected(false);
                } else {
                    clearLevel();
                    level = 2;
                    iv_level_02.setSelected(true);
                }
                break;
            case R.id.cl_level_03:
                if (level == 3 && type != 101) {
                    level = -1;
                    iv_level_03.setSelected(false);
                } else {
                    clearLevel();
                    level = 3;
                    iv_level_03.setSelected(true);
                }
                break;
            case R.id.cl_level_04:
                if (level == 4 && type != 101) {
                    level = -1;
                    iv_level_04.setSelected(false);
                } else {
                    clearLevel();
                    level = 4;
                    iv_level_04.setSelected(true);
                }
                break;
            case R.id.cl_level_05:
                if (level == 5 && type != 101) {
                    level = -1;
                    iv_level_05.setSelected(false);
                } else {
                    clearLevel();
                    level = 5;
                    iv_level_05.setSelected(true);
                }
                break;
        }

        // Runs after every click, including confirm. A cleared level also sets the bean's level to
        // -1.
        view_grade.setLevel(level);
        if (languageBean != null) {
            languageBean.setLevel(level);
        }

    }

    /**
     * Resets all six icons and the level to the no-choice state; callers then set the new level.
     */
    private void clearLevel() {
        iv_level_00.setSelected(false);
        iv_level_01.setSelected(false);
        iv_level_02.setSelected(false);
        iv_level_03.setSelected(false);
        iv_level_04.setSelected(false);
        iv_level_05.setSelected(false);
        level = -1;
    }
}
