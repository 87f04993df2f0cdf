/*
 * Implements SizeResolverPolicy with two checks: a throttled count of entries in
 * OpenFileTracker.directory, and a minimum pixel size for both sides of a Coil Size. The counter,
 * the refresh time and the cached flag are static and shared, and they are read and written only
 * under OpenFileTracker.LOCK.
 */
package app.image;

import android.os.SystemClock;
import coil.size.Dimension;

public final class NetworkAvailabilityCheck implements SizeResolverPolicy {
  public static Object cacheDir;

  public static final NetworkAvailabilityCheck INSTANCE = new NetworkAvailabilityCheck();

  // Re-counts the directory entries every 30 calls or after 30 seconds; fewer than 800 is allowed.
  @Override
  public boolean isAvailable() {
    boolean available;
    synchronized (OpenFileTracker.LOCK) {
      // The counter is compared before it increments. After a refresh resets it to 0, calls that
      // see 0 through 29 reuse the cached flag, and the call that sees 30 recounts, unless 30
      // seconds of uptime pass first.
      if (OpenFileTracker.checksSinceRefresh++ >= 30
          || SystemClock.uptimeMillis() > OpenFileTracker.lastRefreshMillis + 30000L) {
        OpenFileTracker.checksSinceRefresh = 0;
        OpenFileTracker.lastRefreshMillis = SystemClock.uptimeMillis();
        String[] files = OpenFileTracker.directory.list();
        // A null listing counts as zero entries, which leaves hasHeadroom true.
        if (files == null) {
          files = new String[0];
        }

        OpenFileTracker.hasHeadroom = files.length < 800;
      }

      available = OpenFileTracker.hasHeadroom;
    }

    return available;
  }

  // Both sides must be larger than 100 pixels; an undefined side counts as unbounded.
  @Override
  public boolean isValid(coil.size.Size size) {
    boolean threshold = false;
    Dimension dim;
    int px;
    if (size.getWidth() instanceof coil.size.Dimension.Pixels) {
      dim = size.getWidth();
      px = ((coil.size.Dimension.Pixels) dim).px;
    } else {
      px = Integer.MAX_VALUE;
    }

    // Exactly 100 pixels fails. For example, 200 by 100 returns false, while an undefined width
    // with a height of 150 returns true.
    boolean validWidth = px > 100;
    if (size.getHeight() instanceof coil.size.Dimension.Pixels) {
      dim = size.getHeight();
      px = ((coil.size.Dimension.Pixels) dim).px;
    } else {
      px = Integer.MAX_VALUE;
    }

    boolean valid = threshold;
    if (validWidth) {
      valid = threshold;
      if (px > 100) {
        valid = true;
      }
    }

    return valid;
  }
}
