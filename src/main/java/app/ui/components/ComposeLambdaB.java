package app.ui.components;

import app.inappmessaging.CoreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaB implements Function2 {
    public final float elevation;
    public final h3.g_2 content;
    public final Function0 onClick;
    public final int changedFlags;
    public final n3.r_2 modifier;
    public final Object value;
    public final n3.r_2 labelModifier;

    public ComposeLambdaB(
        n3.r_2 modifier,
        n3.r_2 labelModifier,
        Function0 onClick,
        Object value,
        float elevation,
        h3.g_2 content,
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
        z2.l composer = (z2.l) composerObj;

        // Bit 0 is forced on; for example, changedFlags 4 becomes 5 before N is applied.
        int composedFlag = z2.q_2.N(changedFlags | 1);
        CoreUtils.ItemsGrid(
            modifier,
            labelModifier,
            onClick,
            value,
            elevation,
            content,
            composer,
            composedFlag
        );

        return Unit.INSTANCE;
    }
}
