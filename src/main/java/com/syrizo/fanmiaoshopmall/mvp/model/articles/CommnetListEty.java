/*
 * Holds one page of comments read by Gson: a total count and a list of records. Each record is a
 * comment, and it can carry its own replies in the same record shape. Replies nest through
 * childrenList, so the data forms a tree as deep as the JSON makes it. Every class here implements
 * Serializable, so a whole page, replies included, can go through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments on a note.
 */
public class CommnetListEty implements Serializable {
    /**
     * The count is kept as text. A caller must parse it before comparing it with the number of
     * loaded records.
     */
    @SerializedName("total")
    private String total;
    /**
     * Null when the JSON has no records key. Otherwise Gson fills it with a list in JSON order.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One comment. The same type serves for top-level comments and for replies.
     */
    public static class RecordsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        /**
         * Names the comment that a reply belongs to. Nothing here checks that it matches the
         * record whose childrenList holds this one.
         */
        @SerializedName("parentId")
        private String parentId;
        @SerializedName("auId")
        private String auId;
        @SerializedName("auName")
        private String auName;
        @SerializedName("auPictureUrl")
        private String auPictureUrl;
        @SerializedName("content")
        private String content;
        /**
         * Kept as the text that arrives. No date parsing happens in this class.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("ipBelong")
        private String ipBelong;
        /**
         * A primitive, so a missing key reads as false rather than null.
         */
        @SerializedName("hasLike")
        private boolean hasLike;
        /**
         * The like and reply counts are strings. Changing one after a like means parsing it,
         * adjusting it and writing the text back.
         */
        @SerializedName("likeNumber")
        private String likeNumber;
        @SerializedName("replyNumber")
        private String replyNumber;
        /**
         * Recursive: each reply is another RecordsDTO and may have replies of its own. It is null
         * when the key is absent, so check it before iterating.
         */
        @SerializedName("childrenList")
        private List<RecordsDTO> childrenList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getAuId() {
            return auId;
        }

        public void setAuId(String auId) {
            this.auId = auId;
        }

        public String getAuName() {
            return auName;
        }

        public void setAuName(String auName) {
            this.auName = auName;
        }

        public String getAuPictureUrl() {
            return auPictureUrl;
        }

        public void setAuPictureUrl(String auPictureUrl) {
            this.auPictureUrl = auPictureUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIpBelong() {
            return ipBelong;
        }

        public void setIpBelong(String ipBelong) {
            this.ipBelong = ipBelong;
        }

        public boolean isHasLike() {
            return hasLike;
        }

        public void setHasLike(boolean hasLike) {
            this.hasLike = hasLike;
        }

        public String getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(String likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getReplyNumber() {
            return replyNumber;
        }

        public void setReplyNumber(String replyNumber) {
            this.replyNumber = replyNumber;
        }

        public List<RecordsDTO> getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(List<RecordsDTO> childrenList) {
            this.childrenList = childrenList;
        }
    }
}
