package product.detail.intents;

import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent;
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel;

import hh.u1_2;

import ud1.z_2;

/**
 * Coroutine block that tells the showroom picker view model its view was initialized.
 */
public final class ShowroomViewInitAction extends be1.i_2 implements ke1.f_2 {
    public final PickShowroomViewModel $viewModel;

    public ShowroomViewInitAction(PickShowroomViewModel pickShowroomViewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = pickShowroomViewModel;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        return new ShowroomViewInitAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, then runs it once with a unit input.
        return ((ShowroomViewInitAction) create(obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae1.a_2 aVar = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the intent is sent.
        u1_2.g0(obj);
        this.$viewModel.onIntent(PickShowroomIntent.OnViewInitialized.INSTANCE);
        return z_2.a;
    }
}
