// Stand-in for the channel SDK's notifier registry, which is not rebuilt here.
package com.kutuuc;

import com.kutuuc.notifier.ExitNotifier;
import com.kutuuc.notifier.InitNotifier;
import com.kutuuc.notifier.LoginNotifier;
import com.kutuuc.notifier.LogoutNotifier;
import com.kutuuc.notifier.PayNotifier;
import com.kutuuc.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();

    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;
    private boolean showExitDialog = true;

    public static Platform getInstance() { return instance; }

    public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }

    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }

    public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }

    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }

    public void setPayNotifier(PayNotifier notifier) { payNotifier = notifier; }

    public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }

    public boolean isShowExitDialog() { return showExitDialog; }

    /** For tests: whether the SDK has an exit dialog of its own. */
    public void setShowExitDialog(boolean show) { showExitDialog = show; }
}
