/*
 * Holds one page of users read by Gson: an int total and records with an id, nickname, picture,
 * description and a follow flag. The nested record class is Serializable too, because Java
 * serialization of the page walks into every list element.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of followed users or fans.
 */
public class FollowListEty implements Serializable {
    /**
     * An int here, unlike the text totals of the comment and note pages. A missing key reads as 0.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private List<RecordsDTO> records;


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("pictureUrl")
        private String pictureUrl;
        @SerializedName("description")
        private String description;
        /**
         * A primitive, so an absent key means false. The setter lets a caller flip the follow
         * state in place on the loaded record.
         */
        @SerializedName("hasFollow")
        private boolean hasFollow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isHasFollow() {
            return hasFollow;
        }

        public void setHasFollow(boolean hasFollow) {
            this.hasFollow = hasFollow;
        }
    }
}
