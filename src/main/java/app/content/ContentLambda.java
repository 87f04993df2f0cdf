package app.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that calls the wrapped content; used as the content of the composition-local
 * provider that app.compose.ContextLocalComposition sets up (tag 1, the one tag its callers pass).
 */
public final class ContentLambda implements Function2 {

    public final Function2 content;
    public final /* synthetic */ int $tag;

    public /* synthetic */ ContentLambda(Function2 content, int i) {
        this.content = content;
        this.$tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed is passed on, and the body runs unless the low two bits equal 2.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
