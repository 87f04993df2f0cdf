/*
 * Builds product-card UI with Jetpack Compose through one Function2 of (Composer, Integer) that
 * holds two bodies: the constructor that runs stores a branch id, and invoke switches on it.
 * Branch 0 lays out a full-width column with an optional header slot, then a box holding the card
 * with the product's stickers drawn over its top-start corner. The card shows the image beside the
 * title, rating, price, unit price and availability, then an optional trailing slot, a divider, an
 * action row of icons and caller content. A null product entity gives a loading card with
 * placeholders and no actions. Branch 1 forwards its stored arguments to
 * ExpandableVerificationCard.
 */
package io;

import check.Preconditions;

import colors.ColorTokens;
import app.theme.color.ColorTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import cz.pridador.base.api.catalog.api.model.data.CompareActionState;
import cz.pridador.base.api.catalog.api.model.data.Product;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.resource.model.data.Drawable;

import app.cart.collect.TextCalls;
import foundation.BorderKt;
import foundation.NodeHashUpdater;

import androidx.compose.ui.graphics.Color;
import graphics.SolidColor;

import icons.FavoriteBorderIcon;
import icons.ShareIcon;

import app.ui2.ImageComposablesKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.FlowLayout;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;

import material.DividerKt;


import modifier.ComposedModifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import placeholder.Placeholders;

import app.productdetail.ui.DetailFooterContent;

import app.richtext.TextFormat;

import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import shape.RoundedCornerShapes;

import sticker.Sticker;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import ui.AlignmentPosition;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorDefaults;

import app.obroren.VerifiedUserAuthenticationSelectComposables;

/**
 * Each instance is bound to one branch for its whole life. The fields are shared between the two
 * branches, so a field only holds a meaningful value for the branch whose constructor filled it,
 * and invoke casts each field back to the type that constructor stored there.
 */
public final class ProductDetailContent implements Function2 {
    /**
     * Selects the body in invoke: 0 comes from the product-entity constructor and runs the card
     * layout, 1 comes from the String/TextFormat constructor and reaches the default case.
     */
    public final int classId;
    /**
     * This field and the eight after it are dual-use: in branch 0 they hold the header, trailing
     * slot, product entity, price, favourite, compare and share callbacks and the compare state.
     * In branch 1 they hold the title, text format, drawable, item list, two actions and two
     * strings. Reading one under the other branch's type throws ClassCastException.
     */
    public final Object headerOrTitle;
    public final Object trailingOrFormat;
    public final Object productOrDrawable;
    public final boolean stretch;
    public final Object priceClickOrItems;
    public final Function favoriteClickOrFirstAction;
    public final Function compareClickOrSecondAction;
    public final Object shareClickOrLabel;
    public final Object compareStateOrText;
    /**
     * Used by both branches: branch 0 hands it to StickerList, branch 1 passes it through to
     * ExpandableVerificationCard.
     */
    public final Function1 onClick;
    /**
     * In branch 0 it is invoked as the last child of the action row; in branch 1 it is passed on
     * unchanged.
     */
    public final ComposableLambda content;
    /**
     * Change bitmask captured at construction. Branch 0 derives the action-icon flags from it; the
     * default branch ORs in bit 1 before forwarding it.
     */
    public final int changed;

    /**
     * Sets classId to 1, so invoke forwards these eleven values, in this order, to
     * ExpandableVerificationCard. The favourite and compare action fields receive plain Function0
     * actions here, not the Function1 callbacks branch 0 expects.
     */
    public ProductDetailContent(String str, TextFormat textFormat, Drawable drawable, boolean stretch, List list, Function0 function0, Function0 function02, String str2, String str3, Function1 function1, ComposableLambda composableLambda, int changed) {
        this.classId = 1;
        this.headerOrTitle = str;
        this.trailingOrFormat = textFormat;
        this.productOrDrawable = drawable;
        this.stretch = stretch;
        this.priceClickOrItems = list;
        this.favoriteClickOrFirstAction = function0;
        this.compareClickOrSecondAction = function02;
        this.shareClickOrLabel = str2;
        this.compareStateOrText = str3;
        this.onClick = function1;
        this.content = composableLambda;
        this.changed = changed;
    }

    /**
     * Sets classId to 0 for the product card. Of the nullable slots, invoke checks header,
     * trailing, productEntity, compareState and onCompareClick for null; the other callbacks reach
     * their composables without a null check in this code.
     */
    public ProductDetailContent(Function2 header, ProductEntity productEntity, Function1 onClick, Function2 trailing, boolean stretch, Function1 onPriceClick, ComposableLambda content, Function1 onFavoriteClick, int changed, CompareActionState.List compareState, Function1 onCompareClick, Function1 onShareClick) {
        this.classId = 0;
        this.headerOrTitle = header;
        this.productOrDrawable = productEntity;
        this.onClick = onClick;
        this.trailingOrFormat = trailing;
        this.stretch = stretch;
        this.priceClickOrItems = onPriceClick;
        this.content = content;
        this.favoriteClickOrFirstAction = onFavoriteClick;
        this.changed = changed;
        this.compareStateOrText = compareState;
        this.compareClickOrSecondAction = onCompareClick;
        this.shareClickOrLabel = onShareClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Any classId other than 0 takes the default case; the constructors only ever produce 0 or
        // 1.
        switch (classId) {
            case 0: {
                // These casts match the types the classId-0 constructor stored, so they only
                // succeed for instances built by that constructor.
                Function2 header = (Function2) this.headerOrTitle;
                ProductEntity productEntity = (ProductEntity) this.productOrDrawable;
                Function2 trailing = (Function2) this.trailingOrFormat;
                Function1 onPriceClick = (Function1) this.priceClickOrItems;
                Function1 onFavoriteClick = (Function1) this.favoriteClickOrFirstAction;
                CompareActionState.List compareState = (CompareActionState.List) this.compareStateOrText;
                Function1 onCompareClick = (Function1) this.compareClickOrSecondAction;
                Function1 onShareClick = (Function1) this.shareClickOrLabel;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                AlignmentPosition topStart = Alignment.Companion.getTopStart();
                // A boxed 0 reused as the change-flags argument for every slot lambda invoked
                // below, so header, trailing and content are each called with no change bits set.
                Integer zero = 0;
                // The body runs unless the low two flag bits are exactly 2. For example flags 2
                // gives false and lets the composer skip, while flags 0, 1 or 3 give true.
                boolean parametersChanged = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the else branch skips to the end of this group
                // and the UI from the previous composition stays as it was.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Root node: a full-width column with top arrangement and start alignment. The
                    // header box and the outer card box are its children.
                    Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                    long rootKey = composerImpl.getCompositeKeyHashCode();
                    CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifier.materialize(rootModifier, composerImpl);
                    // Folds the 64-bit compound key into an int by XOR-ing its high half into its
                    // low half. For example, key 0x0000000100000002 gives 0x...00000003 after the
                    // XOR, and the cast keeps the low 32 bits, which is 3.
                    int rootHash = (int) (rootKey ^ rootKey >>> 32);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every layout node below follows the same order: open a reusable node, create
                    // it only while inserting for the first time (otherwise reuse the existing
                    // one), then set measure policy, composition locals, key hash and modifier,
                    // emit children, and close it with endNode. Every startReusableNode needs a
                    // matching endNode, or the nesting below breaks.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The setters run after the node exists; the constructor is the shared
                    // ComposeUiNode constructor, also used for every child node.
                    ComposerUtils.set(rootPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(rootLocals, setLocals, composerImpl);
                    Integer rootHashBoxed = rootHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composerImpl, rootHashBoxed, setKeyHash);
                    Function1 init = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    // Only the root node gets this separate reconcile call; the child nodes pass
                    // init to NodeHashUpdater together with their key hash.
                    ComposerUtils.reconcile(init, composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(rootMaterialized, setModifier, composerImpl);
                    // Both branches open and close a replaceable group with different keys, so the
                    // composer can tell whether the header slot was present in the previous pass.
                    if (header == null) {
                        composerImpl.startReplaceableGroup(-501439678);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-501439677);
                        // The header box gets symmetric padding of 12 plus a further 12 on one
                        // side through the masked padding call; its box policy aligns the header
                        // top-start.
                        float headerPadding = 12;
                        Modifier headerModifier = PaddingKt.padding(PaddingKt.paddingSymmetric(modifierCompanion, headerPadding, 0.0f, 2), 0.0f, headerPadding, 0.0f, 6, 5);
                        MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long headerKey = composerImpl.getCompositeKeyHashCode();
                        int headerHash = (int) (headerKey ^ headerKey >>> 32);
                        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifier.materialize(headerModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(headerPolicy, setMeasurePolicy, composerImpl);
                        ComposerUtils.set(headerLocals, setLocals, composerImpl);
                        NodeHashUpdater.updateCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, init);
                        ComposerUtils.set(headerMaterialized, setModifier, composerImpl);
                        // The header lambda is drawn inside its own box node, which endNode closes
                        // right after.
                        header.invoke(composerImpl, zero);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Outer box: a Box stacks its children, so the card column comes first and the
                    // sticker list added at the end is drawn over it.
                    Modifier outerBoxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy outerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long outerBoxKey = composerImpl.getCompositeKeyHashCode();
                    int outerBoxHash = (int) (outerBoxKey ^ outerBoxKey >>> 32);
                    CompositionLocalMap outerBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerBoxMaterialized = ComposedModifier.materialize(outerBoxModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(outerBoxPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(outerBoxLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(outerBoxHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(outerBoxMaterialized, setModifier, composerImpl);
                    // Card column: holds the product row, the optional trailing slot, the stretch
                    // spacer, the divider and the action row, in that order.
                    Modifier cardColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy cardColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                    long cardColumnKey = composerImpl.getCompositeKeyHashCode();
                    int cardColumnHash = (int) (cardColumnKey ^ cardColumnKey >>> 32);
                    CompositionLocalMap cardColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier cardColumnMaterialized = ComposedModifier.materialize(cardColumnModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(cardColumnPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(cardColumnLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(cardColumnHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(cardColumnMaterialized, setModifier, composerImpl);
                    Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                    // Product row with top alignment: the image box on the left and the details
                    // column to its right.
                    MeasurePolicy productRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getTop(), composerImpl, 0);
                    long productRowKey = composerImpl.getCompositeKeyHashCode();
                    int productRowHash = (int) (productRowKey ^ productRowKey >>> 32);
                    CompositionLocalMap productRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier productRowMaterialized = ComposedModifier.materialize(modifierCompanion, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(productRowPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(productRowLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(productRowHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(productRowMaterialized, setModifier, composerImpl);
                    // While productEntity is null, the image area is drawn as a placeholder; in
                    // both states it gets a rectangular background in the border colour token.
                    Modifier imageBackground = BorderKt.background(Placeholders.placeholder(modifierCompanion, productEntity == null, null, 30), ColorTokens.border, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    float imagePadding = 16;
                    Modifier imageVerticalPadding = PaddingKt.paddingSymmetric(imageBackground, 0.0f, imagePadding, 1);
                    float smallSpacing = 8;
                    // Vertical padding 16 comes first, then paddings of 16 and 8 on the sides
                    // through the masked padding call, so the image sits inset from the card edges
                    // and from the details column.
                    Modifier imageBoxModifier = PaddingKt.padding(imageVerticalPadding, imagePadding, 0.0f, smallSpacing, 0.0f, 10);
                    MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long imageBoxKey = composerImpl.getCompositeKeyHashCode();
                    int imageBoxHash = (int) (imageBoxKey ^ imageBoxKey >>> 32);
                    CompositionLocalMap imageBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier imageBoxMaterialized = ComposedModifier.materialize(imageBoxModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(imageBoxPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(imageBoxLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(imageBoxHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(imageBoxMaterialized, setModifier, composerImpl);
                    // The image is drawn at a fixed square size of 136 inside the centring box.
                    Modifier imageSize = SizeKt.size(modifierCompanion, 136);
                    Product product;
                    String imgUrl;
                    // The URL is null when either the entity or its product is missing; the same
                    // null-safe lookup is repeated below for name, rating, unit price,
                    // availability and stickers.
                    if (productEntity != null && (product = productEntity.getProduct()) != null) {
                        imgUrl = product.getImgUrl();
                    } else {
                        imgUrl = null;
                    }
                    // The painter is requested in both loading and loaded states, with a possibly
                    // null URL, so this call keeps the same place in the composition when the
                    // product arrives.
                    Painter painter = ImageComposablesKt.rememberImagePainter(imgUrl, null, null, composerImpl, 0, 62);
                    Product product2;
                    String imageDescription;
                    if (productEntity != null && (product2 = productEntity.getProduct()) != null) {
                        imageDescription = product2.getName();
                    } else {
                        imageDescription = null;
                    }
                    // The product name doubles as the image description; it is null while loading.
                    androidx.compose.foundation.ImageKt.Image(painter, imageDescription, imageSize, null, null, 0.0f, null, composerImpl, 392, 120);
                    // Closes the image box; the details column that follows is the second child of
                    // the product row.
                    composerImpl.endNode();
                    float detailsPadding = 12;
                    // Details column, padded 12 on two sides and 8 on the start side through
                    // nested masked padding calls.
                    Modifier detailsModifier = PaddingKt.padding(PaddingKt.padding(modifierCompanion, 0.0f, detailsPadding, detailsPadding, 0.0f, 9), smallSpacing, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                    long detailsKey = composerImpl.getCompositeKeyHashCode();
                    int detailsHash = (int) (detailsKey ^ detailsKey >>> 32);
                    CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier detailsMaterialized = ComposedModifier.materialize(detailsModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(detailsPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(detailsLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(detailsHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(detailsMaterialized, setModifier, composerImpl);
                    Product product3;
                    String name;
                    if (productEntity != null && (product3 = productEntity.getProduct()) != null) {
                        name = product3.getName();
                    } else {
                        name = null;
                    }
                    // A missing name becomes an empty string, because titleText needs a non-null
                    // text.
                    String title = name == null ? "" : name;
                    // The title keeps a minimum height of 36, so its placeholder block has a size
                    // even though the text is empty.
                    Modifier titleModifier = Placeholders.placeholder(SizeKt.defaultMinSize(modifierCompanion, 0.0f, 36, 1), productEntity == null, null, 30);
                    Modifier loadingTitleModifier;
                    if (productEntity == null) {
                        loadingTitleModifier = titleModifier;
                    } else {
                        loadingTitleModifier = null;
                    }
                    // While loading, the title placeholder also gets a minimum width.
                    Modifier finalTitleModifier;
                    // When loading, the title also gets a minimum width of 80, so the empty
                    // placeholder stays visible. When loaded, loadingTitleModifier is null and the
                    // plain title modifier is used.
                    if (loadingTitleModifier == null || (finalTitleModifier = SizeKt.defaultMinSize(loadingTitleModifier, 80, 0.0f, 2)) == null) {
                        finalTitleModifier = titleModifier;
                    }
                    ProductComposablesKt.titleText(finalTitleModifier, title, 0, 0, composerImpl, 0, 12);
                    Product product4;
                    float ratingStars;
                    // A missing product gives 0 stars, which hides the rating row through the
                    // check below.
                    if (productEntity != null && (product4 = productEntity.getProduct()) != null) {
                        ratingStars = product4.getRatingStars();
                    } else {
                        ratingStars = 0.0f;
                    }
                    // The rating row is shown only for a positive rating. For example, 4.5 adds a
                    // spacer of 4 and a flow row; 0, or no product, adds nothing.
                    if (ratingStars > 0.0f) {
                        composerImpl.startReplaceableGroup(1700174756);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, 4), composerImpl, 0);
                        // The flow row spaces its items 6 apart, and its content comes from
                        // DetailFooterContent built with the rating and the entity.
                        FlowLayout.FlowRow(null, layout.Arrangement.spacedBy(6), null, null, 0, 0, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1420431382, true, new DetailFooterContent(ratingStars, productEntity, 1)), composerImpl, 1572912, 61);
                    } else {
                        composerImpl.startReplaceableGroup(1694570328);
                    }
                    // This single endReplaceGroup closes whichever group the if or else branch
                    // opened; the availability, stretch and compare checks below use the same
                    // shape.
                    composerImpl.endReplaceGroup();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, smallSpacing), composerImpl, 0);
                    // While loading, a separator stands where the price will be; the price section
                    // only replaces it once an entity exists.
                    if (productEntity == null) {
                        composerImpl.startReplaceableGroup(-914928295);
                        ProductComposablesKt.separator(null, composerImpl, 0, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-914926560);
                        // The price section receives onPriceClick, so taps on the price go to the
                        // caller's callback.
                        ProductComposablesKt.priceSection(productEntity.getProduct().getPrice(), null, false, onPriceClick, null, composerImpl, 0, 22);
                        composerImpl.endReplaceGroup();
                    }
                    Product product5;
                    String sortUnitPrice;
                    if (productEntity != null && (product5 = productEntity.getProduct()) != null) {
                        sortUnitPrice = product5.getSortUnitPrice();
                    } else {
                        sortUnitPrice = null;
                    }
                    // The unit-price chip is added only when the product has a sort unit price;
                    // otherwise an empty group is recorded.
                    if (sortUnitPrice == null) {
                        composerImpl.startReplaceableGroup(1702309539);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1702309540);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, smallSpacing), composerImpl, 0);
                        CompositionLocal localTheme = AccountTheme.LocalTheme;
                        // Both the chip background and its text colour are read from the theme
                        // composition local, so they follow theme changes.
                        long gray2_0d7_KjU = ((ColorTheme) composerImpl.consume(localTheme)).getGray2_0d7_KjU();
                        float unitPricePadding = 4;
                        Modifier unitPriceModifier = PaddingKt.paddingSymmetric(BorderKt.background(modifierCompanion, gray2_0d7_KjU, RoundedCornerShapes.RoundedCornerShape(unitPricePadding)), unitPricePadding, 2);
                        TextStyle body2Medium = ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.LocalTypography)).getBody2Medium();
                        // The chip text uses the theme typography's body2Medium style on a
                        // background with rounded corners of radius 4.
                        TextCalls.Text(sortUnitPrice, unitPriceModifier, ((ColorTheme) composerImpl.consume(localTheme)).getText().toColor(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Medium, composerImpl, 0, 0, 131064);
                        composerImpl.endReplaceGroup();
                    }
                    Product product6;
                    String availability;
                    if (productEntity != null && (product6 = productEntity.getProduct()) != null) {
                        availability = product6.getAvailability();
                    } else {
                        availability = null;
                    }
                    // Availability is shown only when the product supplies it, after a spacer of
                    // 8.
                    if (availability == null) {
                        composerImpl.startReplaceableGroup(1703141300);
                    } else {
                        composerImpl.startReplaceableGroup(1703141301);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, smallSpacing), composerImpl, 0);
                        // A non-null availability can only come from a non-null entity and
                        // product, so the postfix and colour are read from them directly.
                        ProductComposablesKt.availabilityWithPrice(null, availability, productEntity.getProduct().getAvailabilityPostfix(), productEntity.getProduct().getAvailabilityColor(), null, composerImpl, 0, 17);
                    }
                    composerImpl.endReplaceGroup();
                    // The first endNode closes the details column and the second closes the
                    // product row; further children go back to the card column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // The trailing slot, when given, is drawn in its own box with symmetric
                    // padding 12, below the product row.
                    if (trailing == null) {
                        composerImpl.startReplaceableGroup(146856425);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(146856426);
                        Modifier trailingModifier = PaddingKt.paddingSymmetric(modifierCompanion, detailsPadding, 0.0f, 2);
                        MeasurePolicy trailingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long trailingKey = composerImpl.getCompositeKeyHashCode();
                        int trailingHash = (int) (trailingKey ^ trailingKey >>> 32);
                        CompositionLocalMap trailingLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier trailingMaterialized = ComposedModifier.materialize(trailingModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(trailingPolicy, setMeasurePolicy, composerImpl);
                        ComposerUtils.set(trailingLocals, setLocals, composerImpl);
                        NodeHashUpdater.updateCompositeKeyHash(trailingHash, composerImpl, setKeyHash, composerImpl, init);
                        ComposerUtils.set(trailingMaterialized, setModifier, composerImpl);
                        trailing.invoke(composerImpl, zero);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // When stretch is true, a spacer with weight 1 and fill enabled takes the
                    // column's leftover height, pushing the divider and action row to the bottom
                    // of the card. When stretch is false, they follow the content directly.
                    if (this.stretch) {
                        composerImpl.startReplaceableGroup(147079688);
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
                    } else {
                        composerImpl.startReplaceableGroup(137786942);
                    }
                    composerImpl.endReplaceGroup();
                    // A spacer of 8 and a divider in the theme's links colour separate the product
                    // details from the action row.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(modifierCompanion, smallSpacing), composerImpl, 0);
                    DividerKt.HorizontalDivider(null, 0.0f, ((ColorTheme) composerImpl.consume(AccountTheme.LocalTheme)).links().color(), composerImpl, 0, 3);
                    // The action row fills the width with symmetric padding 12 and centres its
                    // children vertically.
                    Modifier actionRowModifier = PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), detailsPadding, 0.0f, 2);
                    MeasurePolicy actionRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composerImpl, 48);
                    long actionRowKey = composerImpl.getCompositeKeyHashCode();
                    int actionRowHash = (int) (actionRowKey ^ actionRowKey >>> 32);
                    CompositionLocalMap actionRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier actionRowMaterialized = ComposedModifier.materialize(actionRowModifier, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(actionRowPolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(actionRowLocals, setLocals, composerImpl);
                    NodeHashUpdater.updateCompositeKeyHash(actionRowHash, composerImpl, setKeyHash, composerImpl, init);
                    ComposerUtils.set(actionRowMaterialized, setModifier, composerImpl);
                    // A loading card shows no favourite, compare or share icons; only the weighted
                    // spacer and content follow.
                    if (productEntity == null) {
                        composerImpl.startReplaceableGroup(-2124180468);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-2124180467);
                        // The favourite icon vector is built once and cached.
                        ImageVector favoriteIcon = FavoriteBorderIcon.icon;
                        if (favoriteIcon == null) {
                            ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Outlined.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DefaultFillType;
                            SolidColor solidColor = new SolidColor(Color.Black);
                            PathBuilder pathBuilder = new PathBuilder().moveTo(16.5f, 3.0f);
                            pathBuilder.curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                            pathBuilder.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                            pathBuilder.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                            pathBuilder.curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                            pathBuilder.lineTo(12.0f, 21.35f);
                            pathBuilder.lineToRelative(1.45f, -1.32f);
                            pathBuilder.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                            pathBuilder.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.1f, 18.55f);
                            pathBuilder.lineToRelative(-0.1f, 0.1f);
                            pathBuilder.lineToRelative(-0.1f, -0.1f);
                            pathBuilder.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                            pathBuilder.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                            pathBuilder.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                            pathBuilder.verticalLineToRelative(1.87f);
                            pathBuilder.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                            pathBuilder.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                            pathBuilder.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidColor);
                            favoriteIcon = vectorBuilder.build();
                            FavoriteBorderIcon.icon = favoriteIcon;
                        }
                        // Shift binds tighter than AND, so this is (changed >> 3) & 8. For
                        // example, changed 64 gives 64 >> 3 = 8 and then 8 & 8 = 8, while changed
                        // 7 gives 0.
                        int actionFlags = changed >> 3 & 8;
                        // The favourite icon hands onFavoriteClick and the entity to ActionIcon
                        // with the derived flags.
                        ProductCardKt.ActionIcon(productEntity, favoriteIcon, onFavoriteClick, composerImpl, actionFlags);
                        // The compare button appears only when both the compare state and its
                        // callback are present; otherwise an empty group with another key is
                        // recorded.
                        if (compareState != null && onCompareClick != null) {
                            composerImpl.startReplaceableGroup(-1357569953);
                            ProductCardKt.CompareButton(productEntity, compareState, onCompareClick, composerImpl, actionFlags);
                        } else {
                            composerImpl.startReplaceableGroup(-1367716408);
                        }
                        composerImpl.endReplaceGroup();
                        // The share icon vector is built once and cached.
                        ImageVector shareIcon = ShareIcon.icon;
                        if (shareIcon == null) {
                            ImageVectorBuilder vectorBuilder2 = new ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = VectorDefaults.DefaultFillType;
                            SolidColor solidColor2 = new SolidColor(Color.Black);
                            PathBuilder pathBuilder2 = new PathBuilder().moveTo(18.0f, 16.08f);
                            pathBuilder2.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                            pathBuilder2.lineTo(8.91f, 12.7f);
                            pathBuilder2.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                            pathBuilder2.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                            pathBuilder2.lineToRelative(7.05f, -4.11f);
                            pathBuilder2.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                            pathBuilder2.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder2.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                            pathBuilder2.lineTo(8.04f, 9.81f);
                            pathBuilder2.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                            pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder2.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                            pathBuilder2.lineToRelative(7.12f, 4.16f);
                            pathBuilder2.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            pathBuilder2.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                            pathBuilder2.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                            pathBuilder2.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(18.0f, 4.0f);
                            pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(6.0f, 13.0f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(18.0f, 20.02f);
                            pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                            pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPath(vectorBuilder2, pathBuilder2.nodes, solidColor2);
                            shareIcon = vectorBuilder2.build();
                            ShareIcon.icon = shareIcon;
                        }
                        // The share icon goes through the same ActionIcon as favourite, with
                        // onShareClick and the same flags.
                        ProductCardKt.ActionIcon(productEntity, shareIcon, onShareClick, composerImpl, actionFlags);
                        composerImpl.endReplaceGroup();
                    }
                    // The weight passed below is the constant 1.0, so this check passes and the
                    // spacer is always created.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // With start arrangement, this weighted spacer takes the leftover row width,
                    // so the caller's content lands at the row's end after the icons.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
                    // Caller content is the last child of the action row and receives the same
                    // zero change flags as the other slots.
                    this.content.invoke(composerImpl, zero);
                    // Closes the action row, then the card column; the sticker list that follows
                    // becomes the second child of the outer box.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    Product product7;
                    List<Sticker> stickers;
                    if (productEntity != null && (product7 = productEntity.getProduct()) != null) {
                        stickers = product7.getStickers();
                    } else {
                        stickers = null;
                    }
                    // A missing product or sticker list becomes an empty list, so StickerList
                    // always receives a non-null list.
                    List stickerList = stickers == null ? EmptyList.INSTANCE : stickers;
                    Modifier stickersModifier = PaddingKt.padding(modifierCompanion, smallSpacing);
                    // Stickers are aligned top-start within the outer box with padding 8, so they
                    // overlay the card's top-left corner; onClick is passed through for them.
                    StickersKt.StickerList(stickerList, BoxScopeInstance.INSTANCE.align(stickersModifier, topStart), false, this.onClick, composerImpl, 384, 0);
                    // Closes the outer box and then the root column, matching the two outermost
                    // startReusableNode calls.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // Runs when the flags allow skipping; nothing is emitted and the previous
                    // output stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for classId 1: no layout is built here, and the stored values are cast back
            // to the types the String/TextFormat constructor took.
            default: {
                Composer composer = (Composer) obj;
                // Bit 1 is ORed in before updateChangedFlags adjusts the mask. For example,
                // changed 6 becomes 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The arguments follow the same order as the classId-1 constructor, with the
                // Composer and adjusted flags appended at the end.
                VerifiedUserAuthenticationSelectComposables.ExpandableVerificationCard((String) this.headerOrTitle, (TextFormat) this.trailingOrFormat, (Drawable) this.productOrDrawable, this.stretch, (List) this.priceClickOrItems, (Function0) this.favoriteClickOrFirstAction, (Function0) this.compareClickOrSecondAction, (String) this.shareClickOrLabel, (String) this.compareStateOrText, this.onClick, this.content, composer, updatedFlags);
                return unit;
            }
        }
    }
}
