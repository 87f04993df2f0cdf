/*
 * Function2 that replays a CoreUtils.ItemsGrid call with the modifiers, click handler, value,
 * elevation and content captured at construction, supplying the Composer it is given.
 */
package app.ui.components;

import app.inappmessaging.CoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaB implements Function2 {
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function0 onClick;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final Object value;
    public final androidx.compose.ui.Modifier labelModifier;

    public ComposeLambdaB(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.ui.Modifier labelModifier,
        Function0 onClick,
        Object value,
        float elevation,
        androidx.compose.runtime.internal.ComposableLambda content,
        int changedFlags
    ) {
        this.modifier = modifier;
        this.labelModifier = labelModifier;
        this.onClick = onClick;
        this.value = value;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // The lowest bit is forced on before updateChangedFlags, e.g. 2 becomes 3.
        int composedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments go in constructor order; content is cast to Function3, which Compose's
        // ComposableLambda implements, so the cast holds for any captured lambda.
        CoreUtils.ItemsGrid(
            modifier,
            labelModifier,
            onClick,
            value,
            elevation,
            (kotlin.jvm.functions.Function3) content,
            composer,
            composedFlag
        );

        return Unit.INSTANCE;
    }
}
