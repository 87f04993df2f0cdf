/*
 * A single shared, stateless coroutine context element whose motion duration scale is zero, so
 * motion durations read through MotionDurationScale from a context holding it are multiplied down
 * to nothing.
 */
package app.scroll;

import androidx.compose.ui.MotionDurationScale;

public final class EmptyContextElement implements androidx.compose.ui.MotionDurationScale {
    public static final EmptyContextElement instance = new EmptyContextElement();

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        // Folding visits only this one element, so the operation runs exactly once, with the
        // initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final float getScaleFactor() {
        return 0.0f;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        // It is keyed as MotionDurationScale, so adding it to a context replaces any other
        // duration scale element there.
        return androidx.compose.ui.MotionDurationScale.Key;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }
}
