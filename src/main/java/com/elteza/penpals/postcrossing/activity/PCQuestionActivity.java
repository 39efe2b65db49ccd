/*
 * Downloads a quiz as JSON with OkHttp, parses it with Gson and passes it to the main thread
 * through MyHandler, which fills the title, subtitle and question list. confirm then grades the
 * answers that the adapter's beans mark as selected. A full score saves the
 * is_show_pc_question_key flag and closes the screen, while a lower score shows a dialog that can
 * open PcClassActivity. confirm needs question to be set by the handler first; while it is null,
 * confirm requests the quiz again.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.gson.Gson;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.pc.PCQuestionBean;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.postcrossing.adapter.PCQuestionAdapter;
import com.elteza.uikit.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PCQuestionActivity extends BaseActivity {
    /**
     * Message code the handler uses to recognise a parsed quiz.
     */
    private static final int QUESTION_FLAG = 1001;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private PCQuestionAdapter mAdapter;
    /**
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * views.
     */
    public MyHandler mHandler = new MyHandler(this);
    /**
     * Parsed quiz, null until the handler delivers one; confirm reads the answer selections
     * through it.
     */
    private PCQuestionBean question;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pc_question;
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new PCQuestionAdapter(R.layout.item_pc_question);
        rv_question.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_question.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // Appending the current time in milliseconds makes each request URL unique, so a cached
        // copy cannot answer a repeated request.
        String url = UrlConfig.onServer("https://images.example/Json/pc_question.json") + "?random=" + System.currentTimeMillis();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()//创建Request 对象。
                .url(url)
                .build();
        // OkHttp runs these callbacks on a background thread, so the parsed result is posted to
        // mHandler instead of updating views here.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {// 失败打印
                Log.i(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {// 成功

                if (response.isSuccessful()) {
                    // Reads the whole body as one string; a body can be read only once.
                    String res = Objects.requireNonNull(response.body().string());
                    Log.d(TAG, res);
                    PCQuestionBean bean = new Gson().fromJson(res, PCQuestionBean.class);
                    Message message = new Message();
                    message.what = QUESTION_FLAG;
                    message.obj = bean;
                    mHandler.sendMessage(message);
                } else {
                    response.close();
                }

            }
        });
    }

    /**
     * Worked example: with 5 questions, each with one selected answer (joinNums 5), of which 3
     * have a positive value (answerNums 3), the score is 3/5×100 = 60 and the dialog appears.
     */
    public void confirm(View view) {
        if (question != null) {
            int nums = question.getQuestionList().size();
            int joinNums = 0;
            int answerNums = 0;
            for (int i = 0; i < question.getQuestionList().size(); i++) {
                PCQuestionBean.QuestionListBean questionListBean = question.getQuestionList().get(i);
                for (int j = 0; j < questionListBean.getAnswersList().size(); j++) {
                    PCQuestionBean.AnswerListBean answerListBean = questionListBean.getAnswersList().get(j);
                    if (answerListBean.isSelected()) {
                        // joinNums counts selected answers across all questions, not questions
                        // that have a selection, and is compared with the question count.
                        joinNums++;
                    }
                    if (answerListBean.isSelected() && answerListBean.getValue() > 0) {
                        answerNums++;
                    }
                }
            }
            if (joinNums<nums){
                ToastUtil.showToast(mContext,"请先完成所有题目");
            }else if (answerNums<nums){
                // The cast truncates; 2 correct out of 3 gives 66.66…, shown as 66.
                int score = (int) ((float) (answerNums * 1.0) / nums * 100.0F);
                String message = "您当前获得\n "+score+"分 \n暂不能参加 PC 明信片漂流";
                new AlertView("Inkpost小提示", message, "", null, new String[]{"了解PC", "重试"}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Button 0 opens PcClassActivity; the other button does nothing in this
                        // handler.
                        if (position == 0) {
                            startActivity(new Intent(mContext, PcClassActivity.class));
                        }
                    }
                }).show();
            }else {
                ToastUtil.showToast(mContext,"恭喜您获得PC明信片漂流机会");
                // Stores the flag through spu before finishing.
                spu.setBoolean("is_show_pc_question_key",true);
                finish();
            }
        } else {
            // With no quiz loaded yet, the quiz is fetched again and the user is asked to answer.
            getData();
            ToastUtil.showToast(mContext, "请选答题");
        }

    }

    public class MyHandler extends Handler {
        WeakReference weakReference;

        public MyHandler(PCQuestionActivity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Stores the quiz so confirm can grade it, then shows its texts and questions.
            if (msg.what == QUESTION_FLAG) {
                question = (PCQuestionBean) msg.obj;
                tv_title.setText(question.getTitle());
                tv_subtitle.setText(question.getSubtitle());
                mAdapter.setNewData(question.getQuestionList());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after passing the quiz, uses no enter animation and the
        // close animation.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void back(View view) {
        super.back(view);
    }


}
