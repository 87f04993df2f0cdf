/*
 * Replays a CoroutineHelpers.loadReviews composable call when Compose invokes it with a Composer
 * and an Integer. The replay uses the config, modifier, list and three callbacks captured at
 * construction.
 */
package app.announcement.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.messaging.internal.CoroutineHelpers;
import app.misc.MiscMarker;

import java.util.List;

public final class ReviewLoadAction implements Function2 {
    public final Modifier tracker;
    public final MiscMarker config;
    public final List items;
    public final Function1 onSuccess;
    public final Function1 onError;
    public final Function1 onCancel;

    public ReviewLoadAction(
        MiscMarker config,
        Modifier modifier,
        List list,
        Function1 function1,
        Function1 function12,
        Function1 function13,
        int i
    ) {
        this.config = config;
        this.tracker = modifier;
        this.items = list;
        this.onSuccess = function1;
        this.onError = function12;
        this.onCancel = function13;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags come from the constant 1 alone, so every replay passes
        // updateChangedFlags(1) whatever flags the first call had.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CoroutineHelpers.loadReviews(this.config, this.tracker, this.items, this.onSuccess, this.onError, this.onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
