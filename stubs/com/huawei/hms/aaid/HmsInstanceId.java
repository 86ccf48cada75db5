/* Stand-in for Huawei HMS push's HmsInstanceId (the SDK can't be had): only the members the app calls.
   No HMS service is on this host, so no token is issued. */
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public void deleteAAID() throws Exception {
    }

    /** Without an HMS service there is no token: the call fails as the SDK does then. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS is not available");
    }
}
