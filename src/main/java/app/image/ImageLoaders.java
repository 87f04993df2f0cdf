/*
 * Holds static image-request helpers: a default Coil option set built once in the static block, a
 * check driven by the request's Precision, and a resolver that turns a resource id into a
 * drawable.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.util2.UtilityFunctions;
import kotlin.NoWhenBranchMatchedException;

public abstract class ImageLoaders {
  // Default options for image requests
  public static final coil.request.DefaultRequestOptions DEFAULT_REQUEST;

  /**
   * Switches on Precision's ordinal in declaration order. 0 gives false and 1 gives true. 2 gives
   * true only when no size resolver was set explicitly and the request's resolver is a
   * DisplaySizeResolver.
   */
  public static boolean isMemoryCacheable(coil.request.ImageRequest request) {
    int ordinal = request.getPrecision().ordinal();
    boolean cacheable = false;
    switch (ordinal) {
      case 0:
        return false;
      case 1:
        return true;
      case 2:
        if (request.getDefined().getSizeResolver() == null && request.getSizeResolver() instanceof coil.size.DisplaySizeResolver) {
          cacheable = true;
        }

        return cacheable;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  public static Drawable resolveDrawable(coil.request.ImageRequest request, Integer id, Drawable fallback) {
    // A null id keeps the fallback as given, and 0 clears it to null. Any other id must resolve
    // through AppCompatResources, or an IllegalStateException names the bad id; for example, id 0
    // with any fallback returns null.
    if (id != null) {
      if (id == 0) {
        fallback = null;
      } else {
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(request.getContext(), id);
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
    kotlinx.coroutines.CoroutineDispatcher defaultScope = kotlinx.coroutines.Dispatchers.getDefault();
    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    coil.size.Precision scale = coil.size.Precision.AUTOMATIC;
    Bitmap.Config config = ImageUtils.PREFERRED_CONFIG;
    coil.request.CachePolicy policy = coil.request.CachePolicy.ENABLED;
    coil.transition.Transition.Factory factory = coil.transition.Transition.Factory.NONE;
    // The arguments are positional, so their order must match the DefaultRequestOptions
    // constructor. The main immediate dispatcher comes first, the IO dispatcher fills the next
    // three slots, no transition is used, and all three cache policies are ENABLED.
    DEFAULT_REQUEST = new coil.request.DefaultRequestOptions(dispatcher, ioDispatcher, ioDispatcher, ioDispatcher, factory, scale, config, true, false, null, null, null, policy, policy, policy);
  }
}
