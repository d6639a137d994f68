/*
 * Holds one page of notes as Gson reads it: an id, a total kept as text and a list of note cards.
 * Each card carries a title, the author's nickname and picture, a list of resource strings with
 * their type, pinned and liked flags, and a like count as text. Both classes are Serializable, so
 * a page and its cards can pass through Java serialization.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notes; each record is a note card (the same keys as TrendsEty and WorkNoteBean).
 */
public class NoteListEty implements Serializable {
    /**
     * A page-level id read alongside the total. A missing key leaves it null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("total")
    private String total;
    @SerializedName("records")
    private List<RecordsDTO> records;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
         * Null when the key is absent, and it can also be empty. A caller that shows the first
         * resource must check for both cases.
         */
        @SerializedName("resourceList")
        private List<String> resourceList;
        /**
         * Kept as text. This class does not tie its value to the contents of resourceList.
         */
        @SerializedName("resourceType")
        private String resourceType;
        /**
         * Both flags are primitives, so they read as false when their keys are missing.
         */
        @SerializedName("hasTop")
        private boolean hasTop;
        @SerializedName("hasLike")
        private boolean hasLike;
        @SerializedName("likeNumber")
        private String likeNumber;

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

        public List<String> getResourceList() {
            return resourceList;
        }

        public void setResourceList(List<String> resourceList) {
            this.resourceList = resourceList;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        /**
         * Gson maps the field, not this getter. The get prefix here, versus is for hasLike, does
         * not change how the JSON is read or written.
         */
        public boolean getHasTop() {
            return hasTop;
        }

        public void setHasTop(boolean hasTop) {
            this.hasTop = hasTop;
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
    }
}
