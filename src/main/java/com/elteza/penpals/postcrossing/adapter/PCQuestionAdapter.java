/*
 * Renders questions, each with its own nested vertical RecyclerView of answers backed by a
 * PCAnswerAdapter built during binding. The selection lives on the AnswerListBean objects, so at
 * most one answer per question stays selected and the choice survives rebinding.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PCQuestionBean;

public class PCQuestionAdapter extends BaseQuickAdapter<PCQuestionBean.QuestionListBean, BaseViewHolder> {

    PCQuestionBean.QuestionListBean mItem;

    public PCQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PCQuestionBean.QuestionListBean item) {
        helper.setText(R.id.tv_title,item.getQuestion());

        RecyclerView rvAnswer = helper.getView(R.id.rv_answer);
        rvAnswer.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // A new adapter is created on every bind, so a recycled row never keeps the previous
        // question's answers or click listener.
        PCAnswerAdapter mAdapter = new PCAnswerAdapter(R.layout.item_pc_question_answer);
        rvAnswer.setAdapter(mAdapter);

        if(item.getAnswersList() != null && item.getAnswersList().size() > 0){
            mAdapter.setNewData(item.getAnswersList());
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for(int i = 0;i<item.getAnswersList().size();i++){
                    item.getAnswersList().get(i).setSelected(false);
                }
                PCQuestionBean.AnswerListBean answerListBean = (PCQuestionBean.AnswerListBean) adapter.getItem(position);
                // Every answer was just cleared, so flipping the clicked one always selects it;
                // clicking an answer that is already selected leaves it selected (false becomes
                // true).
                answerListBean.setSelected(!answerListBean.isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
