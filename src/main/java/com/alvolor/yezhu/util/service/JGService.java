/*
 * Subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.alvolor.yezhu.util.service;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {

}
