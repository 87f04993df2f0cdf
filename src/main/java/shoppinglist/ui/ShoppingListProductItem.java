/*
 * Draws one shopping-list product card as a hand-built tree of Compose layout nodes. The tree is a
 * full-width column holding a row (a clickable image box, then a details column with a header row
 * and a price) and, below it, an end-aligned box of amount controls. Every node follows one
 * sequence: compute its measure policy, key hash, composition locals and materialized modifier,
 * start a reusable node, create it on first insertion or reuse it otherwise, push those values
 * into it, emit children and call endNode. Callbacks that need adapting are cached in remembered
 * slots keyed on what they capture.
 */
package shoppinglist.ui;

import app.catalog.ui.ActionInvoker;

import callbacks.ArgumentIgnoringAction;

import validation.WeightValidator;

import kotlin.Unit;

import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;
import cz.pridador.base.utils.action.model.data.AppAction;

import foundation.BorderKt;
import foundation.NodeHashUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.ui2.ImageComposablesKt;

import io.ProductComposablesKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;


import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import theme.ThemeColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ShoppingListProductItem implements Function2 {
    /**
     * Shared by the image box and the title text, so tapping either runs the same action; it is
     * also wrapped for amountControls.
     */
    public final Function0 onClick;
    public final ShoppingListProductWithAmount product;
    /**
     * When false, productActions is not composed and an empty group with a different key takes its
     * place.
     */
    public final boolean showActions;
    public final Function0 onDeleteClick;
    public final Function0 onEditClick;
    /**
     * Used only when the product has a personalized availability action, where it is wrapped with
     * that action in an ActionInvoker for the availability click.
     */
    public final Function1 onAmountChange;
    public final Function0 onCardClick;
    public final Function1 onIncrement;
    public final Function1 onDecrement;

    public ShoppingListProductItem(Function0 onClick, ShoppingListProductWithAmount product, boolean showActions,
            Function0 onDeleteClick, Function0 onEditClick, Function1 onAmountChange, Function0 onCardClick,
            Function1 onIncrement, Function1 onDecrement) {
        this.onClick = onClick;
        this.product = product;
        this.showActions = showActions;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onAmountChange = onAmountChange;
        this.onCardClick = onCardClick;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Bit 0 forces execution; otherwise the body may be skipped only when the low two bits
        // equal 2. Example: flags 2 gives hasChanges false and forceFlag 0, so the composer may
        // skip; flags 3 sets forceFlag and runs the body.
        boolean hasChanges = (flags & 3) != 2;
        int forceFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Root of the card: a column filling the full width, with children stacked from the
            // top and aligned to the start.
            Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Arrangement.Vertical topAligned = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topAligned, start, composerImpl, 0);
            long rootKey = composerImpl.getCompositeKeyHashCode();
            // Fold the 64-bit group key into an int hash.
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            // One node constructor serves every layout node below; what kind of layout a node is
            // comes from the measure policy set on it.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode needs a matching endNode; seven nodes are opened in this
            // method and the last endNode closes this root column.
            composerImpl.startReusableNode();
            // While inserting on first composition a fresh node is created; on recomposition
            // useNode moves to the existing node so its properties are updated in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node receives its properties in the same order: measure policy, composition
            // locals, key hash, then modifier.
            ComposerUtils.set(rootPolicy, setMeasurePolicy, composerImpl);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(rootLocals, setLocalMap, composerImpl);
            Integer rootHashValue = rootHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(composerImpl, rootHashValue, setCompositeKeyHash);
            Function1 onAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(onAttach, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(rootMaterialized, setModifier, composerImpl);
            Arrangement.Horizontal startAligned = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startAligned, top, composerImpl, 0);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(rowLocals, setLocalMap, composerImpl);
            // Child nodes update the key hash through NodeHashUpdater, which takes the same
            // key-hash setter and the onAttach callback that the root passed to its separate
            // reconcile call.
            NodeHashUpdater.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(rowMaterialized, setModifier, composerImpl);
            // The image box gets the card background colour in a rectangle shape, spacing of 16
            // and 8 around it and a click handler for onClick; its content is centered.
            Modifier imageBackground = BorderKt.background(emptyModifier, ThemeColors.cardBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float largeSpacing = 16;
            Modifier imageVerticalPadding = PaddingKt.paddingSymmetric(imageBackground, 0.0F, largeSpacing, 1);
            float smallSpacing = 8;
            Modifier imagePadding = PaddingKt.padding(imageVerticalPadding, largeSpacing, 0.0F, smallSpacing, 0.0F, 10);
            Function0 clickAction = onClick;
            Modifier imageBoxModifier = BorderKt.clickable(imagePadding, clickAction, null, false, 15);
            // Box measure policy with centered content and propagateMinConstraints false.
            MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long imageBoxKey = composerImpl.getCompositeKeyHashCode();
            int imageBoxHash = (int) (imageBoxKey ^ imageBoxKey >>> 32);
            CompositionLocalMap imageBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(imageBoxPolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(imageBoxLocals, setLocalMap, composerImpl);
            NodeHashUpdater.updateCompositeKeyHash(imageBoxHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(imageBoxMaterialized, setModifier, composerImpl);
            // The image is sized 64; its painter is loaded from the product's image URL and the
            // product name serves as its content description.
            Modifier imageModifier = SizeKt.size(emptyModifier, 64);
            ShoppingListProductWithAmount item = this.product;
            androidx.compose.foundation.ImageKt.Image(ImageComposablesKt.rememberImagePainter(item.getProduct().getProduct().getImgUrl(), null, null, composerImpl, 0, 62),
                    item.getProduct().getProduct().getName(), imageModifier, null, null, 0.0F, null, composerImpl, 392, 120);
            // Closes the image box; the details column that follows is the row's second child.
            composerImpl.endNode();
            // Details column: full width with a start spacing of 8, and children placed 8 apart
            // through spacedBy.
            Modifier detailsModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(smallSpacing), start, composerImpl, 6);
            long detailsKey = composerImpl.getCompositeKeyHashCode();
            int detailsHash = (int) (detailsKey ^ detailsKey >>> 32);
            CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, detailsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(detailsPolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(detailsLocals, setLocalMap, composerImpl);
            NodeHashUpdater.updateCompositeKeyHash(detailsHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(detailsMaterialized, setModifier, composerImpl);
            // Header row inside the details column: the title column first, then the optional
            // actions.
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startAligned, top, composerImpl, 0);
            long headerKey = composerImpl.getCompositeKeyHashCode();
            int headerHash = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(headerPolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(headerLocals, setLocalMap, composerImpl);
            NodeHashUpdater.updateCompositeKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(headerMaterialized, setModifier, composerImpl);
            // A layout weight must be positive; the constant 1.0 passes, so no exception is raised
            // here.
            if (!(1.0F > 0.0)) {
                WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the title column the width left after the unweighted
            // actions are measured, so a long name is constrained instead of pushing the actions
            // out of the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float endPadding;
            // 12 is the title's side padding and is reused later as the horizontal padding of the
            // price and of the controls box.
            float horizontalPadding = endPadding = 12;
            Modifier titleModifier = PaddingKt.padding(weight, 0.0F, horizontalPadding, endPadding, 0.0F, 9);
            MeasurePolicy titlePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topAligned, start, composerImpl, 0);
            long titleKey = composerImpl.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ titleKey >>> 32);
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, titleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(titlePolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(titleLocals, setLocalMap, composerImpl);
            NodeHashUpdater.updateCompositeKeyHash(titleHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(titleMaterialized, setModifier, composerImpl);
            String name = item.getProduct().getProduct().getName();
            // The title text is clickable with the same onClick action as the image.
            ProductComposablesKt.titleText(BorderKt.clickable(emptyModifier, clickAction, null, false, 15), name, 0, 0, composerImpl, 0, 12);
            String availability = item.getProduct().getProduct().getAvailability();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A null availability draws nothing; the empty group with its own key keeps the two
            // branches distinct in the slot table.
            if (availability == null) {
                composerImpl.startReplaceGroup(1727557448);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1727557449);
                // An 8-high spacer separates the title from the availability line.
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(emptyModifier, smallSpacing), composerImpl, 0);
                String availabilityPostfix = item.getProduct().getProduct().getAvailabilityPostfix();
                String availabilityColor = item.getProduct().getProduct().getAvailabilityColor();
                AppAction personalizedAvailability = item.getProduct().getPersonalizedAvailability();
                Function0 onAvailabilityClick;
                // Without a personalized action the availability line gets a null click handler.
                if (personalizedAvailability == null) {
                    composerImpl.startReplaceGroup(979555512);
                    composerImpl.endReplaceGroup();
                    onAvailabilityClick = null;
                } else {
                    composerImpl.startReplaceGroup(979555513);
                    Function1 actionHandler = onAmountChange;
                    boolean actionChanged = composerImpl.changed(actionHandler) | composerImpl.changed(personalizedAvailability);
                    Object actionValue = composerImpl.rememberedValue();
                    // The ActionInvoker is rebuilt only when onAmountChange or the action changes;
                    // otherwise the remembered instance is reused.
                    if (actionChanged || actionValue == empty) {
                        actionValue = new ActionInvoker(23, personalizedAvailability, actionHandler);
                        composerImpl.updateRememberedValue(actionValue);
                    }
                    onAvailabilityClick = (Function0) actionValue;
                    composerImpl.endReplaceGroup();
                }
                // Shows the availability text with its postfix and colour string, clickable only
                // when a handler was built above.
                ProductComposablesKt.availabilityWithPrice(null, availability, availabilityPostfix, availabilityColor, onAvailabilityClick, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            }
            // Ends the title column; the actions, if shown, become the header row's second child.
            composerImpl.endNode();
            if (this.showActions) {
                composerImpl.startReplaceGroup(-260573540);
                // The actions receive the product name together with the delete and edit
                // callbacks.
                ShoppingListComposables2.productActions(item.getProduct().getProduct().getName(), onDeleteClick, onEditClick, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-287051198);
            }
            composerImpl.endReplaceGroup();
            // Ends the header row; the price comes next inside the details column.
            composerImpl.endNode();
            Price price = item.getProduct().getProduct().getPrice();
            Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
            // The price sits at the end edge of the details column with a horizontal padding of
            // 12.
            ShoppingListComposables2.price(PaddingKt.paddingSymmetric(new HorizontalAlignElement(endAlignment), horizontalPadding, 0.0F, 2), price, composerImpl, 0);
            composerImpl.endNode();
            // These two endNode calls close the details column and then the image/details row.
            composerImpl.endNode();
            // The amount controls go in a box below the row, padded horizontally by 12 and aligned
            // to the end of the root column.
            Modifier controlsModifier = PaddingKt.paddingSymmetric(emptyModifier, horizontalPadding, 0.0F, 2).then(new HorizontalAlignElement(endAlignment));
            MeasurePolicy controlsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long controlsKey = composerImpl.getCompositeKeyHashCode();
            int controlsHash = (int) (controlsKey ^ controlsKey >>> 32);
            CompositionLocalMap controlsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, controlsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(controlsPolicy, setMeasurePolicy, composerImpl);
            ComposerUtils.set(controlsLocals, setLocalMap, composerImpl);
            NodeHashUpdater.updateCompositeKeyHash(controlsHash, composerImpl, setCompositeKeyHash, composerImpl, onAttach);
            ComposerUtils.set(controlsMaterialized, setModifier, composerImpl);
            ShoppingListProduct product = item.getProduct();
            int amount = item.getAmount().getAmount();
            // The changed() check and the remembered slot are read in the same order on every run,
            // and the wrapper is rebuilt only when onClick changes.
            boolean clickChanged = composerImpl.changed(clickAction);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // Wraps the zero-argument onClick so it can be passed where amountControls expects
                // a Function1.
                clickValue = new ArgumentIgnoringAction(27, clickAction);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function1 onProductClick = (Function1) clickValue;
            Function0 cardClick = onCardClick;
            boolean cardClickChanged = composerImpl.changed(cardClick);
            Object cardClickValue = composerImpl.rememberedValue();
            if (cardClickChanged || cardClickValue == empty) {
                // Same wrapping for onCardClick, cached separately in its own slot.
                cardClickValue = new ArgumentIgnoringAction(28, cardClick);
                composerImpl.updateRememberedValue(cardClickValue);
            }
            // amountControls receives the ShoppingListProduct, its current amount, both wrapped
            // click handlers and the increment and decrement callbacks as given.
            ProductComposablesKt.amountControls(product, amount, false, null, onProductClick, (Function1) cardClickValue, onIncrement, onDecrement, composerImpl, 0, 12);
            // Closes the controls box; the following endNode closes the root column, matching the
            // seven startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipped: the composer keeps the card emitted last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
