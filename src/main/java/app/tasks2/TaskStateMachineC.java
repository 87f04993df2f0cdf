/*
 * Resumable frame for DeviceListRepository.fetchDevices that keeps the Mutex and the AuthUri
 * request across suspension and re-enters fetchDevices with itself on resume.
 */
package app.tasks2;

import app.dispatch.AuthUri;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskStateMachineC extends ContinuationImpl {
  public final DeviceListRepository repository;
  public Mutex session;
  public AuthUri request;
  public Object result;
  public int label;
  public int label2;

  public TaskStateMachineC(DeviceListRepository repository, ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // In this frame the resume flag is set on label2, while label is left unchanged.
    label2 |= 0x80000000;
    return repository.fetchDevices(null, this);
  }
}
