// Stand-in for the channel SDK's Application, which is not rebuilt here.
package com.kutuuc;

import android.app.Application;

public class GameApplication extends Application {
}
