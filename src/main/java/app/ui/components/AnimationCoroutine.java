/*
 * Coroutine body that, when run, launches a separate edge-scroll job in a captured scope and
 * returns at once. The constructor captures the scope, the list state, both indices, the density,
 * the coordinates and the paddings. create copies them into a fresh instance bound to a new
 * completion, and invoke runs that copy once. invokeSuspend builds the scroll block from the
 * captured values and hands it to launch, so the scroll runs as its own child job of scope and
 * this body does not wait for it to end.
 */
package app.ui.components;

public final class AnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState content;
    public final Integer first, second;
    public final int startPadding, endPadding, startIndex, endIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.unit.Density offset;
    public final float x, y;

    public AnimationCoroutine(kotlinx.coroutines.CoroutineScope scope, Integer first, Integer second, androidx.compose.foundation.lazy.LazyListState content, int startIndex, int endIndex, androidx.compose.ui.unit.Density offset, float x, float y, int startPadding, int endPadding, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 contract: a receiver scope plus the continuation.
        super(2, completion);
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.content = content;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offset = offset;
        this.x = x;
        this.y = y;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Every captured value is passed through unchanged, so each run sees the same inputs and
        // only the completion differs.
        return new AnimationCoroutine(this.scope, this.first, this.second, this.content, this.startIndex, this.endIndex, this.offset, this.x, this.y, this.startPadding, this.endPadding, completion);
    }

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        // The scope argument is not stored; the launch below uses the captured scope field
        // instead.
        AnimationCoroutine coroutine = (AnimationCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) completionArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any scroll work
        // starts.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.functions.Function2 scroll = EdgeScrollLaunchKt.edgeScrollBlock(this.first, this.second, this.content, this.startIndex, this.endIndex, this.offset, this.x, this.y, this.startPadding, this.endPadding);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT start
        // schedules the block right away.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scroll);
        return kotlin.Unit.INSTANCE;
    }
}
