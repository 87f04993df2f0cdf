/*
 * Renders one indexed row of category tiles, where each list entry is a Pair of two CategoryItem
 * values shown side by side. The body first folds the composer's change checks for the scope and
 * the index into the flags, then either skips or emits a layout node directly. The measure policy,
 * composition locals, key hash and modifier are set on that node before the tiles are composed
 * into it. Each child takes an equal weight, so the two share the row width, and every tile
 * receives onCategoryClick.
 */
package io;

import java.util.ArrayList;

import cz.pridador.base.api.catalog.api.model.data.CategoryItem;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import app.ui3.ArrangementSpec;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import app.common.util.ErrorHandler;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class CategoryListLambda implements Function4 {
    public final ArrayList items;
    public final float spacing;
    public final Function1 onCategoryClick;

    public CategoryListLambda(ArrayList arrayList, float f, Function1 function1) {
        this.items = arrayList;
        this.spacing = f;
        this.onCategoryClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // When bits 1–2 of the incoming flags are zero, the caller gave no status for the scope,
        // so the composer compares it: 4 means changed, 2 means same. Bits 4–5 do the same for the
        // index, using 32 and 16.
        if ((changed & 6) == 0) {
            flags = (((Composer) composer).changed(columnScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((Composer) composer).changedInt(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked flags equal 146 (0x92). For example, an
        // unchanged scope (2), an unchanged index (16) and an incoming 0x80 give 0x92, so the row
        // may be skipped. A changed index gives 0xA2, which masks to 0x82, so the row runs.
        boolean shouldRun = (flags & 0x93) != 146;
        int force = flags & 1;
        Composer composerImpl2 = (Composer) composer;
        if (composerImpl2.shouldExecute(shouldRun, force)) {
            // Throws IndexOutOfBoundsException if index falls outside the list.
            Pair intentEvent = (Pair) this.items.get(index);
            // This group stays open until after endNode, and every replace group opened in the
            // body is closed before the method returns.
            composerImpl2.startReplaceGroup(1379300927);
            ArrangementSpec defaultSpec = Arrangement.defaultSpec;
            // The row's children are separated by the stored spacing through spacedBy.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(this.spacing), Alignment.rowAlignment, composerImpl2, 0);
            long keyHash = composerImpl2.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ErrorHandler.materialize(companion, composerImpl2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the row node that holds the two category tiles
            composerImpl2.startReusableNode();
            // While new content is being inserted, the node is created from the factory. On
            // recomposition the existing node is reused instead.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            ComposerUtils.set(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2);
            ComposerUtils.set(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2);
            ComposerUtils.setCompositeKeyHash(composerImpl2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl2);
            ComposerUtils.set(modifier, ComposeUiNode.Companion.getSetModifier(), composerImpl2);
            RowScopeInstance columnLayoutScope = RowScopeInstance.INSTANCE;
            Modifier modifierA = columnLayoutScope.weight(companion, 1.0f, true);
            Object obj5 = intentEvent.getFirst();
            Object obj6 = intentEvent.getSecond();
            CategoryTileUi.CategoryTile(modifierA, (CategoryItem) obj5, 0.0f, 0, this.onCategoryClick, composerImpl2, 0, 92);
            // The spacer branch runs only when the second value is null and the first is not. The
            // spacer takes the same weight as a tile, so a lone tile still fills half the row. In
            // every other case a second tile is drawn from the pair's second value.
            if (obj6 == null && intentEvent.getFirst() != null) {
                composerImpl2.startReplaceGroup(-1818020189);
                androidx.compose.foundation.layout.SpacerKt.Spacer(columnLayoutScope.weight(companion, 1.0f, true), composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-1818259912);
                CategoryTileUi.CategoryTile(columnLayoutScope.weight(companion, 1.0f, true), (CategoryItem) obj6, 0.0f, 0, this.onCategoryClick, composerImpl2, 0, 92);
                composerImpl2.endReplaceGroup();
            }
            composerImpl2.endNode();
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
