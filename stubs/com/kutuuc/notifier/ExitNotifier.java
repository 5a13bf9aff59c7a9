// Stand-in for the channel SDK's exit notifier, which is not rebuilt here.
package com.kutuuc.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String extension);
}
