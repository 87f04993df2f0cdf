/*
 * Continuation that resumes emitForm on the held RepositoryFunction: invokeSuspend stores the
 * delivered result, marks label and calls emitForm again with null and itself.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFormContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final RepositoryFunction repository;

  public EmitFormContinuation(RepositoryFunction repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORing with MIN_VALUE sets only the sign bit and keeps the low bits, so label 2 becomes
    // 0x80000002.
    this.label = this.label | Integer.MIN_VALUE;
    return this.repository.emitForm(null, this);
  }
}
