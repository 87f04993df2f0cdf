/*
 * Compose content for one transport service: kind 0 emits the layout nodes here, and kind 1 hands
 * the service to ServiceCard. The kind 0 tree is an outer column with a header row holding the
 * name and an optional price. When the service has a product, an optional description and a
 * product row follow, with the image and a details column of title, optional short description and
 * a price row. Each node is opened with startReusableNode, set up through the ComposeUiNode
 * setters and closed by endNode in reverse order. Each nullable field gets its own replace group,
 * with a key that differs by branch.
 */
package app.obroren;

import app.preconditions.Preconditions;
import app.theme.color.ColorTheme;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetailService;
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoProduct;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import decorations.TextDecorations;
import foundation.BorderKt;
import foundation.NodeHashUpdater;
import kotlin.jvm.functions.Function2;
import images.AsyncImagePainters;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import app.cart.collect.TextCalls;
import kotlin.jvm.functions.Function0;
import node.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shapes.RoundedShapes;
import androidx.compose.ui.text.TextStyle;
import theme.ThemeColorsKey;
import app.theme.style.ThemeTypographyKey;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class TransportServiceInfoContent implements Function2 {

    // 0 renders the service details, 1 delegates to ServiceCard
    public final int kind;
    /**
     * Gives every string shown plus the nullable product; the field is final, so showing a
     * different service needs a new instance.
     */
    public final TransportServiceInfoDetailService service;

    /**
     * The one-argument overload always selects kind 0, the direct rendering below.
     */
    public TransportServiceInfoContent(TransportServiceInfoDetailService transportServiceInfoDetailService) {
        this.kind = 0;
        this.service = transportServiceInfoDetailService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed say whether the inputs changed; only the value 2
                // makes shouldRender false and lets shouldExecute skip. For example, changed = 2
                // gives false with forceFlag 0, while changed = 3 gives true with forceFlag 1.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Outer column: padding of 16, children 12 apart and aligned to the start
                    // edge.
                    Modifier paddedModifier = PaddingKt.padding(modifierCompanion, 16);
                    Arrangement.HorizontalOrVertical columnArrangement = layout.Arrangement.spacedBy(12);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, start, composerImpl, 6);
                    long columnKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XOR of its high and low
                    // halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3. The same fold is
                    // repeated for every node below.
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against the current composer before they are
                    // attached to the node.
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeNode.Companion.getClass();
                    // Layout-node constructor, reused by every startReusableNode block in this
                    // method.
                    Function0 applierNode = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the constructor; later
                    // compositions reuse the node at this position. This is why the node order
                    // here must not change between runs.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applierNode);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters are fetched once and reused for every nested node; each pairs
                    // a value with the node property it sets.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                    Integer columnHashValue = columnHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, columnHashValue, setCompositeKeyHash);
                    Function1 applyOnHashChange = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(applyOnHashChange, composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(columnModifier, setModifier, composerImpl);
                    // Header row settings: vertical centring, plus an 8 spacing that is reused for
                    // the product row, the price row and the discount badge padding.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    float spacing = 8;
                    Arrangement.HorizontalOrVertical headerArrangement = layout.Arrangement.spacedBy(spacing);
                    // The header row fills the full width, unlike the product, details and price
                    // nodes, which use the bare Modifier and size to their content.
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(headerArrangement, centerVertically, composerImpl, 54);
                    long headerKey = composerImpl.getCompositeKeyHashCode();
                    int headerHash = (int) (headerKey ^ headerKey >>> 32);
                    CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(applierNode);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(headerPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(headerLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnHashChange);
                    app.common4.ComposerUtils.set(headerModifier, setModifier, composerImpl);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true means the row measures the price first, and the
                    // name takes all the width left over, which keeps the price at the row's end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    TransportServiceInfoDetailService service = this.service;
                    String name = service.getName();
                    // Typography and colours are read from composition locals at each use, so
                    // every text below follows the theme supplied above this composable.
                    CompositionLocal typographyLocal = ThemeTypographyKey.LocalTypography;
                    TextStyle headline3Bold = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getHeadline3Bold();
                    CompositionLocal colorsLocal = ThemeColorsKey.LocalColors;
                    // The service name is drawn in bold headline 3 using the primary text colour.
                    TextCalls.Text(name, weight, ((ColorTheme) composerImpl.consume(colorsLocal)).getText().primary(), null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, headline3Bold, composerImpl, 0, 0, 131064);
                    String price = service.getPrice();
                    // A missing price still opens a replace group, with a key one below the
                    // present case (-161729032 against -161729031). The shared endReplaceGroup
                    // then balances both branches, and Compose can tell the two shapes apart.
                    if (price == null) {
                        composerImpl.startReplaceGroup(-161729032);
                    } else {
                        composerImpl.startReplaceGroup(-161729031);
                        TextStyle headline3Bold2 = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getHeadline3Bold();
                        // The service price is drawn in the highlight colour, the same colour
                        // later used for the product price.
                        TextCalls.Text(price, null, ((ColorTheme) composerImpl.consume(colorsLocal)).highlight().main(), null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, headline3Bold2, composerImpl, 0, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the header row; the outer column stays open until the end of the kind
                    // 0 branch.
                    composerImpl.endNode();
                    TransportServiceInfoProduct product = service.getProduct();
                    // With no product, only an empty replace group is emitted, and the column
                    // holds just the header.
                    if (product == null) {
                        composerImpl.startReplaceGroup(267201158);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(267201159);
                        String description = product.getDescription();
                        // The description is a child of the outer column, placed above the product
                        // row, in gray body text; a null description leaves an empty group.
                        if (description == null) {
                            composerImpl.startReplaceGroup(-1359923001);
                        } else {
                            composerImpl.startReplaceGroup(-1359923000);
                            TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                            TextCalls.Text(description, null, ((ColorTheme) composerImpl.consume(colorsLocal)).getGray6_0d7_KjU(), null, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 0, 0, 131066);
                        }
                        composerImpl.endReplaceGroup();
                        // Product row: image and details column side by side, centred vertically,
                        // 8 apart.
                        MeasurePolicy productPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), centerVertically, composerImpl, 54);
                        long productKey = composerImpl.getCompositeKeyHashCode();
                        int productHash = (int) (productKey ^ productKey >>> 32);
                        CompositionLocalMap productLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier productModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(productPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(productLocals, setLocals, composerImpl);
                        NodeHashUpdater.updateCompositeKeyHash(productHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnHashChange);
                        app.common4.ComposerUtils.set(productModifier, setModifier, composerImpl);
                        // The product image is loaded from its URL through rememberPainter and
                        // drawn at size 64 without a content description.
                        androidx.compose.foundation.ImageKt.Image(AsyncImagePainters.rememberPainter(product.getImageUrl(), null, null, composerImpl, 0, 62), null, SizeKt.size(modifierCompanion, 64), null,
                                null, 0.0F, null, composerImpl, 440, 120);
                        // Details column inside the product row, with children 4 apart and aligned
                        // to the start.
                        MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(4), start, composerImpl, 6);
                        long detailsKey = composerImpl.getCompositeKeyHashCode();
                        int detailsHash = (int) (detailsKey ^ detailsKey >>> 32);
                        CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier detailsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(detailsPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(detailsLocals, setLocals, composerImpl);
                        NodeHashUpdater.updateCompositeKeyHash(detailsHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnHashChange);
                        app.common4.ComposerUtils.set(detailsModifier, setModifier, composerImpl);
                        // The product title in bold body text is the one child of the details
                        // column drawn without a null check.
                        String title = product.getTitle();
                        TextStyle body1Bold = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Bold();
                        TextCalls.Text(title, null, ((ColorTheme) composerImpl.consume(colorsLocal)).getText().primary(), null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, body1Bold, composerImpl, 0, 0, 131066);
                        String shortDescription = product.getShortDescription();
                        // An optional short description follows the same replace-group pattern as
                        // the description above, with its own key pair.
                        if (shortDescription == null) {
                            composerImpl.startReplaceGroup(-1206366189);
                        } else {
                            composerImpl.startReplaceGroup(-1206366188);
                            TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                            TextCalls.Text(shortDescription, null, ((ColorTheme) composerImpl.consume(colorsLocal)).getGray6_0d7_KjU(), null, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 0, 0, 131066);
                        }
                        composerImpl.endReplaceGroup();
                        // Price row inside the details column: optional discount badge, struck
                        // original price, then the current price.
                        MeasurePolicy pricePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), centerVertically, composerImpl, 54);
                        long priceKey = composerImpl.getCompositeKeyHashCode();
                        int priceHash = (int) (priceKey ^ priceKey >>> 32);
                        CompositionLocalMap priceLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier priceModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(pricePolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(priceLocals, setLocals, composerImpl);
                        NodeHashUpdater.updateCompositeKeyHash(priceHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnHashChange);
                        app.common4.ComposerUtils.set(priceModifier, setModifier, composerImpl);
                        String discount = product.getDiscount();
                        if (discount == null) {
                            composerImpl.startReplaceGroup(1588165786);
                        } else {
                            composerImpl.startReplaceGroup(1588165787);
                            // Discount badge: background in the highlight colour drawn in a shape
                            // rounded by 50 percent, with padding of 8 and 2 around gray0 text.
                            Modifier discountModifier = PaddingKt.paddingSymmetric(BorderKt.background(modifierCompanion, ((ColorTheme) composerImpl.consume(colorsLocal)).highlight().main(), RoundedShapes.percent(50)), spacing, 2);
                            TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                            TextCalls.Text(discount, discountModifier, ((ColorTheme) composerImpl.consume(colorsLocal)).getGray0_0d7_KjU(), null, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 0, 0, 131064);
                        }
                        composerImpl.endReplaceGroup();
                        // The same gray is used for the old price text and for its lineThrough
                        // decoration, so the strike matches the text.
                        long gray6 = ((ColorTheme) composerImpl.consume(colorsLocal)).getGray6_0d7_KjU();
                        String originalPrice = product.getOriginalPrice();
                        TextStyle body1Regular = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Regular();
                        TextCalls.Text(originalPrice, TextDecorations.lineThrough(gray6), gray6, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 0, 0, 131064);
                        // The current product price is drawn in bold body text with the highlight
                        // colour.
                        String productPrice = product.getPrice();
                        TextStyle body1Bold2 = ((AlzaTextTypography) composerImpl.consume(typographyLocal)).getBody1Bold();
                        TextCalls.Text(productPrice, null, ((ColorTheme) composerImpl.consume(colorsLocal)).highlight().main(), null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body1Bold2, composerImpl, 0, 0, 131066);
                        // These three calls close the price row, the details column and the
                        // product row, in the reverse of their opening order, before the product
                        // replace group ends.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer column on both the product and the no-product paths.
                    composerImpl.endNode();
                } else {
                    // Inputs are unchanged and skipping is allowed, so the group recorded last
                    // time is kept as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The incoming flags are ignored; force bit 1 makes ServiceCard run for this
                // service.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransportServicesInfoUiKt.ServiceCard(this.service, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is not read; calling this overload with any value selects kind 1.
     */
    public TransportServiceInfoContent(TransportServiceInfoDetailService transportServiceInfoDetailService, int i) {
        this.kind = 1;
        this.service = transportServiceInfoDetailService;
    }
}
