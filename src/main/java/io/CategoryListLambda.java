package io;

import java.util.ArrayList;

import cz.pridador.base.api.catalog.api.model.data.CategoryItem;
import functions.ComposableContent4;
import functions.Function1;
import lang.IntentEvent;
import lang.Unit;
import app.ui3.Arrangement;
import app.ui3.ArrangementSpec;
import app.ui3.BoxLayoutBuilder;
import app.ui3.ColumnLayoutScope;
import app.ui3.ModifierChain;
import app.ui3.RowMeasurePolicy;
import layout.measure.ComposeNodeCallbacks;
import node.NodeFactory;
import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.ComposerUtils;
import app.common4.CompositionLocalMap;
import scope.ColumnScope;
import support.ErrorHandler;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Draws a row of two category tiles per index, splitting the width equally.
 */
public final class CategoryListLambda implements ComposableContent4 {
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
        if ((changed & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(columnScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean shouldRun = (flags & 0x93) != 146;
        int force = flags & 1;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.shouldExecute(force, shouldRun)) {
            IntentEvent intentEvent = (IntentEvent) this.items.get(index);
            composerImpl2.startReplaceGroup(1379300927);
            ArrangementSpec defaultSpec = Arrangement.defaultSpec;
            RowMeasurePolicy rowMeasurePolicy = BoxLayoutBuilder.rowMeasurePolicy(Arrangement.spacedBy(this.spacing), Alignment.rowAlignment, composerImpl2, 0);
            long keyHash = composerImpl2.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its halves; for example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = composerImpl2.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = ErrorHandler.materialize(companion, composerImpl2);
            NodeFactory factory = ComposeNodeCallbacks.constructor;
            // Emit the row node that holds the two category tiles
            composerImpl2.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            // Measure policy, locals, key hash and modifier must be set on the node before its
            // children are emitted.
            ComposerUtils.set(rowMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy, composerImpl2);
            ComposerUtils.set(compositionLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, composerImpl2);
            ComposerUtils.setCompositeKeyHash(composerImpl2, compositeKeyHash, ComposeNodeCallbacks.setCompositeKeyHash);
            ComposerUtils.applyDeferred(ComposeNodeCallbacks.applyOnDeferred, composerImpl2);
            ComposerUtils.set(modifier, ComposeNodeCallbacks.setModifier, composerImpl2);
            ColumnLayoutScope columnLayoutScope = ColumnLayoutScope.INSTANCE;
            // Weight 1 with fill on each child gives both tiles half the row.
            Modifier modifierA = columnLayoutScope.weight(companion, 1.0f, true);
            Object obj5 = intentEvent.first;
            Object obj6 = intentEvent.second;
            CategoryTileUi.CategoryTile(modifierA, (CategoryItem) obj5, 0.0f, 0, this.onCategoryClick, composerImpl2, 0, 92);
            // If only the first item exists, a weighted spacer takes the second slot, so the
            // single tile still occupies half the width.
            if (obj6 == null && intentEvent.first != null) {
                composerImpl2.startReplaceGroup(-1818020189);
                ModifierChain.spacer(columnLayoutScope.weight(companion, 1.0f, true), composerImpl2);
                composerImpl2.end(false);
            } else {
                composerImpl2.startReplaceGroup(-1818259912);
                CategoryTileUi.CategoryTile(columnLayoutScope.weight(companion, 1.0f, true), (CategoryItem) obj6, 0.0f, 0, this.onCategoryClick, composerImpl2, 0, 92);
                composerImpl2.end(false);
            }
            // true closes the row node; the following end closes the replace group.
            composerImpl2.end(true);
            composerImpl2.end(false);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
