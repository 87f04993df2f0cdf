/*
 * Wraps a title-bar call in a two-argument composable function whose behavior depends on kind.
 * With kind 0 it acts as the bar's content body. It builds a title state and hands it, with
 * Layouts.Companion, to the content lambda: a remembered collapse state for ExitUntilCollapsed
 * titles, or a remembered FixedTitleState otherwise. With any other kind it calls
 * ComponentsKt.TitleBar again with the stored title, colors and content.
 */
package app.ui.compose2;

import app.cart.collect.ActionHandler;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui3.Layouts;

public final class TitleBarContent implements Function2 {
    /**
     * The constructor sets this: 1 for the four-argument form and 0 for the three-argument form.
     * Any value other than 0 takes the default branch.
     */
    public final int kind;
    public final ImageState titleState;
    public final ActionHandler colors;
    public final ComposableLambda content;

    public TitleBarContent(ImageState titleState, ActionHandler colors, ComposableLambda content, int flags) {
        kind = 1;
        this.titleState = titleState;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    int changedValue = changed;
                    // The low two bits equal 2 only when the caller reports nothing changed. For
                    // example, changed 2 gives false and lets the composer skip, while changed 0
                    // or 3 gives true.
                    boolean paramsChanged = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        boolean collapsing = this.titleState instanceof ExitUntilCollapsed;
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        Object state;
                        if (collapsing) {
                            // Each branch opens its own replace group with a distinct key.
                            // Switching between collapsing and fixed titles therefore never reads
                            // the other branch's remembered slot with the wrong type.
                            composerImpl.startReplaceGroup(922031948);
                            Boolean initial = Boolean.TRUE;
                            ActionHandler colors = this.colors;
                            boolean colorsChanged = composerImpl.changed(colors);
                            Object producer = composerImpl.rememberedValue();
                            // The producer is rebuilt when colors differ from the last
                            // composition, or on first composition while the slot still holds the
                            // empty marker.
                            if (colorsChanged || producer == empty) {
                                producer = new CollapseStateProducer(colors, null, 1);
                                composerImpl.updateRememberedValue(producer);
                            }
                            state = ComposerUtils.remember(initial, colors, (Function2) producer, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1481395879);
                            Object fixed = composerImpl.rememberedValue();
                            if (fixed == empty) {
                                fixed = new FixedTitleState();
                                composerImpl.updateRememberedValue(fixed);
                            }
                            state = (FixedTitleState) fixed;
                            composerImpl.endReplaceGroup();
                        }
                        Integer flags = 0;
                        content.invoke(Layouts.Companion, state, composerImpl, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    // The incoming changed mask is only checked for null. The flags passed on come
                    // from a fixed constant, not from the caller's bits.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    ComponentsKt.TitleBar(this.titleState, this.colors, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public TitleBarContent(ComposableLambda content, ImageState titleState, ActionHandler colors) {
        kind = 0;
        this.content = content;
        this.titleState = titleState;
        this.colors = colors;
    }
}
