/*
 * Applies a SystemBars configuration to a SystemUiController once, inside a coroutine. invoke
 * creates a fresh instance with the same mode, bound to the supplied continuation, and runs
 * invokeSuspend on it directly; that method returns Unit without suspending. invokeSuspend passes
 * the bars behavior value to the controller's target when one is set, then sets status bar and
 * navigation bar appearance from each bar's isVisibleInDialog. All three mode values run the same
 * steps, so a change meant for all of them has to be repeated in each branch.
 */
package app.ui.compose2;

import app.lazy.LazyUtils;
import kotlin.ResultKt;
import app.messaging.InstanceIdStore;
import com.google.accompanist.systemuicontroller.SystemUiController;
import app.ui.components.StatusBarController;
import cz.pridador.base.theme.common.ui.model.SystemBars;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemBarsBehaviorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create keeps this value; any value other than 0 or 1 is rebuilt as mode 2, which
     * invokeSuspend handles in its default branch.
     */
    public final int mode;
    public final SystemUiController scope;
    public final SystemBars bars;

    public SystemBarsBehaviorCoroutine(SystemUiController systemUiController, SystemBars systemBars, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.scope = systemUiController;
        this.bars = systemBars;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SystemBarsBehaviorCoroutine(this.scope, this.bars, continuation, 0);
            case 1:
                return new SystemBarsBehaviorCoroutine(this.scope, this.bars, continuation, 1);
            default:
                return new SystemBarsBehaviorCoroutine(this.scope, this.bars, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast only checks the argument's type, since create ignores the value.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                SystemBarsBehaviorCoroutine systemBarsBehaviorCoroutineCreate = (SystemBarsBehaviorCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                systemBarsBehaviorCoroutineCreate.invokeSuspend(unit);
                return unit;
            case 1:
                SystemBarsBehaviorCoroutine systemBarsBehaviorCoroutineCreate2 = (SystemBarsBehaviorCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                systemBarsBehaviorCoroutineCreate2.invokeSuspend(unit2);
                return unit2;
            default:
                SystemBarsBehaviorCoroutine systemBarsBehaviorCoroutineCreate3 = (SystemBarsBehaviorCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                systemBarsBehaviorCoroutineCreate3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        SystemBars systemBars = this.bars;
        SystemUiController systemUiController = this.scope;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resumed value is a failed Result, so a failure stops here
                // before any system bar change.
                ResultKt.throwOnFailure(obj);
                int systemBarsBehavior = systemBars.getSystemBarsBehavior();
                // The controller must be a StatusBarController; any other SystemUiController makes
                // this cast throw a ClassCastException.
                StatusBarController statusBarController = (StatusBarController) systemUiController;
                InstanceIdStore instanceIdStore = statusBarController.controller;
                // With no controller set, the behavior value is skipped, but both appearance calls
                // still run.
                if (instanceIdStore != null) {
                    ((LazyUtils) instanceIdStore.target).l0(systemBarsBehavior);
                }
                // The status bar is set before the navigation bar, and each receives the boolean
                // from its own bar; a status bar visible in dialogs and a navigation bar that is
                // not give true, then false.
                statusBarController.setStatusBarAppearance(systemBars.getStatusBar().isVisibleInDialog());
                statusBarController.setNavigationBarAppearance(systemBars.getNavigationBar().isVisibleInDialog());
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int systemBarsBehavior2 = systemBars.getSystemBarsBehavior();
                StatusBarController statusBarController2 = (StatusBarController) systemUiController;
                InstanceIdStore instanceIdStore2 = statusBarController2.controller;
                if (instanceIdStore2 != null) {
                    ((LazyUtils) instanceIdStore2.target).l0(systemBarsBehavior2);
                }
                statusBarController2.setStatusBarAppearance(systemBars.getStatusBar().isVisibleInDialog());
                statusBarController2.setNavigationBarAppearance(systemBars.getNavigationBar().isVisibleInDialog());
                return unit;
            // Mode 2 and any value outside 0 and 1 arrive here.
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int systemBarsBehavior3 = systemBars.getSystemBarsBehavior();
                StatusBarController statusBarController3 = (StatusBarController) systemUiController;
                InstanceIdStore instanceIdStore3 = statusBarController3.controller;
                if (instanceIdStore3 != null) {
                    ((LazyUtils) instanceIdStore3.target).l0(systemBarsBehavior3);
                }
                statusBarController3.setStatusBarAppearance(systemBars.getStatusBar().isVisibleInDialog());
                statusBarController3.setNavigationBarAppearance(systemBars.getNavigationBar().isVisibleInDialog());
                return unit;
        }
    }
}
