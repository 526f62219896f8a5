/*
 * Checks whether the running app holds a permission, first through the Context permission check
 * and then through the app-op tied to that permission. It returns 0 when both allow it, -1 when
 * the permission itself is refused or no package can be found, and -2 when the app-op is not
 * allowed. On API 29 and above the op is checked both for the calling uid and for this process's
 * op package name.
 */
package app.network;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import compat.ContextUtils;

import java.util.Objects;

public abstract class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        // A permission with no app-op is settled by the permission check alone.
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // With no package name, the first package sharing this uid stands in; none at all
            // counts as denied.
            if (packagesForUid != null && packagesForUid.length > 0) {
                packageName = packagesForUid[0];
            } else {
                return -1;
            }
        }
        if (Process.myUid() != uid || !Objects.equals(context.getPackageName(), packageName)) {
            // noteProxyOpNoThrow records the op as well as checking it; any mode other than
            // MODE_ALLOWED (0) becomes -2.
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
        }
        if (Build.VERSION.SDK_INT < 29) {
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName) != 0 ? -2 : 0;
        }
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // A missing AppOpsManager counts as mode 1 (MODE_IGNORED), which leads to -2.
        int mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
        if (mode == 0) {
            // Also check the op for this process itself
            mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, ContextUtils.getOpPackageName(context));
        }
        return mode != 0 ? -2 : 0;
    }
}
