/*
 * Lazy-list item content that lays out one row of products per index. invoke takes the item scope,
 * the index, the Composer and the incoming changed flags, then reads the Pair at items[index]. It
 * emits a layout node using a row measure policy spaced by startPadding, with each child sized by
 * fraction as its height. The first entry of the pair is always drawn. The second slot shows
 * either the second product or, when only the first exists, a Spacer with the same modifier so
 * both slots keep the same form.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class ProductListItemComposable implements Function4 {
    public final float fraction;
    public final float startPadding;
    public final ArrayList items;
    public final Function1 onItemClick;
    public final boolean showPrice;

    public ProductListItemComposable(ArrayList arrayList, float f, float f2, boolean z, Function1 function1) {
        items = arrayList;
        startPadding = f;
        fraction = f2;
        showPrice = z;
        onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $decorate$args, Object $commit, Object $commit2, Object $commit3) {
        // $commit is the index into items, and $commit3 carries the incoming changed flags, which
        // are extended below.
        int index = ((Number) $commit).intValue();
        int nInt = ((Number) $commit3).intValue();
        // Compose changed-flags for the item scope and the index
        if ((nInt & 6) == 0) {
            // When neither bit of mask 6 is set, the result of f on the scope picks 4 or 2. For
            // example, incoming 0 with true gives 4.
            nInt |= ((Composer)$commit2).f((u1.p_2)$decorate$args) ? 4 : 2;
        }
        if ((nInt & 48) == 0) {
            // The same is done for the index in mask 48, adding 32 or 16. For example, nInt 4 with
            // true becomes 36.
            nInt |= ((Composer)$commit2).d(index) ? 32 : 16;
        }
        Composer composerImpl = (Composer)($commit2);
        // The first argument is false only when the masked bits equal 146, meaning bits 2, 16 and
        // 128 are set and bit 1 is clear. For example, nInt 36 masks to 0 and passes true.
        if (composerImpl.shouldExecute((nInt & 147) != 146, nInt & 1)) {
            // Every index the list asks for must hold a kotlin.Pair. An index outside items throws
            // from ArrayList.get.
            kotlin.Pair item = (kotlin.Pair)this.items.get(index);
            // This group is closed after endNode at the end of this branch, so starts and ends
            // stay balanced.
            composerImpl.startReplaceGroup(691285431);
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(this.startPadding), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
            // The key hash, locals and modifier are captured before the node exists so they can be
            // written into it right after it is created or reused.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new layout node is built from the constructor; on recomposition
            // the existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written into the node in this
            // order, before any child is emitted.
            app.common4.ComposerUtils.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            app.common4.ComposerUtils.set(compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            app.common4.ComposerUtils.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
            androidx.compose.foundation.layout.RowScopeInstance columnScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Each product slot gets the same modifier: align with 1.0f and true inside the row,
            // then height set to fraction.
            Modifier sizedSecond = layout.SizeKt.height(columnScope.align(modifierCompanion, 1.0f, true), this.fraction);
            boolean showPrice2 = this.showPrice;
            Function1 onItemClick2 = this.onItemClick;
            LocalTitleComposables.ProductItem(sizedSecond, (ProductWithAction)item.getFirst(), showPrice2, onItemClick2, composerImpl, 0);
            // Only a pair with a first product but no second gets the Spacer. Any other pair,
            // including one whose two entries are both null, takes the second ProductItem call
            // with getSecond().
            if (item.getSecond() == null && item.getFirst() != null) {
                // The two branches use different group keys, so switching between spacer and
                // product replaces that slot's content rather than reusing it.
                composerImpl.startReplaceGroup(2032235657);
                androidx.compose.foundation.layout.SpacerKt.Spacer(columnScope.align(modifierCompanion, 1.0f, true), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2031892146);
                sizedSecond = layout.SizeKt.height(columnScope.align(modifierCompanion, 1.0f, true), this.fraction);
                LocalTitleComposables.ProductItem(sizedSecond, (ProductWithAction)item.getSecond(), this.showPrice, this.onItemClick, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The layout node is closed before the outer group 691285431 is ended.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // When the body is not run, the composer jumps past this item's group and nothing is
            // emitted again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
