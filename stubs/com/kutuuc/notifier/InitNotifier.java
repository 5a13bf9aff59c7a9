// Stand-in for the channel SDK's init notifier, which is not rebuilt here.
package com.kutuuc.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String extension);
}
