// Stand-in for the channel SDK's switch-account notifier, which is not rebuilt here.
package com.kutuuc.notifier;

import com.kutuuc.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String extension);
}
