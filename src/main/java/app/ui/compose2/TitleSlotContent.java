/*
 * Bundles one slot object and one int with a kind selector so a single Function2 class serves four
 * composable bodies. Kind 0 runs a content lambda and adds a badge, kind 1 calls
 * ActionButtons.badgedActionButton, and kind 2 calls Spacer. Any other kind composes one lazy-list
 * item from its interval. The role of padding changes with kind: badge count, button argument,
 * changed bits or absolute item index.
 */
package app.ui.compose2;

import animation.ItemInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.function.ComposableContent4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.intervals.ItemsProvider;
import app.lazy.ItemScope;
import app.lazy.ItemSlot;
import app.lazy.LazyContext;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.VerticalAlignment;
import app.ui.components.ComposeWidgets;
import layout.OffsetKt;
import app.ui3.Layouts;
import androidx.compose.foundation.layout.SpacerKt;

public final class TitleSlotContent implements Function2 {
    public final int kind;
    /**
     * invoke casts this by kind: ComposableLambda for 0, Function0 for 1, Modifier for 2 and
     * LazyContext otherwise.
     */
    public final Object slot;
    public final int padding;

    /**
     * Generic form: the caller chooses kind and must pass a slot of the matching type.
     */
    public TitleSlotContent(int padding, int kind, Object slot) {
        this.kind = kind;
        this.slot = slot;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ComposableLambda content = (ComposableLambda) this.slot;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean paramsChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        // The content is composed first, so the badge is emitted after it.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        int count = this.padding;
                        // Badge is drawn only for a positive count
                        if (count > 0) {
                            composerImpl.startReplaceGroup(-1626421886);
                            Modifier.Companion companion = Modifier.Companion;
                            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
                            Modifier aligned = Layouts.Companion.align(companion, alignment);
                            float offset = -4;
                            ComposeWidgets.renderBadge(count, OffsetKt.offset(aligned, offset, offset), null, null, composerImpl, 0, 12);
                        } else {
                            // A zero or negative count opens an empty group, so the shared end
                            // call stays paired.
                            composerImpl.startReplaceGroup(-1632213027);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.slot;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only the low bit is passed to updateChangedFlags. The incoming changed value
                    // is checked for null and otherwise ignored.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ActionButtons.badgedActionButton(onClick, this.padding, composer, flags);
                    break;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.slot;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // padding serves as Spacer's changed bits, with 1 ORed in; for example, 4
                    // becomes 5.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding | 1));
                    break;
                }
            default:
                {
                    LazyContext lazyContext = (LazyContext) this.slot;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean paramsChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        ItemsProvider intervals = lazyContext.content.intervals;
                        int index = this.padding;
                        // The provider maps the absolute index to the interval containing it, and
                        // localIndex is the position inside that interval. For example, index 7 in
                        // an interval starting at 5 gives 2.
                        ItemInfo interval = intervals.get(index);
                        int localIndex = index - interval.startIndex;
                        // The interval's value is cast to ItemSlot. Its item content receives
                        // ItemScope.Default, the local index and fixed flags.
                        ComposableContent4 itemContent = ((ItemSlot) interval.value).itemContent;
                        Integer localIndexBoxed = localIndex;
                        Integer flags = 6;
                        itemContent.invoke(ItemScope.Default, localIndexBoxed, composerImpl, flags);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind at 1, so invoke calls badgedActionButton with this onClick and padding.
     */
    public TitleSlotContent(int padding, Function0 slot, int flags) {
        kind = 1;
        this.padding = padding;
        this.slot = slot;
    }
}
