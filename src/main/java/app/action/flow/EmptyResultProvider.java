/*
 * A no-argument function whose invoke always returns LoadingStateMarker.INSTANCE, reachable
 * through its own static INSTANCE.
 */
package app.action.flow;

import app.mvi.LoadingStateMarker;

import kotlin.jvm.functions.Function0;

public final class EmptyResultProvider implements Function0 {
   public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

   @Override
   public final Object invoke() {
      return LoadingStateMarker.INSTANCE;
   }
}
