package com.elteza.penpals.bean.pc;

import java.util.List;

import lombok.Data;

/**
 * The PC quiz (a static JSON file): each question with its answers; an answer's value above 0 is
 * right.
 */
@Data
public class PCQuestionBean {
    private String title;
    private String subtitle;
    private List<QuestionListBean> questionList;

    @Data
    public static class QuestionListBean {
        private String question;
        private List<AnswerListBean> answersList;
    }

    @Data
    public static class AnswerListBean {
        private String answer;
        private int value;
        private boolean selected;
    }
}
