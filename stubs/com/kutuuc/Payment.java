// Stand-in for the channel SDK's billing service, which is not rebuilt here: every order is
// answered unpaid unless a test has set it to paid.
package com.kutuuc;

import android.app.Activity;
import android.util.Log;

import com.kutuuc.entity.GameRoleInfo;
import com.kutuuc.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static final Payment instance = new Payment();

    private boolean paid;

    public static Payment getInstance() { return instance; }

    /** For tests only: whether the next orders are answered paid. */
    public void setPaid(boolean paid) { this.paid = paid; }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i("Payment", "pay " + orderInfo + " role " + roleInfo);
        if (paid) {
            Platform.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        } else {
            Platform.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "unpaid", "");
        }
    }
}
