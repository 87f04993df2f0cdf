/*
 * Turns a route navigator into a no-argument callback that navigates up through it when invoked.
 */
package app.inbox2;

import app.nav.args.RouteNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Function0 {

    // selects which of the two lambda bodies this instance runs
    public final int variant;
    public final RouteNavigator task;

    public RunnableTask(RouteNavigator task, int flags) {
        this.variant = flags;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Both branches call navigateUp and return Unit, so every variant value behaves the same.
        switch (variant) {
            case 0:
                RouteNavigator.navigateUp(task);
                return Unit.INSTANCE;
            default:
                RouteNavigator.navigateUp(task);
                return Unit.INSTANCE;
        }
    }
}
