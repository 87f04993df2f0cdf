/*
 * Suspend lambda that, when started, requests a permission if it is currently denied and then
 * applies light content colour and, when enabledState is false, an appearance through the
 * StatusBarController. It completes in one pass with no suspension point and returns Unit.
 */
package app.vision;

import androidx.compose.runtime.State;

import app.ui.components.MarkerInterfaceB;
import app.ui.components.StatusBarController;
import app.ui.components.SystemBarsUtil;
import app.ui.components.WrappedLongMapper;

import app.util2.UtilityFunctions;

import graphics.ColorValue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import permissions.PermissionDenied;
import permissions.PermissionHandle;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TorchToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animate;
    public final State enabledState;
    public final long durationMillis;
    public final StatusBarController sheetState;
    public final PermissionHandle viewModel;

    public TorchToggleCoroutine(PermissionHandle viewModel, StatusBarController controller, long duration, boolean animate, State enabledState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sheetState = controller;
        this.durationMillis = duration;
        this.animate = animate;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        return new TorchToggleCoroutine(this.viewModel, this.sheetState, this.durationMillis, this.animate, this.enabledState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or the cast throws; the body then starts with Unit as its
        // resume value.
        return ((TorchToggleCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // A failed Result passed in is rethrown here before any work.
        kotlin.ResultKt.throwOnFailure(value);
        PermissionHandle controller = this.viewModel;
        // request is made only for a PermissionDenied status; any other status leaves the
        // permission alone.
        if (controller.getStatus() instanceof PermissionDenied) {
            controller.request();
        }

        // true ^ enabled is the negation of enabled, so animation happens only when enabledState
        // is false and animate is true; e.g. enabled false with animate true gives true, enabled
        // true gives false.
        boolean shouldAnimate = (true ^ ((Boolean) this.enabledState.getValue()).booleanValue()) && this.animate;
        StatusBarController sheetManager = this.sheetState;
        UtilityFunctions.applyLightContentColor(sheetManager, this.durationMillis, shouldAnimate);
        // enabledState is read again rather than reused from above, so setAppearance follows its
        // value at this point and runs only when it is false.
        if (!(Boolean) this.enabledState.getValue()) {
            long navigationBarColor = ColorValue.Unspecified;
            WrappedLongMapper properties = SystemBarsUtil.defaultProperties;
            ((MarkerInterfaceB) sheetManager).setAppearance(true, (0xc & 4) != 0 ? true : false, properties);
        }
        return Unit.INSTANCE;
    }

}
