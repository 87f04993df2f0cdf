package app.productdetail4;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a success state with the flag turned off.
 */
public final class SuccessStateFactory implements Function0 {
  /**
   * Shared instance; each invoke still returns a new SuccessState(false).
   */
  public static final SuccessStateFactory INSTANCE = new SuccessStateFactory();

  @Override
  public final Object invoke() {
    return new SuccessState(false);
  }
}
