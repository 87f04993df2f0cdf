/*
 * Item content for a lazy list of hour slots. It is invoked with the item scope, the item index,
 * the Composer and a changed bitmask, first decides whether the item must recompose, and then
 * draws the entry at that index from the stored list. Kind 0 treats each entry as a single
 * PrilaNorSlot and draws an HourCard whose click passes that slot to the stored click lambda. Any
 * other kind treats each entry as a list and draws HourSlots with the same click lambda.
 */
package app.delivery.ui;

import app.comparison.ActionInvoker;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PrilaNorSlotLambda implements Function4 {
    public final int kind;
    public final ArrayList slots;
    public final HourClickLambda onSlotClick;

    public PrilaNorSlotLambda(ArrayList slots, HourClickLambda onSlotClick, int kind) {
        this.kind = kind;
        this.slots = slots;
        this.onSlotClick = onSlotClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        int index;
        int scopeFlag;
        int changedFlags;
        switch (this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                // Bits 1 and 2 describe the scope argument. When the caller left them zero, the
                // Composer compares the scope itself, adding 4 if it changed and 2 if it did not.
                int scopeBits = changedFlags & 6;
                if (scopeBits == 0) {
                    if (((Composer) composer).changed(item)) {
                        scopeFlag = 4;
                    } else {
                        scopeFlag = 2;
                    }
                    dirty = scopeFlag | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 4 and 5 do the same for the index: 32 when it changed, 16 when it did not.
                if ((changedFlags & 48) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // 146 in the masked bits means no argument changed
                boolean parametersChanged = true;
                // Worked example: with changedFlags 0 and an unchanged scope and index, dirty is
                // 2|16 = 18. Since 18 & 147 is 18, the body runs. dirty reaches 146 and allows
                // skipping only when the caller also supplied bit 128.
                if ((dirty & 147) == 146) {
                    parametersChanged = false;
                }
                int forceBit = dirty & 1;
                Composer composerImpl = (Composer) composer;
                // When the Composer declines, skipToGroupEnd below keeps the previous output. The
                // replaceable group is opened only on the executing path, so every start is paired
                // with its end.
                if (composerImpl.shouldExecute(parametersChanged, forceBit)) {
                    // ArrayList.get throws IndexOutOfBoundsException for an index past the list,
                    // and the cast fails if the entry is not a PrilaNorSlot.
                    PrilaNorSlot prilaNorSlot = (PrilaNorSlot) this.slots.get(index);
                    composerImpl.startReplaceableGroup(-479904724);
                    Modifier weight = RowColumnImplKt.weight(PaddingKt.paddingSymmetric(Modifier.Companion, 16, 0.0f, 2), 1.0f);
                    HourClickLambda hourClickLambda = this.onSlotClick;
                    boolean changed = composerImpl.changed(hourClickLambda) | composerImpl.changed(prilaNorSlot);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The ActionInvoker is rebuilt only on first composition, when the remembered
                    // slot still holds the Empty sentinel, or when the click lambda or slot
                    // changed. Otherwise HourCard receives the same Function0 instance across
                    // recompositions.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionInvoker(hourClickLambda, 4, prilaNorSlot);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    DeliveryTimeScreens.HourCard(weight, prilaNorSlot, (Function0) rememberedValue, composerImpl, 6);
                    composerImpl.endReplaceableGroup(false);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                changedFlags = ((Number) changedArg).intValue();
                int scopeBits = changedFlags & 6;
                if (scopeBits == 0) {
                    if (((Composer) composer).changed(item)) {
                        scopeFlag = 4;
                    } else {
                        scopeFlag = 2;
                    }
                    dirty = scopeFlag | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // 146 in the masked bits means no argument changed
                boolean parametersChanged = true;
                if ((dirty & 147) == 146) {
                    parametersChanged = false;
                }
                int forceBit = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceBit)) {
                    // Here each entry must be a List, because it is cast to one before HourSlots
                    // receives it.
                    Object hourSlots = this.slots.get(index);
                    composerImpl.startReplaceableGroup(2125824073);
                    DeliveryTimeScreens.HourSlots((List) hourSlots, this.onSlotClick, composerImpl, 0);
                    composerImpl.endReplaceableGroup(false);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
