/*
 * Holds one static shared flow and launches a CoroutineBlock for a given CollectorScope in
 * GlobalScope, where no parent job can cancel it.
 */
package app.flow.emit;

import app.ui.content.CoroutineBlock;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.marker3.CollectorScope;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

public abstract class ScopeLauncher {
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * value, and late subscribers miss earlier values.
     */
    public static final MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public static void launch(CollectorScope collectorScope) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineBlock(collectorScope, null, 8));
    }
}
