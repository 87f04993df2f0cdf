/*
 * A no-argument callback bound to a ComplaintListViewModel whose action is chosen by $r8$classId.
 * Ids 0 to 3 pass a reducer object, either a StateReducers built from a fixed number or an
 * IndexedStateMapper, to BaseViewModel.createReducer and return whatever that call produces. Ids 4
 * and above, and any negative id, send one ComplaintListIntent to the ViewModel's dispatch and
 * return Unit, so the caller gets no value from these.
 */
package app.complaint;

import app.checkout.state.StateReducers;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent;
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplaintListIntentDispatcher implements Function0 {
  public final int $r8$classId;
  public final ComplaintListViewModel viewModel;

  public ComplaintListIntentDispatcher(ComplaintListViewModel viewModel, int i) {
    this.$r8$classId = i;
    this.viewModel = viewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        StateReducers reducer = new StateReducers(26);
        return BaseViewModel.createReducer(this.viewModel, reducer);
      case 1:
        StateReducers reducer2 = new StateReducers(29);
        return BaseViewModel.createReducer(this.viewModel, reducer2);
      case 2:
        IndexedStateMapper mapper = new IndexedStateMapper(0);
        return BaseViewModel.createReducer(this.viewModel, mapper);
      case 3:
        StateReducers reducer3 = new StateReducers(28);
        return BaseViewModel.createReducer(this.viewModel, reducer3);
      case 4:
        this.viewModel.dispatch(ComplaintListIntent.OnToolbarArrowClicked.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        this.viewModel.dispatch(ComplaintListIntent.OnLoginClicked.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        this.viewModel.dispatch(ComplaintListIntent.OnRegisterClicked.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        this.viewModel.dispatch(ComplaintListIntent.OnReloadSearchClicked.INSTANCE);
        return Unit.INSTANCE;
      // Ids 8 and 9 send the same intents as ids 5 and 6, so two separate callbacks can each
      // trigger login or registration.
      case 8:
        this.viewModel.dispatch(ComplaintListIntent.OnLoginClicked.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        this.viewModel.dispatch(ComplaintListIntent.OnRegisterClicked.INSTANCE);
        return Unit.INSTANCE;
      // Every id not matched above, for example 10 or -1, ends up reloading the complaints.
      default:
        this.viewModel.dispatch(ComplaintListIntent.OnReloadComplaintsClicked.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
