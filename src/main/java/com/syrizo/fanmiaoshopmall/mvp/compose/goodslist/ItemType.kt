package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

/**
 * Each row in the goods list is one of these three kinds.
 */
enum class ItemType {
    Head, // 头部 分类名字
    Content, //内容 商品
    End, //底部 多了加载更多的按钮
}
