package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.util2.UtilityFunctions;
import kotlin.NoWhenBranchMatchedException;

public abstract class ImageLoaders {
  // Default options for image requests
  public static final ga.c_2 DEFAULT_REQUEST;

  public static boolean isMemoryCacheable(ga.i_2 request) {
    // Ordinal 0 never caches and ordinal 1 always does. Ordinal 2 caches only when request.C.a is
    // null and request.w is an ha.c_2. Any other ordinal throws.
    int ordinal = request.e.ordinal();
    boolean cacheable = false;
    switch (ordinal) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        if (request.C.a == null && request.w instanceof ha.c_2) {
          cacheable = true;
        }

        return cacheable;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static Drawable resolveDrawable(ga.i_2 request, Integer id, Drawable fallback) {
    // A null id keeps the fallback, and id 0 clears it to null.
    if (id != null) {
      if (id == 0) {
        fallback = null;
      } else {
        Drawable drawable = wk.c_2.o(request.a, id);
        // A nonzero id that does not resolve is an error, not a silent fallback.
        if (drawable == null) {
          String message = UtilityFunctions.concatStringAndInt("Invalid resource ID: ", id);
          throw new IllegalStateException(message.toString());
        }

        fallback = drawable;
      }
    }

    return fallback;
  }

  static {
    ef1.e_2 defaultScope = xe1.o0_2.a;
    ye1.d_2 dispatcher = cf1.m_2.a.f;
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    ha.d_2 scale = ha.d_2.AUTOMATIC;
    Bitmap.Config config = ImageUtils.PREFERRED_CONFIG;
    ga.b_2 policy = ga.b_2.ENABLED;
    ja.c_2 factory = ja.e_2.a;
    // Built once at class load; the same ioDispatcher fills three positions.
    DEFAULT_REQUEST = new ga.c_2(dispatcher, ioDispatcher, ioDispatcher, ioDispatcher, factory, scale, config, true, false, null, null, null, policy, policy, policy);
  }
}
