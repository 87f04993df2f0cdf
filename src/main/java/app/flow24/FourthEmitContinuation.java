/*
 * Keeps the state of a suspended DataSink.emit call. On resumption, invokeSuspend saves the
 * resumed value in result, sets the top bit of label, and calls emit again on the owning sink with
 * this object.
 */
package app.flow24;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthEmitContinuation
  extends ContinuationImpl
{
  public int label;
  public Object result;
  public final DataSink this$0;
  
  public FourthEmitContinuation(DataSink paramDataSink, Continuation paramContinuation)
  {
    super(paramContinuation);
    this.this$0 = paramDataSink;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    this.label |= 0x80000000;
    return this.this$0.emit(null, this);
  }
}
