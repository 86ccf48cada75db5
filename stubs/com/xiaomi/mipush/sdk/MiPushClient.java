/* Stand-in for Xiaomi push's MiPushClient (the SDK can't be had): only the members the app calls.
   No Xiaomi push service is on this host; there are no notifications of its own to clear. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void clearNotification(Context context) {
    }
}
