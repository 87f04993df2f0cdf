/*
 * Produces a mapped state for a QuickOrderViewModel: each invoke call creates a fresh
 * IndexedStateMapper and passes it with the view model to ViewModelStates.mapState, returning
 * whatever that call produces.
 */
package app.quickorder.flow;

import app.complaint.IndexedStateMapper;
import app.mvi.ViewModelStates;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel;
import kotlin.jvm.functions.Function0;

public final class QuickOrderTaskFactory implements Function0 {

	/**
	 * Fixed at construction; 0, 1 and 2 give mapper indexes 7, 6 and 8, and any other value,
	 * negative ones included, gives 9.
	 */
	public final int kind;
	public final QuickOrderViewModel viewModel;

	public QuickOrderTaskFactory(final QuickOrderViewModel viewModel, final int i) {
		kind = i;
		this.viewModel = viewModel;
	}

	// kind picks the mapper index used for the view model's state
	@Override
	public final Object invoke() {
		switch(kind) {
			case 0:
				final IndexedStateMapper indexedStateMapper = new IndexedStateMapper(7);
				return ViewModelStates.mapState(viewModel, indexedStateMapper);
			case 1:
				final IndexedStateMapper indexedStateMapper2 = new IndexedStateMapper(6);
				return ViewModelStates.mapState(viewModel, indexedStateMapper2);
			case 2:
				final IndexedStateMapper indexedStateMapper3 = new IndexedStateMapper(8);
				return ViewModelStates.mapState(viewModel, indexedStateMapper3);
			default:
				final IndexedStateMapper indexedStateMapper4 = new IndexedStateMapper(9);
				return ViewModelStates.mapState(viewModel, indexedStateMapper4);
		}
	}
}
