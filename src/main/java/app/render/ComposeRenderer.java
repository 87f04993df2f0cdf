/*
 * Renderer that builds a block from itself and runs it through withContext, so the work suspends
 * on the caller's coroutine.
 */
package app.render;

import androidx.compose.ui.platform.b1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import app.flow.continuation3.MultiCaseSuspendLambda;
import coil.request.Options;

public final class ComposeRenderer implements Renderer {
    public final Snapshot owner;
    public final Options loader;

    public ComposeRenderer(Snapshot owner, Options loader) {
        this.owner = owner;
        this.loader = loader;
    }

    @Override
    public Object render(Continuation continuation) {
        b1_2 block = new b1_2(10, this);
        // Throws ClassCastException if the caller's continuation is not a ContinuationImpl.
        ContinuationImpl typed = (ContinuationImpl) continuation;
        MultiCaseSuspendLambda stateMachine = new MultiCaseSuspendLambda(block, null);
        // EmptyCoroutineContext adds no elements, so withContext keeps the caller's dispatcher and
        // job while the block runs.
        return BuildersKt.withContext(EmptyCoroutineContext.INSTANCE, stateMachine, typed);
    }
}
