/*
 * Callbacks through which the activity's SDK notifiers report account results and game-side exit
 * requests.
 */
package com.veltenia.chsg;

public interface SDKListener {
    //登录结果监听
    public void loginSuccess(String uid, String token);
    //注销结果监听
    public void logoutSuccess();
    //切换账号结果监听
    public void switchAccountSuccess(String uid, String token);

    public void callLuaExit();
}
