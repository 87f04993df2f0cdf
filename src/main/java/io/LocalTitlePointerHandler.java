package io;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ae1.CoroutineSingletons;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import app.mvi.MultiLambda;
import app.coroutines2.z3_2;
import ud1.Unit;
import zd1.Continuation;

/**
 * Pointer input that starts gesture detection tied to the view model and the list state.
 */
public final class LocalTitlePointerHandler implements PointerInputEventHandler {
    public final LocalTitleViewModel $viewModel;
    public final z2.y0_2 $listState;

    public LocalTitlePointerHandler(LocalTitleViewModel localTitleViewModel, z2.y0_2 y0_2Var) {
        this.$viewModel = localTitleViewModel;
        this.$listState = y0_2Var;
    }

    @Override
    public final Object invoke(h4.z_2 $this$pointerInput, Continuation $completion) {
        Object objE = z3_2.e($this$pointerInput, null, null, new MultiLambda(this.$viewModel, 5, this.$listState), $completion, 7);
        // Passes the suspended marker through so the caller waits; otherwise it finishes with
        // Unit.
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : Unit.INSTANCE;
    }
}
