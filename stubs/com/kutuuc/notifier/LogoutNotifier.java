// Stand-in for the channel SDK's logout notifier, which is not rebuilt here.
package com.kutuuc.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String extension);
}
