/*
 * Holds fixed addresses of the web pages the app shows for its agreements and activity rules, such
 * as privacy policy, registration terms, levels, sign-in, membership privileges, games, lottery
 * and charity events; each is a public static final string that callers read directly.
 */
package com.example.fmcommon.retrofit;

public class AppH5 {
    //隐私政策
    public static final String app_privacy_policy = "http://docs.example/agreement/privacy.html";
    //注册协议
    public static final String register = "http://docs.example/agreement/register.html";
    //等级制度
    public static final String level = "http://docs.example/agreement/level.html";
    //用户签到
    public static final String user_sign = "http://docs.example/agreement/user_sign.html";
    //crazy会员
    public static final String privileges = "http://docs.example/agreement/privileges.html";
    //扭蛋游戏
    public static final String game_egg = "http://docs.example/agreement/game_egg.html";
    //健身游戏
    public static final String game_health = "http://docs.example/agreement/game_health.html";
    //抽奖
    public static final String lottery = "http://docs.example/agreement/lottery.html";
    //公益活动
    public static final String public_policy = "http://docs.example/agreement/public_activity.html";


}
