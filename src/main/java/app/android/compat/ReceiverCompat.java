/*
 * Registers a broadcast receiver, passing an export flag on API 33 and newer and falling back to
 * the plain two-argument registration on older releases.
 */
package app.android.compat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.dispatch5.AddAttachmentContinuation;

import support.CompatBase;

public abstract class ReceiverCompat extends CompatBase {
   public static void registerReceiver(Context context, AddAttachmentContinuation receiver, IntentFilter filter) {
      if (Build.VERSION.SDK_INT >= 33) {
         // flag 2 registers the receiver as exported
         context.registerReceiver(receiver, filter, Build.VERSION.SDK_INT >= 33 ? 2 : 0);
         // Returning here keeps the receiver from being registered a second time by the older call
         // below.
         return;
      }
      context.registerReceiver(receiver, filter);
   }
}
