// Stand-in for BaseRecyclerViewAdapterHelper 2.x (MultiItemEntity): 2.x is published only on
// JitPack, which no registry here serves. Written from the app's calls.
package com.chad.library.adapter.base.entity;

/** A list item that names its row type for BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
