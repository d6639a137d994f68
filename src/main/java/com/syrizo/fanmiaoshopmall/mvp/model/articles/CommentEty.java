/*
 * Holds one comment's fields as a plain bean that Gson fills from JSON, or writes to JSON, through
 * the @SerializedName keys. Each getter and setter reads or writes its field directly, with no
 * checks.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.articles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentEty implements Serializable {

    /**
     * auId :
     * content :
     * parentId : string
     * resourceType : string,
     * ruId :
     * worksId :
     */
    @SerializedName("ruName")
    private String ruName;

    /**
     * Returns a boxed Boolean that stays null when no value was set or parsed. Unboxing it
     * directly, as in an if condition, then throws a NullPointerException.
     */
    public Boolean getReplyTwoLevel() {
        return isReplyTwoLevel;
    }

    public void setReplyTwoLevel(Boolean replyTwoLevel) {
        isReplyTwoLevel = replyTwoLevel;
    }

    private Boolean isReplyTwoLevel;
    public String getRuName() {
        return ruName;
    }

    public void setRuName(String ruName) {
        this.ruName = ruName;
    }

    /**
     * Every field here is a String, so a key missing from the JSON leaves it null, and a JSON
     * number is stored as its text.
     */
    @SerializedName("auId")
    private String auId;
    @SerializedName("content")
    private String content;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("resourceType")
    private String resourceType;
    @SerializedName("ruId")
    private String ruId;
    @SerializedName("worksId")
    private String worksId;

    public String getAuId() {
        return auId;
    }

    public void setAuId(String auId) {
        this.auId = auId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getRuId() {
        return ruId;
    }

    public void setRuId(String ruId) {
        this.ruId = ruId;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }
}
