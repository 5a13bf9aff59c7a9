// Stand-in for the channel SDK's pay notifier, which is not rebuilt here.
package com.kutuuc.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderId, String cpOrderId, String extension);

    void onCancel(String cpOrderId);

    void onFailed(String cpOrderId, String message, String extension);
}
