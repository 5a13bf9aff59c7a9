// Stand-in for the channel SDK's callback type, which is not rebuilt here.
package com.kutuuc;

public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
