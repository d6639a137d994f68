/*
 * Holds one page of a person's notes read by Gson: an int total and records. Each record has an
 * id, title, author nickname and picture, a like count and a resource list. Unlike the note page,
 * it has no flags or resource type, so each card carries only text and resource strings.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a person's notes.
 */
public class PersonTrendsListEty implements Serializable {
    /**
     * An int, so a missing key reads as 0, and the value can be compared with records.size()
     * directly.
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
        @SerializedName("title")
        private String title;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("pictureUrl")
        private String pictureUrl;
        /**
         * The like count stays text. Parse it before doing any arithmetic on it.
         */
        @SerializedName("likeNumber")
        private String likeNumber;
        /**
         * Null when the JSON omits it. Check its size before taking an element.
         */
        @SerializedName("resourceList")
        private List<String> resourceList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }

        public List<String> getResourceList() {
            return resourceList;
        }

        public void setResourceList(List<String> resourceList) {
            this.resourceList = resourceList;
        }
    }
}
