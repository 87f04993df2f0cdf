/*
 * Holds a PendingIntent flag value that is nonzero only from API level 31, so OR-ing it into flags
 * changes nothing on older releases.
 */
package app.android.compat;

import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int pendingIntentMutableFlag;

   static {
      pendingIntentMutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
   }
}
