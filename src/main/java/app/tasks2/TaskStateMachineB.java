/*
 * Resumable frame for DeviceListRepository.fireDueItems: on resume it saves the result and calls
 * fireDueItems again with this frame, passing 0L as the argument.
 */
package app.tasks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskStateMachineB extends ContinuationImpl {
  public final DeviceListRepository repository;
  public Object result;
  public int label;

  public TaskStateMachineB(DeviceListRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit on label marks the frame as resuming.
    label |= 0x80000000;
    return repository.fireDueItems(0L, this);
  }
}
