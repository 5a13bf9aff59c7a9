// Stand-in for the channel SDK's login notifier, which is not rebuilt here.
package com.kutuuc.notifier;

import com.kutuuc.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String extension);
}
