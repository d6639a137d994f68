/*
 * Subclasses the JPush JCommonService without adding or overriding anything.
 */
package com.syrizo.fanmiaoshopmall.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
