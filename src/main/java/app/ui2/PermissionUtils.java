/*
 * Checks whether the running app holds a permission and its linked app op, and verifies an RSA
 * SHA-256 signature against a raw modulus and exponent. checkPermissionAndOp returns 0 when both
 * checks pass. It returns -1 when the permission is denied or the uid has no package, and -2 when
 * the app op mode is not allowed.
 */
package app.ui2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.core.util.Pair;

import java.util.Objects;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

public abstract class PermissionUtils {
    public static int checkPermissionAndOp(Context ctx, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = ctx.getPackageName();
        String targetPackage = packageName;

        // -1 is PackageManager.PERMISSION_DENIED. A permission that passes here and has no app op
        // counts as granted.
        if (ctx.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // Falls back to the first package registered for the uid when the context has no package
        // name.
        if (targetPackage == null) {
            String[] packages = ctx.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            targetPackage = packages[0];
        }

        String effectivePackage;
        int opMode;

        // A different package is checked through noteProxyOpNoThrow. From API 29, the app's own
        // package is checked with checkOpNoThrow for the calling uid and, only if that is allowed,
        // again for this uid under the op package name.
        if (Process.myUid() != uid || !Objects.equals(ctx.getPackageName(), targetPackage)) {
            effectivePackage = targetPackage;
            opMode = ctx.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, effectivePackage);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOps = ctx.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            if (appOps == null) {
                // A missing AppOpsManager yields mode 1, which is not 0 and so ends as -2.
                opMode = 1;
            } else {
                opMode = appOps.checkOpNoThrow(op, callingUid, targetPackage);
            }
            if (opMode == 0) {
                String attributionTag = ctx.getOpPackageName();
                if (appOps == null) {
                    opMode = 1;
                } else {
                    opMode = appOps.checkOpNoThrow(op, uid, attributionTag);
                }
            }
        }
        else {
            opMode = ctx.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, targetPackage);
        }

        // Any mode other than AppOpsManager.MODE_ALLOWED (0) is reported as -2.
        if (opMode != 0) {
            return -2;
        }
        return 0;
    }

    public static boolean verifySignature(byte[] data, byte[] signature, Pair key) {
        try {
            // Both halves of the key are read as unsigned big-endian numbers: first is the modulus
            // and second is the public exponent.
            BigInteger modulus = new BigInteger(1, (byte[]) key.first);
            BigInteger exponent = new BigInteger(1, (byte[]) key.second);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, exponent);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);

            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(publicKey);
            sig.update(data);
            return sig.verify(signature);
        } catch (Exception e) {
            // Any exception while building the key or verifying returns false, the same result as
            // a signature mismatch.
            return false;
        }
    }
}
