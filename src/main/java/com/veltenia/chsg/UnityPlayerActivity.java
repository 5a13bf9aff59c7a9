/*
 * Hosts the Unity player and connects it to the kutuuc SDK. onCreate registers SDK notifiers and
 * runs the privacy check that leads to SDK init; only a successful init puts the Unity view on
 * screen. Game calls arrive through SDKBridge, are turned into role and order objects, and are
 * posted to the UI thread for the SDK. SDK results flow back through the notifiers to SDKBridge's
 * listener, which must be set before a login, logout, account switch or game-side exit reaches it.
 * Lifecycle, memory, configuration and input events are forwarded to the Unity player and the SDK.
 */
package com.veltenia.chsg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.kutuuc.BaseCallBack;
import com.kutuuc.Extend;
import com.kutuuc.Payment;
import com.kutuuc.Platform;
import com.kutuuc.Sdk;
import com.kutuuc.User;
import com.kutuuc.entity.GameRoleInfo;
import com.kutuuc.entity.OrderInfo;
import com.kutuuc.entity.UserInfo;
import com.kutuuc.notifier.ExitNotifier;
import com.kutuuc.notifier.InitNotifier;
import com.kutuuc.notifier.LoginNotifier;
import com.kutuuc.notifier.LogoutNotifier;
import com.kutuuc.notifier.PayNotifier;
import com.kutuuc.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

/**
 * 游戏Activity，或者叫做MainActivity.<br>
 * 此Activity负责加载游戏并显示<br>
 */
public class UnityPlayerActivity extends Activity{
	
    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Must precede super.onCreate and any setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
	    // Reads the "unity" extra, lets updateUnityCommandLineArguments rewrite it, and stores the
	    // result back so later readers of the intent see the rewritten value; a missing extra
	    // arrives as null and is written back as null.
	    String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        
        // The player is created here but not shown; EnterUnity attaches it as the content view
        // only after SDK init succeeds.
        mUnityPlayer=new UnityPlayer(this);
        // Notifiers are registered before ShowPrivacy because ShowPrivacy may call InitQuickSDK
        // right away, and the init outcome must find its notifier in place.
        initQkNotifiers();

        //在初始化quicckSDK之前一定要调用隐私弹窗
        ShowPrivacy();

        //在启动游戏时，调用初始化方法，并设置Notifier
        Sdk.getInstance().onCreate(this);
    }

    /**
     * Passed with product_key to Sdk.init in InitQuickSDK.
     */
    private String product_code = "YOUR_PRODUCT_CODE";//由quickSDK提供
    private String product_key = "YOUR_PRODUCT_KEY";//由quickSDK提供

    private int REQUESTCODE = 2600;

    protected UnityPlayer mUnityPlayer;

    /**
     * Tag for every log line of this class, while SDKBridge logs under "Unity".
     */
    private String LOG_TAG = "QuickSDK----";

    

    /**
     * 初始化用户中心回调对象，用来监听初始化、登陆、登出、支付接口回调
     */
    void initQkNotifiers(){
        // Init success is the only path in this class that calls EnterUnity; on failure only a log
        // is written, so the Unity view is never attached.
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(LOG_TAG, "initSuccess-------------");
                EnterUnity();
            }

            @Override
            public void onFailed(String message, String extension) {
                Log.e(LOG_TAG, "initFailed------" + message);
            }
        });
        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String uid = userInfo.getUID();
                String token = userInfo.getToken();
                Log.e(LOG_TAG, "loginsuccess--------"+"uid="+uid);
                // Dereferences the bridge listener with no null check, so setListener must have
                // run before a login completes; cancel and failure are only logged, and the
                // listener is not told of them.
                SDKBridge.Instance().listener.loginSuccess(uid, token);
            }

            @Override
            public void onCancel() {
                Log.e(LOG_TAG,"logincancel--------");
            }

            @Override
            public void onFailed(String message, String extension) {
                Log.e(LOG_TAG,"loginfail--------"+message);
            }
        });
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                Log.e(LOG_TAG,"logoutSuccess--------");
                // Only success reaches the listener; a failed logout is logged and otherwise
                // ignored.
                SDKBridge.Instance().listener.logoutSuccess();
            }

            @Override
            public void onFailed(String message, String extension) {
                Log.e(LOG_TAG,"logoutFail--------"+message);
            }
        });
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String uid = userInfo.getUID();
                String token = userInfo.getToken();
                Log.e(LOG_TAG, "switchAccount success--------"+"uid="+uid);
                // Passes the new account's uid and token along the same path as a login, but to
                // switchAccountSuccess.
                SDKBridge.Instance().listener.switchAccountSuccess(uid, token);
            }

            @Override
            public void onCancel() {
                Log.e(LOG_TAG, "switchAccount cancel--------");
            }

            @Override
            public void onFailed(String message, String extension) {
                Log.e(LOG_TAG, "switchAccount fail--------"+message);
            }
        });
        // This notifier only logs payment outcomes; it never calls the bridge listener, whether a
        // purchase succeeded, was cancelled or failed.
        Platform.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String quickOrderId, String cpOrderId, String extension) {
                Log.e(LOG_TAG, "onPaySuccess-----"+"quickOrderId="+quickOrderId+", cpOrderId="+cpOrderId);
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.e(LOG_TAG, "onPaycancel--------");
            }

            @Override
            public void onFailed(String cpOrderID, String message, String extension) {
                Log.e(LOG_TAG, "onPayFail-----"+"cpOrderId="+cpOrderID+", message="+message);
            }
        });
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                Log.e(LOG_TAG,"exitSuccess--------");
                // Apart from a declined privacy dialog, this is the only place the activity
                // finishes itself; a failed exit leaves the game running.
                finish();
            }

            @Override
            public void onFailed(String message, String extension) {
                Log.e(LOG_TAG,"exitFail--------");
            }
        });
    }

    /**
     * Returns the value from Extend on each call without caching it.
     */
    public int getChannelType() {
        return Extend.getInstance().getChannelType();
    }
    
    void EnterUnity(){
        Log.e(LOG_TAG,"EnterUnity-------------");
        // Replaces any content the window had with the Unity player and gives it focus so key
        // events reach it.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }


    void InitQuickSDK(){
        Log.e(LOG_TAG,"CheckInitQuickSDK-------------");
        // Called only from ShowPrivacy, either at once when consent was stored or from the privacy
        // dialog's success callback; the InitNotifier registered earlier handles the outcome.
        Sdk.getInstance().init(this, product_code, product_key);
    }

    public void ShowPrivacy(){
        Log.e(LOG_TAG,"CheckShowPrivacy-------");
        // Consent persists in SharedPreferences, so the dialog is shown on first launch and
        // skipped on later launches once accepted.
        boolean hasAccept = GetPrivacyAccept();
        if(!hasAccept){
            Log.e(LOG_TAG,"ShowPrivacy-------");
            Sdk.getInstance().showPrivace(this, new BaseCallBack(){

                @Override
                public void onFailed(Object... objects) {
                    Log.e(LOG_TAG,"privace on fail !!!");
                    // Declining closes the activity without initializing the SDK, and nothing is
                    // stored, so the dialog appears again on the next launch.
                    finish();
                }

                @Override
                public void onSuccess(Object... objects) {
                    Log.e(LOG_TAG,"privace on success !!!");
                    // The flag is saved before init, so acceptance is kept even if init then
                    // fails.
                    SetPrivacyAccept(true);
                    InitQuickSDK();

                }
            });
        }else{
            Log.e(LOG_TAG,"hasAccept privacy initquicksdk-------");
            InitQuickSDK();
        }
    }

    private void SetPrivacyAccept(boolean Accept){
        // Uses the private "PlayerPrefs" preferences file under key "PrivacyAccepted"; apply
        // writes to disk asynchronously, while GetPrivacyAccept sees the in-memory value at once.
        SharedPreferences settings = getSharedPreferences("PlayerPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("PrivacyAccepted", Accept);
        editor.apply();
    }
    private boolean GetPrivacyAccept(){
        SharedPreferences settings = getSharedPreferences("PlayerPrefs", MODE_PRIVATE);
        // Defaults to false when the key has never been written, which is what triggers the
        // dialog.
        return settings.getBoolean("PrivacyAccepted",false);
    }

    /**
     * Builds the role object shared by the create, enter, update and customer-service calls: the
     * seven arguments fill their fields, the remaining fields are set to empty strings and gender
     * to a fixed value.
     */
    private GameRoleInfo getRoleInfo(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                                     final String gameRoleName, final String serverId, final String serverName, final String roleCreateTime){
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setGameBalance(gameBalance);//  角色当前游戏币余额
        roleInfo.setGameRoleID(gameRoleId);      //角色ID
        roleInfo.setGameUserLevel(gameUserLevel);        //游戏的角色等级
        roleInfo.setGameRoleName(gameRoleName);     //角色名称
        roleInfo.setPartyName("");  //公会名称/帮派/战队/部落/家族/商会等
        roleInfo.setGameRoleGender("男");     // 性别
        roleInfo.setGameRolePower("");     // 战力
        roleInfo.setPartyId("");       // 公会Id
        roleInfo.setProfessionId("");      // 职业id
        roleInfo.setProfession("");  //职业名称
        roleInfo.setPartyRoleId("");      // 公会角色ID
        roleInfo.setPartyRoleName("");  // 公会角色名称
        roleInfo.setFriendlist("");  //游戏角色好友关系列表
        roleInfo.setServerID(serverId);         //用户所在服务器ID
        roleInfo.setServerName(serverName);        //   用户所在服务器名称
        roleInfo.setVipLevel("");      //vip等级
        roleInfo.setRoleCreateTime(roleCreateTime);  //角色创建时间
        return roleInfo;
    }

    /**
     * 上传角色信息----创建角色时调用该接口
     */
    public void callCreateRole(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                               final String gameRoleName, final String serverId, final String serverName,
                               final String roleCreateTime) {
        // The role object is built on the calling thread and captured as final by the posted
        // Runnable.
        final GameRoleInfo roleInfo = getRoleInfo( gameBalance,  gameRoleId,  gameUserLevel,
                 gameRoleName,  serverId,  serverName,
                 roleCreateTime);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // true is passed only on this create-role path; callEnterGame and callUpdateRole
                // send the same role data with false.
                User.getInstance().setGameRoleInfo(UnityPlayerActivity.this, roleInfo, true);
            }
        });

    }

    /**
     * 上传角色信息----进入游戏时调用该接口
     */
    public void callEnterGame(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                              final String gameRoleName, final String serverId, final String serverName,
                              final String roleCreateTime) {
        final GameRoleInfo roleInfo = getRoleInfo( gameBalance,  gameRoleId,  gameUserLevel,
                gameRoleName,  serverId,  serverName,
                roleCreateTime);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().setGameRoleInfo(UnityPlayerActivity.this, roleInfo, false);
            }
        });
    }

    /**
     * 上传角色信息----角色等级变化时调用
     */
    public void callUpdateRole(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                               final String gameRoleName, final String serverId, final String serverName,
                               final String roleCreateTime) {
        final GameRoleInfo roleInfo = getRoleInfo( gameBalance,  gameRoleId,  gameUserLevel,
                gameRoleName,  serverId,  serverName,
                roleCreateTime);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().setGameRoleInfo(UnityPlayerActivity.this, roleInfo, false);
            }
        });
    }

    /**
     * 调起支付页面
     */
    public void Pay(final String serverId, final String serverName, final String gameRoleName,
                    final String gameRoleId, final String roleCreateTime, final String gameUserLevel, final String gameBalance,
                    final String cpOrderId, final String goodsName, final String goodsId, final String goodsDesc,
                    final int amount, final String extrasParams) {
        // Built by hand rather than with getRoleInfo, so only balance, id, level, name, server,
        // empty party and VIP, and creation time are set; gender and the other fields are left
        // unset.
        final GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setGameBalance(gameBalance);//  角色当前游戏币余额
        roleInfo.setGameRoleID(gameRoleId);      //角色ID
        roleInfo.setGameUserLevel(gameUserLevel);        //游戏的角色等级
        roleInfo.setGameRoleName(gameRoleName);     //角色名称
        roleInfo.setPartyName("");  //公会名称/帮派/战队/部落/家族/商会等
        roleInfo.setServerID(serverId);         //用户所在服务器ID
        roleInfo.setServerName(serverName);        //   用户所在服务器名称
        roleInfo.setVipLevel("");      //vip等级
        roleInfo.setRoleCreateTime(roleCreateTime);  //角色创建时间

        // Each order is a single unit whose amount doubles as the price, e.g. amount 6 gives count
        // 1, amount 6 and price 6; the callback URL is sent empty.
        final OrderInfo orderInfo = new OrderInfo();
        // 商品id
        orderInfo.setGoodsID(goodsId);
        // 商品名称
        orderInfo.setGoodsName(goodsName);
        // 商品描述
        orderInfo.setGoodsDesc(goodsDesc);
        //商品量词
        orderInfo.setQuantifier("个");
        //透传参数
        orderInfo.setExtrasParams(extrasParams);
        //商品数量
        orderInfo.setCount(1);
        //商品实际价格
        orderInfo.setAmount(amount);
        //订单价格
        orderInfo.setPrice(amount);
        //回调地址
        orderInfo.setCallbackUrl("");
        //cp订单号
        orderInfo.setCpOrderID(cpOrderId);

        // Payment starts on the UI thread; the outcome is handled only by the PayNotifier
        // registered in initQkNotifiers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Payment.getInstance().pay(UnityPlayerActivity.this, orderInfo, roleInfo);
            }
        });

    }

    /**
     * 调用登录
     */
    public void Login() {
        // The method returns nothing; the LoginNotifier registered in initQkNotifiers is where
        // this class handles login results.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(UnityPlayerActivity.this);
            }
        });
    }

    /**
     * 调用退出登录
     */
    public void Logout() {
        // The outcome is handled by the LogoutNotifier, which informs the bridge listener only on
        // success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(UnityPlayerActivity.this);
            }
        });
    }

    /**
     * Opens the SDK's customer-service screen through Extend, passing the same role object the
     * role-upload methods build.
     */
    public void callYunkefu(final String gameBalance, final String gameRoleId, final String gameUserLevel,
                            final String gameRoleName, final String serverId, final String serverName,
                            final String roleCreateTime) {
        final GameRoleInfo roleInfo = getRoleInfo( gameBalance,  gameRoleId,  gameUserLevel,
                gameRoleName,  serverId,  serverName,
                roleCreateTime);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Extend.getInstance().openCustomerService(UnityPlayerActivity.this, roleInfo);
            }
        });
    }

    public void callExitDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the SDK owns the exit dialog, Sdk.exit handles confirmation and the
                // ExitNotifier finishes the activity on success; otherwise the game's listener is
                // asked to run its own exit flow.
                if (Platform.getInstance().isShowExitDialog()) { //SDK有退出框时调用 isshowExitDialog() 返回true：走SDK退出处理
                    Log.e(LOG_TAG, "quicksdk isShowExitDialog== true");
                    Sdk.getInstance().exit(UnityPlayerActivity.this);
                } else {	//返回 false ：游戏有自己的退出框，不走SDK退出处理
                    //游戏自己退出逻辑
                    Log.e(LOG_TAG, "quicksdk isShowExitDialog== false");
                    // Needs the bridge listener to be set, as it is dereferenced without a check.
                    SDKBridge.Instance().listener.callLuaExit();
                }
            }
        });
    }

    public void callExit() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.e(LOG_TAG, "quicksdk exit ------------");
                // Skips the isShowExitDialog check and always hands exit to the SDK, so the
                // activity closes only through ExitNotifier.onSuccess.
                Sdk.getInstance().exit(UnityPlayerActivity.this);
            }
        });
    }

	
    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the new intent from now on, before the SDK receives it.
        setIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override 
    protected void onDestroy ()
    {
    	// The Unity player is destroyed before the framework teardown, and the SDK is told last.
    	mUnityPlayer.destroy();
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }
    
    // onPause()/onResume() is called when the application is paused (Home button) or resumed.
    @Override protected void onPause()
    {
        super.onPause();
        // Each lifecycle callback runs the framework step first, then the Unity player, then the
        // SDK; onRestart has no Unity counterpart.
        mUnityPlayer.pause();
        Sdk.getInstance().onPause(this);
    }
    
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        Sdk.getInstance().onResume(this);
    }
    
    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
        Sdk.getInstance().onStart(this);
    }

    @Override protected void onRestart(){
    	super.onRestart();
    	Sdk.getInstance().onRestart(this);
    }
    
    @Override protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
        Sdk.getInstance().onStop(this);
    }
    
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level triggers a low-memory call; every other trim level goes
        // to the superclass alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            mUnityPlayer.lowMemory();
    }
    
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the SDK, whatever the request code.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
    
	// Multiple-key events go straight to UnityPlayer.
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go to Unity directly; other key events take normal dispatch and
        // reach onKeyDown and onKeyUp only if no view consumes them.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    
    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
    /**
     * Touch events that no view consumed go to Unity, and its return value tells the framework
     * whether Unity used them.
     */
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        // Returns the argument unchanged; a subclass can override it to alter the command line
        // before onCreate stores it back into the intent.
        return cmdLine;
    }

}
