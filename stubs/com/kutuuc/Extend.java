// Stand-in for the channel SDK's extra functions, which are not rebuilt here.
package com.kutuuc;

import android.app.Activity;
import android.util.Log;

import com.kutuuc.entity.GameRoleInfo;

public class Extend {
    /** The channel this stand-in reports. */
    public static final int CHANNEL_TYPE = 0;

    private static final Extend instance = new Extend();

    public static Extend getInstance() { return instance; }

    public int getChannelType() { return CHANNEL_TYPE; }

    public void openCustomerService(Activity activity, GameRoleInfo roleInfo) {
        Log.i("Extend", "openCustomerService " + roleInfo);
    }
}
