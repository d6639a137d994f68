/*
 * Holds one node of a category tree read from JSON through Gson's @SerializedName keys, with
 * childs holding nested nodes of the same type so a whole tree arrives in one object. Each node
 * carries its own parentId and depth alongside that nesting, and toString walks the tree by
 * printing the childs list.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.goods;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryEntity implements Serializable {

    @SerializedName("id")
    private String id;
    /**
     * parentId is an int while id is a String, so matching a child to its parent by value needs a
     * conversion on one side; a missing key leaves it 0.
     */
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("depth")
    private int depth;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("classifyImage")
    private String classifyImage;
    @SerializedName("category")
    private int category;
    @SerializedName("isShow")
    private int isShow;
    /**
     * Null when the JSON omits the key or sends null, so code walking the tree has to check for
     * null as well as for an empty list.
     */
    @SerializedName("childs")
    private ArrayList<CategoryEntity> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getClassifyImage() {
        return classifyImage;
    }

    public void setClassifyImage(String classifyImage) {
        this.classifyImage = classifyImage;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public ArrayList<CategoryEntity> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<CategoryEntity> childs) {
        this.childs = childs;
    }

    /**
     * ArrayList.toString calls toString on each child, so the output nests the whole subtree, and
     * a null childs prints as null.
     */
    @Override
    public String toString() {
        return "CategoryEntity{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", depth=" + depth +
                ", categoryName='" + categoryName + '\'' +
                ", classifyImage='" + classifyImage + '\'' +
                ", category=" + category +
                ", isShow=" + isShow +
                ", childs=" + childs +
                '}';
    }
}
