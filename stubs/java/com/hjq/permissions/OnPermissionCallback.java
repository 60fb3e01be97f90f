// Stand-in for com.hjq.permissions (XXPermissions' OnPermissionCallback), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose "don't ask again" (or the permission can only be granted in settings). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
