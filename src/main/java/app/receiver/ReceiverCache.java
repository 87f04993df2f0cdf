/*
 * Abstract BroadcastReceiver base holding a process-wide SparseArray keyed by int ids, plus a
 * counter that starts at 1.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverCache extends BroadcastReceiver {

  public static final SparseArray entries = new SparseArray();
  public static int nextId = 1;
}
