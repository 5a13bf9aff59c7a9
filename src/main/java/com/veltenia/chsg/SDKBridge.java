/*
 * Relays game-side calls to the UnityPlayerActivity it is given and holds the listener that the
 * activity's SDK notifiers report back to. Instance() returns one shared object, so the caller and
 * the activity reach the same listener and activity. Init must run before any relay method, since
 * each one dereferences the activity field without a check. setListener must run before SDK
 * results arrive.
 */
package com.veltenia.chsg;

import android.util.Log;

public class SDKBridge {
    /**
     * Public and read directly by the activity's notifiers; it stays null until setListener, and
     * they do not check it.
     */
    public SDKListener listener;

    private UnityPlayerActivity activity;

    private static SDKBridge _ins;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SDKBridge Instance() {
        if (_ins == null)
            _ins = new SDKBridge();
        return _ins;
    }

    public void setListener(SDKListener listener) {
        this.listener = listener;
        Log.e("Unity", "SDK setListener------------------");
    }

    /**
     * Stores the activity that every relay method below forwards to; a later call replaces it.
     */
    public void Init(UnityPlayerActivity activity)
    {
        this.activity=activity;
        Log.e("Unity", "SDK activity------------------");
    }

    public void Login(){
        Log.e("Unity", "SDKBridge callLogin------------------");
        activity.Login();
    }

    public void Logout(){
        Log.e("Unity", "SDKBridge callLogout------------------");
        activity.Logout();
    }

    /**
     * Forwards before logging; the activity posts the SDK call with runOnUiThread, so the log line
     * marks the hand-off, not a finished upload.
     */
    public void callCreateRole(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                               final String gameRoleName, final String serverId, final String serverName,
                               final String roleCreateTime){
        activity.callCreateRole(gameBalance, gameRoleId, gameUserLevel, gameRoleName, serverId, serverName, roleCreateTime);
        Log.e("Unity", "SDKBridge callCreateRole------------------");
    }

    public void callEnterGame(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                              final String gameRoleName, final String serverId, final String serverName,
                              final String roleCreateTime){
        activity.callEnterGame(gameBalance, gameRoleId, gameUserLevel, gameRoleName, serverId, serverName, roleCreateTime);
        Log.e("Unity", "SDKBridge callEnterGame------------------");
    }

    public void callUpdateRole(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                               final String gameRoleName, final String serverId, final String serverName,
                               final String roleCreateTime){
        activity.callUpdateRole(gameBalance, gameRoleId, gameUserLevel, gameRoleName, serverId, serverName, roleCreateTime);
        Log.e("Unity", "SDKBridge callUpdateRole------------------");
    }

    public void callYunkefu(final String gameBalance, final String gameRoleId, final String gameUserLevel, final String gameRoleName, final String serverId, final String serverName, final String roleCreateTime) {
        activity.callYunkefu(gameBalance, gameRoleId, gameUserLevel, gameRoleName, serverId, serverName, roleCreateTime);
        Log.e("Unity", "SDKBridge callYunkefu------------------");
    }

    /**
     * Argument order differs from the role methods: server fields come first and gameBalance is
     * seventh, matching the activity's Pay signature.
     */
    public void Pay(final String serverId, final String serverName, final String gameRoleName,
                    final String gameRoleId, final String roleCreateTime, final String gameUserLevel, final String gameBalance,
                    final String cpOrderId, final String goodsName, final String goodsId, final String goodsDesc,
                    final int amount, final String extrasParams){
        activity.Pay(serverId, serverName, gameRoleName, gameRoleId, roleCreateTime, gameUserLevel, gameBalance, cpOrderId, goodsName, goodsId, goodsDesc, amount, extrasParams);
        Log.e("Unity", "SDKBridge callPay------------------");
    }

    /**
     * Unlike the other relays, the two exit methods write no log line.
     */
    public void callExitDialog() {
        activity.callExitDialog();
    }

    public void callExit() {
        activity.callExit();
    }
}
