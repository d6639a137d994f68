/*
 * Maps a JSON page whose records key holds question entries into a list of nested records through
 * Gson; each entry has an id, a question and an answer.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.center;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of common questions.
 */
public class StroeCenterEty implements Serializable {
    /**
     * Null when the reply has no records key; getRecords returns this same list, so edits through
     * it change the page.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;


    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Uses the same problem and answer keys as QuestionEty and adds an id.
     */
    public static class RecordsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("problem")
        private String problem;
        @SerializedName("answer")
        private String answer;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
}
