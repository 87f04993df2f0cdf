/*
 * Continuation that resumes a suspended call to the repository used as a two-argument function:
 * invokeSuspend records the result, flags label and invokes the repository with null and itself.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final RepositoryFunction repository;

  public LoadContinuation(RepositoryFunction repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = this.label | Integer.MIN_VALUE;
    // The cast throws ClassCastException if the repository does not implement Function2.
    return ((kotlin.jvm.functions.Function2) this.repository).invoke(null, this);
  }
}
