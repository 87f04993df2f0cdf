/*
 * Acts as a one-argument callback that takes a Boolean and, on true, launches a uri through the
 * held launcher. The uri is read from a Compose state holding a Supplier2 at the moment of the
 * call, so the value current then is used rather than one captured at construction. Both mode
 * branches follow the same steps.
 */
package app.dynamicform;

import android.net.Uri;

import app.cache.Supplier2;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import app.dispatch.AuthUri;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import app.ui2.TransitionUtilsKtKt;

/** Launches the held uri when called with {@code true}. */
public final class UriLaunchCallback implements Function1 {
  public final int mode;
  public final ActivityResultLauncher launcher;
  public final State valueHolder;

  public UriLaunchCallback(ActivityResultLauncher launcher, MutableState valueHolder, int mode) {
    this.mode = mode;
    this.launcher = launcher;
    this.valueHolder = valueHolder;
  }

  @Override
  public final Object invoke(Object value) {
    switch (mode) {
      case 0:
        // The cast unboxes the argument, so a null or non-Boolean value throws instead of counting
        // as false.
        var granted = (boolean) (Boolean) value;
        if (granted) {
          // Any null along the chain ends the call without launching: no supplier, no uri, or a
          // uri that toUri cannot convert.
          Supplier2 provider = (Supplier2) valueHolder.getValue();
          if (provider != null) {
            AuthUri uri = (AuthUri) provider.get();
            if (uri != null) {
              Uri toUri = TransitionUtilsKtKt.toUri(uri);
              if (toUri != null) {
                launcher.launch(toUri);
              }
            }
          }
        }
        return Unit.INSTANCE;
      default:
        granted = (boolean) (Boolean) value;
        if (granted) {
          Supplier2 provider = (Supplier2) valueHolder.getValue();
          if (provider != null) {
            AuthUri uri = (AuthUri) provider.get();
            if (uri != null) {
              Uri toUri = TransitionUtilsKtKt.toUri(uri);
              if (toUri != null) {
                launcher.launch(toUri);
              }
            }
          }
        }
        return Unit.INSTANCE;
    }
  }
}
