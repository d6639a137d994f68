/*
 * Plain mutable carrier made of public fields, with no logic besides toString. A new instance has
 * every boolean false, every number 0 and every reference null. A sender sets only the fields its
 * update needs, and a reader can't tell a field left unset from one set to its default.
 */
package com.example.fmcommon.bean;

public class UpdateEvent {

    public boolean isUpdate;//是否有新版本
    public String wxLogin;//微信登录
    public boolean isTokenLose;//token过期
    //退出
    public boolean isExit;
    public boolean isLogin;
    public boolean isMoney;
    public boolean isGoodCart;//购物车
    public boolean isGoodCartCount;//购物车数量
    public boolean isRefreshData;
    public boolean isUserUpdate;
    public boolean isHome;//是否更新Home的第一级分类
    public boolean isMine;


    //刷新，返回是否到订单列表
    public boolean backOrderList;

    //更新短视频
    public boolean isRefreshVideo;

    public String shopType;//刷新店铺的类型（实体店铺、同城代理。。。。）

    //刷新环信聊天列表
    public boolean isRefreshHXList;
    //刷新环信聊天内容
    public boolean isRefreshHXMessage;
    /**
     * Stays null unless a sender sets it. HXMessage has no toString override, so toString prints
     * it in Object's default form.
     */
    public HXMessage hxMessage;

    //刷新消息
    public boolean isRefreshNotice;
    //清除消息
    public boolean isClearNotice;
    public int noticeCount;

    public boolean isSelectLogistics;//选择物流
    public int logistics_id;
    public String name;
    /**
     * latitude and longitude default to 0.0, so an unset location reads as 0,0.
     */
    public double latitude;
    public double longitude;
    public String poiName;

    public int id;

    /**
     * Two separate int counters declared on one line, both 0 unless set.
     */
    public int hxMessageCount1, hxMessageCount2;

    public int status;//点赞获取评论后，更新item的状态
    public int goodType;//0默认 1砍价 2秒杀 3 拼团
    public int shop_id;
    public int shop_attention;//是否关注
    public boolean is_chat_login;
    public int all_noread_nums;
    public boolean chat_list;
    public String data;
    public String type;//刷新,是否切换账号
    public String chat_account;
    public boolean is_chat_connect;//判断环信是否链接
    public boolean refreshChat;
    public boolean isChangeAccount;

    public double volume;//刷新余额,音量
    public String city;//刷新定位城市
    public boolean isRefreshFreight;  //是否重新购物车获取运费


    /**
     * Static nested class, so it can be built on its own and then assigned to hxMessage.
     */
    public static class HXMessage {
        public String to_uid;
        public String from_uid;
        public int msg_type;
        public String msg;
    }

    @Override
    public String toString() {
        // Not every field is printed. noticeCount, is_chat_connect, isChangeAccount, volume, city
        // and isRefreshFreight don't appear, so logged output won't show their values.
        return "UpdateEvent{" +
                "isUpdate=" + isUpdate +
                ", wxLogin='" + wxLogin + '\'' +
                ", isTokenLose=" + isTokenLose +
                ", isExit=" + isExit +
                ", isLogin=" + isLogin +
                ", isMoney=" + isMoney +
                ", isGoodCart=" + isGoodCart +
                ", isGoodCartCount=" + isGoodCartCount +
                ", isRefreshData=" + isRefreshData +
                ", isUserUpdate=" + isUserUpdate +
                ", isHome=" + isHome +
                ", isMine=" + isMine +
                ", backOrderList=" + backOrderList +
                ", isRefreshVideo=" + isRefreshVideo +
                ", shopType='" + shopType + '\'' +
                ", isRefreshHXList=" + isRefreshHXList +
                ", isRefreshHXMessage=" + isRefreshHXMessage +
                ", hxMessageCount1=" + hxMessageCount1 +
                ", hxMessageCount2=" + hxMessageCount2 +
                ", isRefreshNotice=" + isRefreshNotice +
                ", isClearNotice=" + isClearNotice +
                ", isSelectLogistics=" + isSelectLogistics +
                ", logistics_id=" + logistics_id +
                ", name='" + name + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", poiName='" + poiName + '\'' +
                ", id=" + id +
                ", status=" + status +
                ", goodType=" + goodType +
                ", shop_id=" + shop_id +
                ", shop_attention=" + shop_attention +
                ", is_chat_login=" + is_chat_login +
                ", all_noread_nums=" + all_noread_nums +
                ", chat_list=" + chat_list +
                ", data='" + data + '\'' +
                ", type='" + type + '\'' +
                ", chat_account='" + chat_account + '\'' +
                ", refreshChat=" + refreshChat +
                ", hxMessage=" + hxMessage +
                '}';
    }

}
