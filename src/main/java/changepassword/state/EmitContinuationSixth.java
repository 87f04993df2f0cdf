/*
 * Resumes a suspended emit on the held router, recording the resumed value before re-entering it.
 */
package changepassword.state;

import account.AccountIntentRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationSixth extends ContinuationImpl {
  public Object result;
  public int label;
  public final AccountIntentRouter router;

  public EmitContinuationSixth(AccountIntentRouter router, Continuation continuation) {
    super(continuation);
    this.router = router;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The top bit of label flags this as a resumption, so emit continues from its saved state
    // instead of restarting.
    label |= 1 << 31;
    return router.emit(null, this);
  }
}
