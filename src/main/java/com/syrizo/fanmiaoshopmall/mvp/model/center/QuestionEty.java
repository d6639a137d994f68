/*
 * Maps one question and its answer from the keys problem and answer into two strings, which stay
 * null when a key is missing; it has no id, unlike StroeCenterEty's records.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionEty implements Serializable {
    @SerializedName("problem")
    private String problem;
    @SerializedName("answer")
    private String answer;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
