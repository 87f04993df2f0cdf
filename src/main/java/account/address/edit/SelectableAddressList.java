/*
 * Renders one row of a lazy list of selectable delivery addresses. The lazy layout invokes it with
 * the item scope, index, Composer and changed flags. It first decides whether the row can be
 * skipped. If not, it takes the address at the index, remembers select, edit and delete callbacks
 * bound to that address, builds an animated item modifier and passes everything to
 * DeliveryAddressComposablesKt.addressItem. The list and callbacks given to the constructor are
 * shared by every row.
 */
package account.address.edit;

import app.comparison.ActionInvoker;

import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress;

import f0.p0_2;

import j1.d1_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SelectableAddressList implements Function4 {
    public final List addresses;
    public final boolean isEnabled;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;

    public SelectableAddressList(List addresses, boolean z, Function1 onSelect, Function1 onEdit, Function1 onDelete) {
        this.addresses = addresses;
        this.isEnabled = z;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // When the bits under mask 6 are unset, flags gain 4 or 2 depending on the Composer's
        // answer for itemScope; otherwise the caller's flags are kept as they are.
        if ((changedFlags & 6) == 0) {
            flags = (((androidx.compose.runtime.Composer) composer).f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Mask 48 plays the same role for the index, adding 32 or 16 from the Composer's answer
        // for it.
        if ((changedFlags & 48) == 0) {
            flags |= ((androidx.compose.runtime.Composer) composer).d(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked flags equal 146. For example, incoming 128
        // with both answers giving 2 and 16 yields 2|16|128 = 146, so shouldCompose is false.
        // Setting bit 0, or getting 4 or 32 instead, makes it true.
        boolean shouldCompose = (flags & 147) != 146;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The low bit goes to shouldExecute as well. When it declines, skipToGroupEnd keeps the
        // row's previous output.
        if (composerImpl.shouldExecute(shouldCompose, flags & 1)) {
            // List.get throws for an index past the end, so addresses must hold at least as many
            // entries as the layout's item count.
            SelectableDeliveryAddress selectableDeliveryAddress = (SelectableDeliveryAddress) this.addresses.get(index);
            composerImpl.startReplaceGroup(-1154216077);
            Function1 function1 = this.onSelect;
            // Each callback is rebuilt only when its function or the address changed, or when the
            // slot is still empty on first composition. Otherwise the remembered instance is
            // reused, so addressItem sees the same reference.
            boolean selectChanged = composerImpl.changed(function1) | composerImpl.changed(selectableDeliveryAddress);
            // The three rememberedValue and updateRememberedValue pairs read successive slots, so
            // their order must stay the same from one composition to the next.
            Object selectAction = composerImpl.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (selectChanged || selectAction == emptySlot) {
                selectAction = new ActionInvoker(function1, 10, selectableDeliveryAddress);
                composerImpl.updateRememberedValue(selectAction);
            }
            Function0 onSelectClick = (Function0) selectAction;
            Function1 function12 = this.onEdit;
            boolean editChanged = composerImpl.changed(function12) | composerImpl.changed(selectableDeliveryAddress);
            Object editAction = composerImpl.rememberedValue();
            if (editChanged || editAction == emptySlot) {
                // The edit and delete handlers share one class and differ only in the final 0 or
                // 1.
                editAction = new SelectableAddressClickHandler(function12, selectableDeliveryAddress, 0);
                composerImpl.updateRememberedValue(editAction);
            }
            Function1 function13 = (Function1) editAction;
            Function1 function14 = this.onDelete;
            boolean deleteChanged = composerImpl.changed(function14) | composerImpl.changed(selectableDeliveryAddress);
            Object deleteAction = composerImpl.rememberedValue();
            if (deleteChanged || deleteAction == emptySlot) {
                deleteAction = new SelectableAddressClickHandler(function14, selectableDeliveryAddress, 1);
                composerImpl.updateRememberedValue(deleteAction);
            }
            Function1 function15 = (Function1) deleteAction;
            // Both fades use spring with damping ratio 1.0 and stiffness 400 and no visibility
            // threshold.
            d1_2 fadeInSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            long offset = 1;
            // The long puts 1 into both 32-bit halves: (1 & 0xffffffff) | (1 << 32) =
            // 0x0000000100000001.
            d1_2 placementSpec = p0_2.i(0.0f, 400.0f, 1, offset & 0xffffffffL | offset << 32);
            d1_2 fadeOutSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
            androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement itemModifier = ef1.m_2.r((androidx.compose.foundation.lazy.LazyItemScopeImpl) itemScope, fadeInSpec, placementSpec, fadeOutSpec);
            DeliveryAddressComposablesKt.addressItem(selectableDeliveryAddress, this.isEnabled, onSelectClick, function13, function15, itemModifier, composerImpl, 0);
            // Closes the replace group opened above; the start and end must stay paired on this
            // path.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
