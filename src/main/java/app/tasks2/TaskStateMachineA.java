/*
 * Resumable frame for DeviceListRepository.refresh: the request and the Mutex are kept here across
 * suspension, and invokeSuspend re-enters refresh with this frame once resumed.
 */
package app.tasks2;

import app.router.auth.RouterState;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskStateMachineA extends ContinuationImpl {
  public final DeviceListRepository repository;
  public RouterState request;
  public Mutex session;
  public Object result;
  public int label;
  public int label2;

  public TaskStateMachineA(DeviceListRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags this call as a resume of the stored frame.
    label |= 0x80000000;
    return repository.refresh(null, this);
  }
}
