/*
 * Stand-in for the runtime-permission helper library's callback (XXPermissions-like). Written from
 * the app's calls.
 */
package com.permission.helper;

import java.util.List;

public interface PermissionCallback {

    /** @param all whether every requested permission was granted */
    void onGranted(List<String> granted, boolean all);

    /** @param never whether the user chose "don't ask again" */
    void onDenied(List<String> denied, boolean never);
}
