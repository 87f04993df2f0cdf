/*
 * Pairs a text Placeholder with the composable children to be shown in its place.
 */
package app.ui.content;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.Placeholder;

public final class RemoveAttachmentEmitCont {
    public final Placeholder placeholder;
    public final ComposableLambda children;

    public RemoveAttachmentEmitCont(Placeholder placeholder, ComposableLambda children) {
        this.placeholder = placeholder;
        this.children = children;
    }

    /**
     * Exposes the stored ComposableLambda through the Function3 type.
     */
    public final Function3 getChildren() {
        return children;
    }

    public final Placeholder getPlaceholder() {
        return placeholder;
    }
}
