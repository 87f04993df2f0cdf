/*
 * Turns a fixed index into a no-argument action bound to one ComplaintDetailViewModel. Indexes 0
 * and 1 build and return a reducer through BaseViewModel.createReducer. Every other index
 * dispatches one intent singleton to the view model and returns Unit. Repeated invocations repeat
 * the same work against the same view model.
 */
package app.complaint.detail;

import app.mvi.BaseViewModel;
import kotlin.Unit;
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent;
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel;
import kotlin.jvm.functions.Function0;
import app.flow12.ServiceStateMapper;

public final class ComplaintDetailActionSource implements Function0 {
	/**
	 * Fixed selector; 9 and any unlisted value, negatives included, dispatch OnShareClicked.
	 */
	public final int index;
	public final ComplaintDetailViewModel viewModel;

	public ComplaintDetailActionSource(ComplaintDetailViewModel complaintDetailViewModel, int index) {
		this.index = index;
		this.viewModel = complaintDetailViewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				ComplaintDetailViewModel complaintDetailViewModel = this.viewModel;
				// Index 0 pairs the view model with ServiceStateMapper code 28 and index 1 with
				// code 27, and the reducer itself is returned instead of Unit.
				ServiceStateMapper eventHandler = new ServiceStateMapper(28);
				return BaseViewModel.createReducer(complaintDetailViewModel, eventHandler);
			case 1:
				complaintDetailViewModel = this.viewModel;
				eventHandler = new ServiceStateMapper(27);
				return BaseViewModel.createReducer(complaintDetailViewModel, eventHandler);
			case 2:
				this.viewModel.dispatch(ComplaintDetailIntent.OnCancelUploadAttachmentClicked.INSTANCE);
				return Unit.INSTANCE;
			case 3:
				this.viewModel.dispatch(ComplaintDetailIntent.OnReloadClicked.INSTANCE);
				return Unit.INSTANCE;
			case 4:
				this.viewModel.dispatch(ComplaintDetailIntent.OnLoginClicked.INSTANCE);
				return Unit.INSTANCE;
			case 5:
				this.viewModel.dispatch(ComplaintDetailIntent.OnCallClicked.INSTANCE);
				return Unit.INSTANCE;
			case 6:
				this.viewModel.dispatch(ComplaintDetailIntent.OnExpandSerialNumberClicked.INSTANCE);
				return Unit.INSTANCE;
			case 7:
				this.viewModel.dispatch(ComplaintDetailIntent.OnRefreshInvoked.INSTANCE);
				return Unit.INSTANCE;
			case 8:
				this.viewModel.dispatch(ComplaintDetailIntent.OnToolbarArrowClicked.INSTANCE);
				return Unit.INSTANCE;
			default:
				this.viewModel.dispatch(ComplaintDetailIntent.OnShareClicked.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
