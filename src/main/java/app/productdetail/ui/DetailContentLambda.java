/*
 * Turns a captured list into composable content, choosing one of eleven bodies by kind. Kinds 2, 3
 * and 5 to 8 only forward the list to another composable with forced recomposition flags. Kind 0
 * builds a product-detail state from the list, kind 1 lays out the list through an embedded frame,
 * and kind 4 emits a column with one row per delivery place. Kind 9 and the default both emit a
 * column that invokes each element as a child composable. The element type therefore depends on
 * kind: sequence-item representations for kind 0, PartnerDeliveryPlace for kind 4, and Function2
 * children for kind 9 and the default.
 */
package app.productdetail.ui;

import app.obroren.CommonComponentsKt;
import app.obroren.GalsaLixComposablesKt;
import app.cart.collect.TextCalls;
import app.checks.AnimateFloatKt;
import app.valrotec.ValroTecComposablesKt;
import app.collections.CollectionUtils;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.delivery.flow.StateUpdater;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import foundation.BorderKt;
import kotlin.collections.CollectionsKt;
import app.mapping.MappingKt;
import app.common.util.ErrorHandler;
import app.productdetail.flow.ProductDetailContentState;
import app.productdetail.flow.ProductDetailState2;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui2.ComposeStubs;
import app.ui2.ImageComposablesKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import layout.SizeKt;
import app.ui3.ModifierFactory;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.uicore.VerticalAlignment;
import complaint.guide.ui.MelmeTecScreens;
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem;
import cz.pridador.base.lib.detail.misc.model.data.galsalix.PartnerDeliveryPlace;
import cz.pridador.base.lib.product.detail.model.ProductDetailDummyDataKt;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetailContentLambda implements Function2 {
    public final int kind;
    /**
     * The element type depends on kind. The constructors store the caller's list reference, so
     * every invocation reads that same list.
     */
    public final List items;

    /**
     * The first int is not stored; the second selects the body.
     */
    public DetailContentLambda(int i, int i2, List list) {
        this.kind = i2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bits 0 and 1 equal to 2 mean no parameter changed. shouldExecute then uses bit 0
                // to decide whether to run the body or skip the group; every composing kind below
                // repeats this test.
                boolean changed0 = (((Number) obj2).intValue() & 3) != 2;
                int intValue0 = ((Number) obj2).intValue() & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(changed0, intValue0)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Starts from the dummy "everything" content state, so every section other
                    // than the sequence list is filled with that sample data.
                    ProductDetailContentState everythingProductContentState = ProductDetailDummyDataKt.getEverythingProductContentState();
                    Iterable iterable = (Iterable) this.items;
                    ProductDetailSequenceItem.Companion companion = ProductDetailSequenceItem.Companion;
                    // The list is presized to the source's size when the source is a collection,
                    // otherwise to 10. Each Representation is converted through the companion's
                    // invoke.
                    ArrayList sequenceItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (ProductDetailSequenceItem.Representation representation : (Iterable<ProductDetailSequenceItem.Representation>) iterable) {
                        sequenceItems.add(companion.invoke(representation));
                    }
                    // Replaces the sequence list with an immutable copy of the mapped items.
                    ProductDetailContentState copy = ProductDetailContentState.copyWithDefaults(everythingProductContentState, null, null, null, null, null, MappingKt.toImmutableList(sequenceItems), 117440511);
                    ProductDetailState.Success success = new ProductDetailState.Success(copy);
                    // The flow is not remembered, so each execution of this branch creates a new
                    // one wrapping a new Success state.
                    MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ProductDetailState2(success, 62));
                    Object remembered = composerImpl.rememberedValue();
                    // The callback has no keys, so it is created on first composition and reused
                    // afterwards.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CancelUploadContinuation(12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ProductDetailComposables3.showProductDetail(state, (Function1) remembered, composerImpl, 48);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                boolean changed = (((Number) obj2).intValue() & 3) != 2;
                int intValue = ((Number) obj2).intValue() & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (!composerImpl2.shouldExecute(changed, intValue)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    VerticalAlignment alignmentKey = Alignment.Companion.getCenterVertically();
                    Modifier fillModifier = ModifierFactory.fill(Modifier.Companion, 1.0f);
                    List list = this.items;
                    // StateUpdater is rebuilt only when a different list instance arrives.
                    // changedInstance compares by identity, so mutating the same list does not
                    // rebuild it.
                    boolean listChanged = composerImpl2.changedInstance(list);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (listChanged || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new StateUpdater(list, 4);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    ComposeStubs.embedFrame(fillModifier, null, null, null, alignmentKey, null, false, null, (Function1) remembered2, composerImpl2, 196614, 478);
                }
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                // The caller's int is discarded and the callee always gets bit 0 set; kinds 3 and
                // 5 to 8 follow the same pattern.
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ValroTecComposablesKt.MessageList(this.items, (Composer) obj, flags2);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ValroTecComposablesKt.DetailsList(this.items, (Composer) obj, flags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj;
                boolean changed2 = (((Number) obj2).intValue() & 3) != 2;
                int intValue2 = ((Number) obj2).intValue() & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (!composerImpl3.shouldExecute(changed2, intValue2)) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl3, 0);
                    long j = composerImpl3.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 XOR 2, which is 3.
                    int keyHash = (int) (j ^ (j >>> 32));
                    CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier materialized = ErrorHandler.materializeModifier(modifierCompanion, composerImpl3);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable layout node: a new node is created while inserting,
                    // otherwise the existing one is reused. The measure policy, locals, key hash
                    // and modifier are then set in order, and the matching endNode after the loop
                    // closes it.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposerUtils.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl3);
                    ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl3);
                    ComposerUtils.setCompositeKeyHash(composerImpl3, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl3);
                    ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl3);
                    composerImpl3.startReplaceGroup(-2111479041);
                    // The index drives the alternating background. The negative check throws if
                    // the counter wraps past Int.MAX_VALUE items.
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PartnerDeliveryPlace partnerDeliveryPlace = (PartnerDeliveryPlace) item;
                        float f = 12;
                        Arrangement.HorizontalOrVertical spacing = layout.Arrangement.spacedBy(f);
                        // Rows alternate between two background colours
                        long gray0_0d7_KjU;
                        // For example, the first place (index 0) gets gray0 and the second gets
                        // gray1. Each branch opens its own group key because both consume the
                        // colour theme.
                        if (index % 2 == 0) {
                            composerImpl3.startReplaceGroup(-299976807);
                            gray0_0d7_KjU = ((ColorTheme) composerImpl3.consume(AccountTheme.localColorTheme)).getGray0_0d7_KjU();
                        } else {
                            composerImpl3.startReplaceGroup(-299975815);
                            gray0_0d7_KjU = ((ColorTheme) composerImpl3.consume(AccountTheme.localColorTheme)).getGray1_0d7_KjU();
                        }
                        composerImpl3.endReplaceGroup();
                        // The background is applied before the padding, so the padding of 12 sits
                        // inside the coloured rectangle.
                        Modifier paddedModifier = PaddingKt.padding(BorderKt.background(modifierCompanion, gray0_0d7_KjU, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), f);
                        // Children in the row are spaced by 12 and aligned to the top.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composerImpl3, 6);
                        long j2 = composerImpl3.getCompositeKeyHashCode();
                        int keyHash2 = (int) (j2 ^ (j2 >>> 32));
                        CompositionLocalMap localMap2 = composerImpl3.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ErrorHandler.materializeModifier(paddedModifier, composerImpl3);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl3.startReusableNode();
                        if (composerImpl3.getInserting()) {
                            composerImpl3.createNode(nodeFactory2);
                        } else {
                            composerImpl3.useNode();
                        }
                        ComposerUtils.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl3);
                        ComposerUtils.set(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl3);
                        ComposerUtils.setCompositeKeyHash(composerImpl3, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl3);
                        ComposerUtils.set(materialized2, ComposeUiNode.Companion.getSetModifier(), composerImpl3);
                        // Draws the place's icon from its URL at a fixed size of 20.
                        app.cart.collect.FoundationCalls.Image(ImageComposablesKt.asPainter(partnerDeliveryPlace.getIconUrl(), null, null, composerImpl3, 0, 62), null, SizeKt.size(modifierCompanion, 20), null, null, 0.0f, null, composerImpl3, 440, 120);
                        String name = partnerDeliveryPlace.getName();
                        // A null name draws no title but still opens an empty group, keeping the
                        // group structure balanced.
                        if (name == null) {
                            composerImpl3.startReplaceGroup(1492235970);
                        } else {
                            composerImpl3.startReplaceGroup(1492235971);
                            if (!(1.0f > 0.0d)) {
                                AnimateFloatKt.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill set makes the title take the row's remaining
                            // width, so the availability text sits after it at the end.
                            LayoutWeightElement borderStroke = new LayoutWeightElement(1.0f, true);
                            CommonComponentsKt.showTitle(borderStroke, name, composerImpl3, 0, 0);
                        }
                        composerImpl3.endReplaceGroup();
                        String availability = partnerDeliveryPlace.getAvailability();
                        // Availability is drawn in green only when it is present; a null value
                        // opens an empty group instead.
                        if (availability == null) {
                            composerImpl3.startReplaceGroup(1492352685);
                        } else {
                            composerImpl3.startReplaceGroup(1492352686);
                            TextCalls.Text(availability, null, ((ColorTheme) composerImpl3.consume(AccountTheme.localColorTheme)).getGreen500_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 262138);
                        }
                        composerImpl3.endReplaceGroup();
                        // Closes this row's node; the column node is closed after the loop.
                        composerImpl3.endNode();
                        index = nextIndex;
                    }
                    composerImpl3.endReplaceGroup();
                    composerImpl3.endNode();
                }
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).intValue();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GalsaLixComposablesKt.placePartnerList(this.items, (Composer) obj, flags5);
                return Unit.INSTANCE;
            case 6:
                ((Number) obj2).intValue();
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MelmeTecScreens.renderReturnReasonProductList(this.items, (Composer) obj, flags6);
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MelmeTecScreens.renderFormats(this.items, (Composer) obj, flags7);
                return Unit.INSTANCE;
            case 8:
                ((Number) obj2).intValue();
                int flags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MelmeTecScreens.renderReturnReasonProductsSection(this.items, (Composer) obj, flags8);
                return Unit.INSTANCE;
            case 9:
                Composer composer4 = (Composer) obj;
                boolean changed3 = (((Number) obj2).intValue() & 3) != 2;
                int intValue3 = ((Number) obj2).intValue() & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (!composerImpl4.shouldExecute(changed3, intValue3)) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl4, 0);
                    long j3 = composerImpl4.getCompositeKeyHashCode();
                    int keyHash3 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap localMap3 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ErrorHandler.materializeModifier(Modifier.Companion, composerImpl4);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(nodeFactory3);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposerUtils.set(columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl4);
                    ComposerUtils.set(localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl4);
                    ComposerUtils.setCompositeKeyHash(composerImpl4, keyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl4);
                    ComposerUtils.set(materialized3, ComposeUiNode.Companion.getSetModifier(), composerImpl4);
                    composerImpl4.startReplaceGroup(2088173775);
                    // Each element must be a Function2. It is invoked with this composer and flags
                    // 0, so it emits its content into the column.
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        ((Function2) it.next()).invoke(composerImpl4, 0);
                    }
                    composerImpl4.endReplaceGroup();
                    composerImpl4.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                boolean changed4 = (((Number) obj2).intValue() & 3) != 2;
                int intValue4 = ((Number) obj2).intValue() & 1;
                Composer composerImpl5 = (Composer) composer5;
                if (!composerImpl5.shouldExecute(changed4, intValue4)) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl5, 0);
                    long j4 = composerImpl5.getCompositeKeyHashCode();
                    int keyHash4 = (int) (j4 ^ (j4 >>> 32));
                    CompositionLocalMap localMap4 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ErrorHandler.materializeModifier(Modifier.Companion, composerImpl5);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(nodeFactory4);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposerUtils.set(columnPolicy4, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl5);
                    ComposerUtils.set(localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl5);
                    ComposerUtils.setCompositeKeyHash(composerImpl5, keyHash4, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl5);
                    ComposerUtils.set(materialized4, ComposeUiNode.Companion.getSetModifier(), composerImpl5);
                    // Same body as kind 9, but with its own group key.
                    composerImpl5.startReplaceGroup(2097349271);
                    Iterator it2 = this.items.iterator();
                    while (it2.hasNext()) {
                        ((Function2) it2.next()).invoke(composerImpl5, 0);
                    }
                    composerImpl5.endReplaceGroup();
                    composerImpl5.endNode();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind-selecting constructor; i picks the body directly.
     */
    public DetailContentLambda(List list, int i) {
        this.kind = i;
        this.items = list;
    }
}
