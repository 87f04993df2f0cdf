/*
 * Pointer-input handler that installs tap detection on the local title screen. It routes taps to a
 * MultiLambda built from the view model, the constant 5 and the list state.
 */
package io;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import app.mvi.MultiLambda;
import app.coroutines2.TapGestureCalls;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalTitlePointerHandler implements PointerInputEventHandler {
    public final LocalTitleViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $listState;

    public LocalTitlePointerHandler(LocalTitleViewModel localTitleViewModel, androidx.compose.runtime.MutableState y0_2Var) {
        this.$viewModel = localTitleViewModel;
        this.$listState = y0_2Var;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope $this$pointerInput, Continuation $completion) {
        Object objE = TapGestureCalls.detectTapGestures($this$pointerInput, null, null, new MultiLambda(this.$viewModel, 5, this.$listState), $completion, 7);
        // Passes the suspension marker up when detectTapGestures suspends, so the caller can
        // resume later; otherwise it returns Unit once detection ends.
        return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : Unit.INSTANCE;
    }
}
