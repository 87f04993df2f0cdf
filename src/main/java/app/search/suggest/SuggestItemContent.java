/*
 * Draws one row of a lazy search-suggestion list. The branch is chosen by the index field and
 * reused for every position the instance is called with. Each invoke unpacks the item scope, the
 * row position, the Composer and a flags int, works out from the flags and the Composer whether
 * the row may be skipped, and otherwise reads the KeyedItem at that position from items. Each
 * branch remembers two things in Composer slots: the suggestion text highlighted against query,
 * and a click action built from listener and the suggestion. It then passes them, with a modifier
 * and sometimes a painter, to one row composable in SearchComposeKt. Four branches draw vector
 * icons that are built on first use and kept in static fields of other classes, so later rows
 * reuse the stored vector.
 */
package app.search.suggest;

import androidx.compose.ui.platform.TestTagKt;

import app.cache.KeyedItem;

import app.comparison.ActionInvoker;

import cz.pridador.base.api.catalog.api.model.data.ArticleSuggest;
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest;
import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest;
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest;
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest;

import functional.ComposableContent4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.graphics.ColorFilter2;
import graphics.ColorValue;

import iconcache.HistoryIconCache;

import icons.IconComposablesKt;
import icons.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import icons.PathBuilder;
import icons.SearchResultEmpty;
import icons.VectorBuilder;

import camera.image.HashCombiner;
import camera.image.ViewDragCallback;

import java.util.List;

import labels.LabelFormat;

import androidx.compose.foundation.lazy.LazyItemScope;
import lazy.LazyItemScopeImpl;
import app.ui4.LazyItemScopeKt;

import lists.ItemAnimations;

import androidx.compose.ui.Modifier;

import layout.PaddingKt;

import painter.IconPainter;

import ui.indication.ErrorFactory;

import placement.AnimatedItemModifier;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import app.ui2.AccessibilityHelper;
import app.ui2.ImageComposablesKt;
import app.ui2.PageActions;
import app.ui2.ThrowingHelper;

/**
 * ComposableContent4 implementation for rendering individual suggest items.
 * The variant selects the kind of suggestion and the layout of its row.
 *
 * Invoke with 4 args: (LazyItemScope, Int, Composer, Int)
 */
public final class SuggestItemContent implements ComposableContent4 {
    /**
     * Selects the switch branch in invoke. Values 0 through 6 each have their own layout, and any
     * other value, negative ones included, falls to the default article branch.
     */
    public final int index;
    /**
     * Rows looked up by the position argument. Each element must be a KeyedItem whose item field
     * has the type the chosen branch casts to, or invoke throws ClassCastException. A position
     * outside the list throws IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Text matched against each suggestion by highlightMatches. A change in it, as reported by
     * Composer.changed, forces the highlighted string to be recomputed in every branch.
     */
    public final String query;
    /**
     * Callback captured by every click action object. When Composer.changed reports it as
     * different, the remembered action is rebuilt on that pass.
     */
    public final Function1 listener;

    /**
     * Parameters come in the order index, query, items, listener, which differs from the field
     * order, so positional callers must follow this signature.
     */
    public SuggestItemContent(int index, String query, List items, Function1 listener) {
        this.index = index;
        this.items = items;
        this.query = query;
        this.listener = listener;
    }

    /**
     * p1 must be a LazyItemScope, and p3 the Composer. p2 and p4 may be any Number, read through
     * intValue, so a Long or Double is narrowed to int. Unit.INSTANCE is returned from each
     * branch, whether the row was skipped or drawn.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The switch reads the constructor-fixed index, not the position, so one instance renders
        // one kind of suggestion for every row it serves.
        switch (index) {
            // Product suggestion drawn by SuggestProductRow, with an animated item modifier and
            // the first ProductSuggestAction variant.
            case 0:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_0 = (LazyItemScope) p1;
                    // Row position in items, also appended to the test tag built below.
                    int i_1 = ((Number) p2).intValue();
                    Composer composer_2 = (Composer) p3;
                    int i_3 = ((Number) p4).intValue();
                    // The bits masked by 6 carry the caller's report on the scope argument. When
                    // they are zero, the Composer is asked, and the result stores 4 if the scope
                    // changed or 2 if not. Otherwise the caller's bits are kept unchanged.
                    int changed_4;
                    if ((i_3 & 6) == 0) {
                        changed_4 = i_3 | ((((Composer) composer_2).changed(lazyItemScope_0) ? 4 : 2));
                    } else {
                        changed_4 = i_3;
                    }
                    // Same scheme for the position, in the bits masked by 48, storing 32 for
                    // changed or 16 for unchanged.
                    if ((i_3 & 48) == 0) {
                        changed_4 |= (((Composer) composer_2).changed(i_1) ? 32 : 16);
                    }
                    int changed_5 = changed_4;
                    // 147 keeps bits 1, 2, 16 and 128, and the result equals 146 only when both
                    // unchanged codes and bit 128 are set and bit 1 is clear. With p4 = 0 and
                    // nothing changed, the flags are 2 | 16 = 18, and 18 & 147 = 18, not 146, so
                    // shouldExecute receives true and the row is drawn.
                    if (!((Composer) composer_2).shouldExecute((changed_5 & 147) != 146, (changed_5 & 1))) {
                        ((Composer) composer_2).skipToGroupEnd();
                    } else {
                        // Fetched only on the drawing path, so a skipped row never reads items.
                        // The replaceable group opened next has a key unique to this branch and is
                        // closed before the branch returns, with no early exit in between.
                        KeyedItem item_6 = (KeyedItem) items.get(i_1);
                        ((Composer) composer_2).startReplaceableGroup(-485262261);
                        ProductSuggest product_suggest_7 = (ProductSuggest) item_6.item;
                        // The highlight is recomputed only when the product text or query changed,
                        // or the slot is still empty on first composition. Otherwise the stored
                        // AnnotatedString is reused.
                        boolean changed_9 = ((Composer) composer_2).changed(product_suggest_7.getText());
                        boolean changed_10 = ((Composer) composer_2).changed(query);
                        Object rememberedValue$iv_11 = ((Composer) composer_2).rememberedValue();
                        if (changed_9 || changed_10 || rememberedValue$iv_11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_12 = SearchComposeKt.highlightMatches(product_suggest_7.getText(), query);
                            ((Composer) composer_2).updateRememberedValue(highlightMatches_12);
                            rememberedValue$iv_11 = highlightMatches_12;
                        }
                        // The cast holds because the slot only ever receives the highlightMatches
                        // result.
                        AnnotatedString it_13 = (AnnotatedString) rememberedValue$iv_11;
                        // This branch builds the tag through LabelFormat.withIndex, while the
                        // other tagged branches concatenate the prefix and the position directly.
                        String str_16 = LabelFormat.withIndex("SuggestProductItem", i_1);
                        // The same four arguments build the fade-out spec below, so enter and exit
                        // use one spring configuration.
                        FiniteAnimationSpec fadeIn_14 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // x and y of 1 packed into one long
                        long offset_15 = 1;
                        // Both halves hold 1: 1 & 0xffffffffL is 1 and 1 << 32 is 4294967296, so
                        // the packed argument is 4294967297, which is 0x0000000100000001.
                        FiniteAnimationSpec placement_17 = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, offset_15 & 0xffffffffL | offset_15 << 32);
                        FiniteAnimationSpec fadeOut_18 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // Casts the scope to LazyItemScopeImpl, so this branch requires that
                        // concrete scope and throws ClassCastException for any other
                        // LazyItemScope.
                        AnimatedItemModifier animateItem_19 = ItemAnimations.animateItem((LazyItemScopeImpl) lazyItemScope_0, fadeIn_14, placement_17, fadeOut_18);
                        // The action is rebuilt only when listener or the product object changes,
                        // so the row keeps the same Function0 instance across recompositions
                        // otherwise.
                        boolean changed_20 = ((Composer) composer_2).changed(listener);
                        boolean changed_21 = ((Composer) composer_2).changed(product_suggest_7);
                        Object rememberedValue$iv_22 = ((Composer) composer_2).rememberedValue();
                        if (changed_20 || changed_21 || rememberedValue$iv_22 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Trailing 0 selects the first ProductSuggestAction variant; branch 6
                            // builds the same class with 1.
                            Object productSuggestAction_23 = new ProductSuggestAction(listener, product_suggest_7, 0);
                            ((Composer) composer_2).updateRememberedValue(productSuggestAction_23);
                            rememberedValue$iv_22 = productSuggestAction_23;
                        }
                        // Unlike the SearchSuggestText branches, this row receives the product
                        // object itself along with the highlighted text and the tag.
                        SearchComposeKt.SuggestProductRow(animateItem_19, product_suggest_7, it_13, str_16, (Function0) rememberedValue$iv_22, composer_2, 0);
                        ((Composer) composer_2).endReplaceableGroup(false);
                    }
                    // Returned on both the skip path and the drawing path.
                    return Unit.INSTANCE;
                }
            // Article suggestion with no icon, drawn by SearchSuggestRowWithDefaults inside a
            // tagged and padded modifier, with ArticleSuggestAction variant 0.
            case 1:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_24 = (LazyItemScope) p1;
                    int i_25 = ((Number) p2).intValue();
                    Composer composer_26 = (Composer) p3;
                    int i_27 = ((Number) p4).intValue();
                    int changed_28;
                    if ((i_27 & 6) == 0) {
                        // The ternary is written inverted compared with branch 0 but yields the
                        // same codes: 2 when unchanged, 4 when changed.
                        changed_28 = i_27 | ((!((Composer) composer_26).changed(lazyItemScope_24) ? 2 : 4));
                    } else {
                        changed_28 = i_27;
                    }
                    if ((i_27 & 48) == 0) {
                        // Likewise inverted, still storing 16 for an unchanged position and 32 for
                        // a changed one.
                        changed_28 |= ((!((Composer) composer_26).changed(i_25) ? 16 : 32));
                    }
                    int changed_29 = changed_28;
                    // Same skip test as branch 0: only a masked value of exactly 146 skips the
                    // row.
                    if (!((Composer) composer_26).shouldExecute((changed_29 & 147) != 146, (changed_29 & 1))) {
                        ((Composer) composer_26).skipToGroupEnd();
                    } else {
                        // Read after the skip check. The group key opened next differs from every
                        // other branch, so each branch keeps its own slots.
                        KeyedItem item_30 = (KeyedItem) items.get(i_25);
                        ((Composer) composer_26).startReplaceableGroup(732289416);
                        // The row must hold an ArticleSuggest here; branch 1 and the default
                        // branch are the two article layouts.
                        ArticleSuggest article_suggest_31 = (ArticleSuggest) item_30.item;
                        // Text and query changes are checked separately and combined with OR, so
                        // either one alone triggers a new highlight.
                        boolean changed_33 = ((Composer) composer_26).changed(article_suggest_31.getText());
                        boolean changed_34 = ((Composer) composer_26).changed(query);
                        Object rememberedValue$iv_35 = ((Composer) composer_26).rememberedValue();
                        if (changed_33 || changed_34 || rememberedValue$iv_35 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_36 = SearchComposeKt.highlightMatches(article_suggest_31.getText(), query);
                            ((Composer) composer_26).updateRememberedValue(highlightMatches_36);
                            rememberedValue$iv_35 = highlightMatches_36;
                        }
                        AnnotatedString it_37 = (AnnotatedString) rememberedValue$iv_35;
                        // For position 3 the tag is SuggestArticleItem3.
                        String str_38 = "SuggestArticleItem" + i_25;
                        // The test tag is applied first, then symmetric padding of 16 and 2, and
                        // the chain is passed with the scope to itemModifier. No LazyItemScopeImpl
                        // cast happens here, so any LazyItemScope works for this branch.
                        Modifier then_39 = LazyItemScopeKt.itemModifier(lazyItemScope_24, PaddingKt.paddingSymmetric(TestTagKt.testTag(Modifier.Companion, str_38), 16, 2));
                        boolean changed_42 = ((Composer) composer_26).changed(listener);
                        boolean changed_43 = ((Composer) composer_26).changed(article_suggest_31);
                        Object rememberedValue$iv_44 = ((Composer) composer_26).rememberedValue();
                        if (changed_42 || changed_43 || rememberedValue$iv_44 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 0 of ArticleSuggestAction; the default branch uses variant 1
                            // with a different row composable.
                            Object articleSuggestAction_45 = new ArticleSuggestAction(listener, article_suggest_31, 0);
                            ((Composer) composer_26).updateRememberedValue(articleSuggestAction_45);
                            rememberedValue$iv_44 = articleSuggestAction_45;
                        }
                        // Receives modifier, highlighted text and action but no painter, which
                        // sets this branch apart from the icon branches.
                        SearchComposeKt.SearchSuggestRowWithDefaults(then_39, it_37, (Function0) rememberedValue$iv_44, composer_26, 0);
                        ((Composer) composer_26).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Category suggestion with the vector named Rounded.FolderCopy and an ActionInvoker
            // carrying the constant 19.
            case 2:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_46 = (LazyItemScope) p1;
                    int i_47 = ((Number) p2).intValue();
                    Composer composer_48 = (Composer) p3;
                    int i_49 = ((Number) p4).intValue();
                    int changed_50;
                    if ((i_49 & 6) == 0) {
                        changed_50 = i_49 | ((!((Composer) composer_48).changed(lazyItemScope_46) ? 2 : 4));
                    } else {
                        changed_50 = i_49;
                    }
                    if ((i_49 & 48) == 0) {
                        changed_50 |= (((Composer) composer_48).changed(i_47) ? 32 : 16);
                    }
                    int changed_51 = changed_50;
                    if (!((Composer) composer_48).shouldExecute((changed_51 & 147) != 146, (changed_51 & 1))) {
                        ((Composer) composer_48).skipToGroupEnd();
                    } else {
                        KeyedItem item_52 = (KeyedItem) items.get(i_47);
                        ((Composer) composer_48).startReplaceableGroup(-1814477688);
                        // The cast requires a CategorySuggest; a different suggestion type at this
                        // position throws ClassCastException before any slot is read.
                        CategorySuggest category_suggest_53 = (CategorySuggest) item_52.item;
                        boolean changed_55 = ((Composer) composer_48).changed(category_suggest_53.getText());
                        boolean changed_56 = ((Composer) composer_48).changed(query);
                        Object rememberedValue$iv_57 = ((Composer) composer_48).rememberedValue();
                        if (changed_55 || changed_56 || rememberedValue$iv_57 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_58 = SearchComposeKt.highlightMatches(category_suggest_53.getText(), query);
                            ((Composer) composer_48).updateRememberedValue(highlightMatches_58);
                            rememberedValue$iv_57 = highlightMatches_58;
                        }
                        // Ready for the row; the icon is resolved next and does not depend on the
                        // text.
                        AnnotatedString it_59 = (AnnotatedString) rememberedValue$iv_57;
                        // icon is built once and cached
                        ImageVector icon = ViewDragCallback.folderCopy;
                        // A null field means no earlier rendering built this icon. Once assigned,
                        // this code never clears it, so the path construction below runs only on
                        // the renderings that find it null.
                        if (icon == null) {
                            // The arguments after the name are identical in all four vector
                            // builders in this class.
                            VectorBuilder builder = new VectorBuilder("Rounded.FolderCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconDefaults.fillType;
                            long black;
                            // The black value is kept in a local so the second path's ColorFilter2
                            // reuses exactly the same color.
                            ColorFilter2 fill = new ColorFilter2(black = ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(2.0F, 6.0F);
                            path.lineTo(2.0F, 6.0F);
                            path.curveTo(1.45F, 6.0F, 1.0F, 6.45F, 1.0F, 7.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(0.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(7.0F);
                            path.curveTo(3.0F, 6.45F, 2.55F, 6.0F, 2.0F, 6.0F);
                            path.close();
                            // Adds the first filled path. This icon is the only one made of two
                            // separate paths, each added with its own fill object of the same
                            // color.
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            ColorFilter2 fill2 = new ColorFilter2(black);
                            PathBuilder path2 = new PathBuilder(0);
                            path2.moveTo(21.0F, 4.0F);
                            path2.horizontalLineToRelative(-7.0F);
                            path2.lineToRelative(-1.41F, -1.41F);
                            path2.curveTo(12.21F, 2.21F, 11.7F, 2.0F, 11.17F, 2.0F);
                            path2.horizontalLineTo(7.0F);
                            path2.curveTo(5.9F, 2.0F, 5.01F, 2.9F, 5.01F, 4.0F);
                            path2.lineTo(5.0F, 15.0F);
                            path2.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path2.horizontalLineToRelative(14.0F);
                            path2.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path2.verticalLineTo(6.0F);
                            path2.curveTo(23.0F, 4.9F, 22.1F, 4.0F, 21.0F, 4.0F);
                            path2.close();
                            // Second path added after the first, so it is drawn above it where
                            // they overlap.
                            VectorBuilder.addPath(builder, path2.nodes, fill2);
                            // The static field is written only after build returns, so this code
                            // stores only a finished ImageVector.
                            icon = builder.build();
                            ViewDragCallback.folderCopy = icon;
                        }
                        // The painter is requested from the composer on every drawing pass,
                        // whether the icon was just built or taken from the field.
                        SearchResultEmpty rememberIconPainter_60 = IconComposablesKt.rememberIconPainter(icon, composer_48);
                        FiniteAnimationSpec fadeIn_61 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // x and y of 1 packed into one long
                        long offset_62 = 1;
                        // Same packed value, 4294967297, as in branch 0.
                        FiniteAnimationSpec placement_63 = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, offset_62 & 0xffffffffL | offset_62 << 32);
                        FiniteAnimationSpec fadeOut_64 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // Needs the LazyItemScopeImpl cast, like branch 0.
                        AnimatedItemModifier animateItem_62 = ItemAnimations.animateItem((LazyItemScopeImpl) lazyItemScope_46, fadeIn_61, placement_63, fadeOut_64);
                        boolean changed_65 = ((Composer) composer_48).changed(listener);
                        boolean changed_66 = ((Composer) composer_48).changed(category_suggest_53);
                        Object rememberedValue$iv_67 = ((Composer) composer_48).rememberedValue();
                        if (changed_65 || changed_66 || rememberedValue$iv_67 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ActionInvoker receives listener, the constant 19 and the category.
                            // Branch 5 uses the same class with 18 and a producer, and nothing
                            // else differs in how the two are built.
                            Object actionInvoker_68 = new ActionInvoker(listener, 19, category_suggest_53);
                            ((Composer) composer_48).updateRememberedValue(actionInvoker_68);
                            rememberedValue$iv_67 = actionInvoker_68;
                        }
                        // Modifier, painter, highlighted text and action, followed by the 64 and 0
                        // passed identically by all five SearchSuggestText callers.
                        SearchComposeKt.SearchSuggestText(animateItem_62, rememberIconPainter_60, it_59, (Function0) rememberedValue$iv_67, composer_48, 64, 0);
                        ((Composer) composer_48).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Phrase suggestion with the vector named Rounded.History and PhraseSuggestClickAction
            // variant 0.
            case 3:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_69 = (LazyItemScope) p1;
                    int i_70 = ((Number) p2).intValue();
                    Composer composer_71 = (Composer) p3;
                    int i_72 = ((Number) p4).intValue();
                    int changed_73;
                    if ((i_72 & 6) == 0) {
                        changed_73 = i_72 | ((((Composer) composer_71).changed(lazyItemScope_69) ? 4 : 2));
                    } else {
                        changed_73 = i_72;
                    }
                    if ((i_72 & 48) == 0) {
                        changed_73 |= (((Composer) composer_71).changed(i_70) ? 32 : 16);
                    }
                    int changed_74 = changed_73;
                    if (!((Composer) composer_71).shouldExecute((changed_74 & 147) != 146, (changed_74 & 1))) {
                        ((Composer) composer_71).skipToGroupEnd();
                    } else {
                        KeyedItem item_75 = (KeyedItem) items.get(i_70);
                        ((Composer) composer_71).startReplaceableGroup(-953890080);
                        // Branches 3 and 4 both cast to PhraseSuggest, so the caller's choice of
                        // index alone decides which icon and action variant a phrase gets.
                        PhraseSuggest phrase_suggest_76 = (PhraseSuggest) item_75.item;
                        boolean changed_78 = ((Composer) composer_71).changed(phrase_suggest_76.getText());
                        boolean changed_79 = ((Composer) composer_71).changed(query);
                        Object rememberedValue$iv_80 = ((Composer) composer_71).rememberedValue();
                        if (changed_78 || changed_79 || rememberedValue$iv_80 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_81 = SearchComposeKt.highlightMatches(phrase_suggest_76.getText(), query);
                            ((Composer) composer_71).updateRememberedValue(highlightMatches_81);
                            rememberedValue$iv_80 = highlightMatches_81;
                        }
                        AnnotatedString it_82 = (AnnotatedString) rememberedValue$iv_80;
                        // icon is built once and cached
                        ImageVector icon = HistoryIconCache.historyIcon;
                        // Cached in HistoryIconCache.historyIcon, apart from the other three icon
                        // fields, so each icon is built independently on its own first use.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconDefaults.fillType;
                            ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
                            // Starts the path through ErrorFactory.startPath at 13.26, 3, while
                            // the other icons create a PathBuilder and call moveTo themselves.
                            PathBuilder path = ErrorFactory.startPath(13.26F, 3.0F);
                            path.curveTo(8.17F, 2.86F, 4.0F, 6.95F, 4.0F, 12.0F);
                            path.lineTo(2.21F, 12.0F);
                            path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                            path.lineToRelative(2.79F, 2.8F);
                            path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                            path.lineToRelative(2.79F, -2.8F);
                            path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                            path.lineTo(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
                            path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
                            path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                            path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
                            path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
                            path.curveToRelative(-0.42F, 0.42F, -0.39F, 1.13F, 0.08F, 1.49F);
                            path.curveTo(9.0F, 20.29F, 10.91F, 21.0F, 13.0F, 21.0F);
                            path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                            path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
                            path.close();
                            // The close just before this ends the first subpath. The moveTo starts
                            // a second one inside the same path, sharing its single fill.
                            path.moveTo(12.75F, 8.0F);
                            path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
                            path.verticalLineToRelative(3.68F);
                            path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
                            path.lineToRelative(3.12F, 1.85F);
                            path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
                            path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
                            path.lineToRelative(-2.88F, -1.71F);
                            path.verticalLineToRelative(-3.4F);
                            path.curveToRelative(0.0F, -0.4F, -0.34F, -0.74F, -0.75F, -0.74F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Stored only after build, so later renderings of any phrase row at
                            // index 3 skip straight to the painter.
                            HistoryIconCache.historyIcon = icon;
                        }
                        SearchResultEmpty rememberIconPainter_83 = IconComposablesKt.rememberIconPainter(icon, composer_71);
                        FiniteAnimationSpec fadeIn_85 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // x and y of 1 packed into one long
                        long offset_86 = 1;
                        FiniteAnimationSpec placement_87 = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, offset_86 & 0xffffffffL | offset_86 << 32);
                        FiniteAnimationSpec fadeOut_84 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // Scope cast to LazyItemScopeImpl here too, so branch 3 has the same scope
                        // requirement as branches 0, 2, 4 and 5.
                        AnimatedItemModifier remember_84 = ItemAnimations.animateItem((LazyItemScopeImpl) lazyItemScope_69, fadeIn_85, placement_87, fadeOut_84);
                        boolean changed_88 = ((Composer) composer_71).changed(listener);
                        boolean changed_89 = ((Composer) composer_71).changed(phrase_suggest_76);
                        Object rememberedValue$iv_90 = ((Composer) composer_71).rememberedValue();
                        if (changed_88 || changed_89 || rememberedValue$iv_90 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 0 of PhraseSuggestClickAction; branch 4 builds the same
                            // class around the same PhraseSuggest type with variant 1.
                            Object phraseSuggestClickAction_91 = new PhraseSuggestClickAction(listener, phrase_suggest_76, 0);
                            ((Composer) composer_71).updateRememberedValue(phraseSuggestClickAction_91);
                            rememberedValue$iv_90 = phraseSuggestClickAction_91;
                        }
                        // Same call shape as branches 2, 4, 5, 6 and the default; only the painter
                        // and action differ.
                        SearchComposeKt.SearchSuggestText(remember_84, rememberIconPainter_83, it_82, (Function0) rememberedValue$iv_90, composer_71, 64, 0);
                        ((Composer) composer_71).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Second phrase layout: the same highlight and animation as branch 3, but the vector
            // named Rounded.Search and action variant 1.
            case 4:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_92 = (LazyItemScope) p1;
                    int i_93 = ((Number) p2).intValue();
                    Composer composer_94 = (Composer) p3;
                    int i_95 = ((Number) p4).intValue();
                    int changed_96;
                    if ((i_95 & 6) == 0) {
                        changed_96 = i_95 | ((((Composer) composer_94).changed(lazyItemScope_92) ? 4 : 2));
                    } else {
                        changed_96 = i_95;
                    }
                    if ((i_95 & 48) == 0) {
                        changed_96 |= (((Composer) composer_94).changed(i_93) ? 32 : 16);
                    }
                    int changed_97 = changed_96;
                    if (!((Composer) composer_94).shouldExecute((changed_97 & 147) != 146, (changed_97 & 1))) {
                        ((Composer) composer_94).skipToGroupEnd();
                    } else {
                        // Its own group key keeps these slots apart from branch 3's, although both
                        // remember the same kinds of values in the same order.
                        KeyedItem item_98 = (KeyedItem) items.get(i_93);
                        ((Composer) composer_94).startReplaceableGroup(-870489814);
                        PhraseSuggest phrase_suggest_99 = (PhraseSuggest) item_98.item;
                        boolean changed_101 = ((Composer) composer_94).changed(phrase_suggest_99.getText());
                        boolean changed_102 = ((Composer) composer_94).changed(query);
                        Object rememberedValue$iv_103 = ((Composer) composer_94).rememberedValue();
                        if (changed_101 || changed_102 || rememberedValue$iv_103 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_104 = SearchComposeKt.highlightMatches(phrase_suggest_99.getText(), query);
                            ((Composer) composer_94).updateRememberedValue(highlightMatches_104);
                            rememberedValue$iv_103 = highlightMatches_104;
                        }
                        AnnotatedString it_105 = (AnnotatedString) rememberedValue$iv_103;
                        // icon is built once and cached
                        ImageVector icon = PageActions.searchIcon;
                        // The search icon lives in PageActions.searchIcon and, like the others, is
                        // built only when that field is still null.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconDefaults.fillType;
                            ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(15.5F, 14.0F);
                            path.horizontalLineToRelative(-0.79F);
                            path.lineToRelative(-0.28F, -0.27F);
                            path.curveToRelative(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
                            path.curveToRelative(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
                            path.curveToRelative(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
                            path.curveToRelative(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
                            path.curveToRelative(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
                            path.lineToRelative(0.27F, 0.28F);
                            path.verticalLineToRelative(0.79F);
                            path.lineToRelative(4.25F, 4.25F);
                            path.curveToRelative(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
                            path.curveToRelative(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
                            path.lineTo(15.5F, 14.0F);
                            path.close();
                            path.moveTo(9.5F, 14.0F);
                            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            // Each reflectiveCurveTo mirrors the previous control point, so these
                            // three calls depend on the curveTo before them. Reordering or
                            // removing one changes every following segment.
                            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                            // Closes the inner subpath started by the moveTo above; both subpaths
                            // go into one addPath call with one fill.
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            PageActions.searchIcon = icon;
                        }
                        SearchResultEmpty rememberIconPainter_106 = IconComposablesKt.rememberIconPainter(icon, composer_94);
                        FiniteAnimationSpec fadeIn_108 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // x and y of 1 packed into one long
                        long offset_109 = 1;
                        FiniteAnimationSpec placement_110 = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, offset_109 & 0xffffffffL | offset_109 << 32);
                        FiniteAnimationSpec fadeOut_107 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        AnimatedItemModifier remember_107 = ItemAnimations.animateItem((LazyItemScopeImpl) lazyItemScope_92, fadeIn_108, placement_110, fadeOut_107);
                        boolean changed_111 = ((Composer) composer_94).changed(listener);
                        boolean changed_112 = ((Composer) composer_94).changed(phrase_suggest_99);
                        Object rememberedValue$iv_113 = ((Composer) composer_94).rememberedValue();
                        if (changed_111 || changed_112 || rememberedValue$iv_113 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Trailing 1 is the only difference from the action built in branch 3.
                            Object phraseSuggestClickAction_114 = new PhraseSuggestClickAction(listener, phrase_suggest_99, 1);
                            ((Composer) composer_94).updateRememberedValue(phraseSuggestClickAction_114);
                            rememberedValue$iv_113 = phraseSuggestClickAction_114;
                        }
                        // The remembered slot order (text, then action) matches branch 3, so the
                        // layout of slots stays the same across recompositions.
                        SearchComposeKt.SearchSuggestText(remember_107, rememberIconPainter_106, it_105, (Function0) rememberedValue$iv_113, composer_94, 64, 0);
                        ((Composer) composer_94).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Producer suggestion with the vector named Rounded.FolderSpecial and an ActionInvoker
            // carrying the constant 18.
            case 5:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_115 = (LazyItemScope) p1;
                    int i_116 = ((Number) p2).intValue();
                    Composer composer_117 = (Composer) p3;
                    int i_118 = ((Number) p4).intValue();
                    int changed_119;
                    if ((i_118 & 6) == 0) {
                        changed_119 = i_118 | ((((Composer) composer_117).changed(lazyItemScope_115) ? 4 : 2));
                    } else {
                        changed_119 = i_118;
                    }
                    if ((i_118 & 48) == 0) {
                        changed_119 |= (((Composer) composer_117).changed(i_116) ? 32 : 16);
                    }
                    int changed_120 = changed_119;
                    if (!((Composer) composer_117).shouldExecute((changed_120 & 147) != 146, (changed_120 & 1))) {
                        ((Composer) composer_117).skipToGroupEnd();
                    } else {
                        KeyedItem item_121 = (KeyedItem) items.get(i_116);
                        ((Composer) composer_117).startReplaceableGroup(-1342480186);
                        // Requires a ProducerSuggest at this position; the highlight uses its
                        // getText like every other branch.
                        ProducerSuggest producer_suggest_122 = (ProducerSuggest) item_121.item;
                        boolean changed_124 = ((Composer) composer_117).changed(producer_suggest_122.getText());
                        boolean changed_125 = ((Composer) composer_117).changed(query);
                        Object rememberedValue$iv_126 = ((Composer) composer_117).rememberedValue();
                        if (changed_124 || changed_125 || rememberedValue$iv_126 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_127 = SearchComposeKt.highlightMatches(producer_suggest_122.getText(), query);
                            ((Composer) composer_117).updateRememberedValue(highlightMatches_127);
                            rememberedValue$iv_126 = highlightMatches_127;
                        }
                        AnnotatedString it_128 = (AnnotatedString) rememberedValue$iv_126;
                        // icon is built once and cached
                        ImageVector icon = ThrowingHelper.folderSpecial;
                        // Cached in ThrowingHelper.folderSpecial and filled on the first rendering
                        // that finds it null.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.FolderSpecial", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = IconDefaults.fillType;
                            ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(20.0F, 6.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.lineToRelative(-1.41F, -1.41F);
                            path.curveTo(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(22.0F, 8.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // Starts a second subpath inside the same path after the close above,
                            // so outline and inner shape share one fill.
                            path.moveTo(16.94F, 16.41F);
                            path.lineTo(15.0F, 15.28F);
                            path.lineToRelative(-1.94F, 1.13F);
                            path.curveToRelative(-0.38F, 0.22F, -0.84F, -0.12F, -0.74F, -0.55F);
                            path.lineToRelative(0.51F, -2.2F);
                            path.lineToRelative(-1.69F, -1.46F);
                            path.curveToRelative(-0.33F, -0.29F, -0.16F, -0.84F, 0.28F, -0.88F);
                            path.lineToRelative(2.23F, -0.19F);
                            path.lineToRelative(0.88F, -2.06F);
                            path.curveToRelative(0.17F, -0.4F, 0.75F, -0.4F, 0.92F, 0.0F);
                            path.lineToRelative(0.88F, 2.06F);
                            path.lineToRelative(2.23F, 0.19F);
                            path.curveToRelative(0.44F, 0.04F, 0.62F, 0.59F, 0.28F, 0.88F);
                            path.lineToRelative(-1.69F, 1.46F);
                            path.lineToRelative(0.51F, 2.2F);
                            path.curveToRelative(0.11F, 0.43F, -0.35F, 0.77F, -0.72F, 0.55F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ThrowingHelper.folderSpecial = icon;
                        }
                        SearchResultEmpty rememberIconPainter_129 = IconComposablesKt.rememberIconPainter(icon, composer_117);
                        FiniteAnimationSpec fadeIn_131 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        // x and y of 1 packed into one long
                        long offset_132 = 1;
                        // The operands are written in the opposite order, but OR is commutative,
                        // so the packed value is the same 4294967297 as elsewhere.
                        FiniteAnimationSpec placement_130 = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, offset_132 << 32 | offset_132 & 0xffffffffL);
                        FiniteAnimationSpec fadeOut_130 = HashCombiner.spring(0.0f, 400.0f, null, 5);
                        AnimatedItemModifier remember_130 = ItemAnimations.animateItem((LazyItemScopeImpl) lazyItemScope_115, fadeIn_131, placement_130, fadeOut_130);
                        boolean changed_133 = ((Composer) composer_117).changed(listener);
                        boolean changed_134 = ((Composer) composer_117).changed(producer_suggest_122);
                        Object rememberedValue$iv_135 = ((Composer) composer_117).rememberedValue();
                        if (changed_133 || changed_134 || rememberedValue$iv_135 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The constant 18 here, and 19 in branch 2, are the only constructor
                            // arguments that tell the two ActionInvoker uses apart besides the
                            // item.
                            Object actionInvoker_136 = new ActionInvoker(listener, 18, producer_suggest_122);
                            ((Composer) composer_117).updateRememberedValue(actionInvoker_136);
                            rememberedValue$iv_135 = actionInvoker_136;
                        }
                        // Same 64 and 0 trailing arguments as the other SearchSuggestText calls.
                        SearchComposeKt.SearchSuggestText(remember_130, rememberIconPainter_129, it_128, (Function0) rememberedValue$iv_135, composer_117, 64, 0);
                        ((Composer) composer_117).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Product suggestion shown with an image from the suggestion's URL instead of a vector
            // icon, drawn by SearchSuggestText.
            case 6:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_137 = (LazyItemScope) p1;
                    int i_138 = ((Number) p2).intValue();
                    Composer composer_139 = (Composer) p3;
                    int i_140 = ((Number) p4).intValue();
                    int changed_141;
                    if ((i_140 & 6) == 0) {
                        changed_141 = i_140 | ((((Composer) composer_139).changed(lazyItemScope_137) ? 4 : 2));
                    } else {
                        changed_141 = i_140;
                    }
                    if ((i_140 & 48) == 0) {
                        changed_141 |= (((Composer) composer_139).changed(i_138) ? 32 : 16);
                    }
                    int changed_142 = changed_141;
                    if (!((Composer) composer_139).shouldExecute((changed_142 & 147) != 146, (changed_142 & 1))) {
                        ((Composer) composer_139).skipToGroupEnd();
                    } else {
                        KeyedItem item_143 = (KeyedItem) items.get(i_138);
                        ((Composer) composer_139).startReplaceableGroup(-725300392);
                        // Same ProductSuggest type as branch 0, but rendered through a different
                        // row composable and modifier.
                        ProductSuggest product_suggest_144 = (ProductSuggest) item_143.item;
                        boolean changed_146 = ((Composer) composer_139).changed(product_suggest_144.getText());
                        boolean changed_147 = ((Composer) composer_139).changed(query);
                        Object rememberedValue$iv_148 = ((Composer) composer_139).rememberedValue();
                        if (changed_146 || changed_147 || rememberedValue$iv_148 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_149 = SearchComposeKt.highlightMatches(product_suggest_144.getText(), query);
                            ((Composer) composer_139).updateRememberedValue(highlightMatches_149);
                            rememberedValue$iv_148 = highlightMatches_149;
                        }
                        AnnotatedString it_150 = (AnnotatedString) rememberedValue$iv_148;
                        // asPainter is given getImageUrl and called on every drawing pass. No
                        // static field is involved, unlike the vector branches.
                        IconPainter asPainter_151 = ImageComposablesKt.asPainter(product_suggest_144.getImageUrl(), null, null, composer_139, 0, 62);
                        // Plain concatenation, so position 0 gives SuggestProductItem0.
                        String str_153 = "SuggestProductItem" + i_138;
                        // Only the test tag and itemModifier, with no padding and no animateItem,
                        // so this branch needs no LazyItemScopeImpl cast.
                        Modifier then_154 = LazyItemScopeKt.itemModifier(lazyItemScope_137, TestTagKt.testTag(Modifier.Companion, str_153));
                        boolean changed_157 = ((Composer) composer_139).changed(listener);
                        boolean changed_158 = ((Composer) composer_139).changed(product_suggest_144);
                        Object rememberedValue$iv_159 = ((Composer) composer_139).rememberedValue();
                        if (changed_157 || changed_158 || rememberedValue$iv_159 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 1 of ProductSuggestAction, differing from branch 0 only in
                            // this constant.
                            Object productSuggestAction_160 = new ProductSuggestAction(listener, product_suggest_144, 1);
                            ((Composer) composer_139).updateRememberedValue(productSuggestAction_160);
                            rememberedValue$iv_159 = productSuggestAction_160;
                        }
                        // An IconPainter takes the place where other callers pass the
                        // SearchResultEmpty from rememberIconPainter, so SearchSuggestText accepts
                        // both.
                        SearchComposeKt.SearchSuggestText(then_154, asPainter_151, it_150, (Function0) rememberedValue$iv_159, composer_139, 64, 0);
                        ((Composer) composer_139).endReplaceableGroup(false);
                    }
                    return Unit.INSTANCE;
                }
            // Any index outside 0 to 6 lands here: an article suggestion with the vector named
            // Rounded.Newspaper and ArticleSuggestAction variant 1.
            default:
                {
                    // LazyItemScope, Int, Composer, Int
                    LazyItemScope lazyItemScope_161 = (LazyItemScope) p1;
                    int i_162 = ((Number) p2).intValue();
                    Composer composer_163 = (Composer) p3;
                    int i_164 = ((Number) p4).intValue();
                    int changed_165;
                    if ((i_164 & 6) == 0) {
                        changed_165 = i_164 | ((((Composer) composer_163).changed(lazyItemScope_161) ? 4 : 2));
                    } else {
                        changed_165 = i_164;
                    }
                    if ((i_164 & 48) == 0) {
                        // Inverted ternary with the same outcome: 16 for an unchanged position, 32
                        // for a changed one.
                        changed_165 |= ((!((Composer) composer_163).changed(i_162) ? 16 : 32));
                    }
                    int changed_166 = changed_165;
                    if (!((Composer) composer_163).shouldExecute((changed_166 & 147) != 146, (changed_166 & 1))) {
                        ((Composer) composer_163).skipToGroupEnd();
                    } else {
                        // As in branch 1, the element must wrap an ArticleSuggest, or the cast two
                        // lines below throws.
                        KeyedItem from_167 = (KeyedItem) items.get(i_162);
                        ((Composer) composer_163).startReplaceableGroup(-251035060);
                        ArticleSuggest article_suggest_168 = (ArticleSuggest) from_167.item;
                        boolean changed_170 = ((Composer) composer_163).changed(article_suggest_168.getText());
                        boolean changed_171 = ((Composer) composer_163).changed(query);
                        Object rememberedValue$iv_172 = ((Composer) composer_163).rememberedValue();
                        if (changed_170 || changed_171 || rememberedValue$iv_172 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Object highlightMatches_173 = SearchComposeKt.highlightMatches(article_suggest_168.getText(), query);
                            ((Composer) composer_163).updateRememberedValue(highlightMatches_173);
                            rememberedValue$iv_172 = highlightMatches_173;
                        }
                        AnnotatedString it_174 = (AnnotatedString) rememberedValue$iv_172;
                        // icon is built once and cached
                        ImageVector icon = AccessibilityHelper.newspaperIcon;
                        // Stored in AccessibilityHelper.newspaperIcon and built only when that
                        // field is still null.
                        if (icon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconDefaults.fillType;
                            ColorFilter2 fill = new ColorFilter2(ColorValue.BLACK);
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(21.15F, 3.85F);
                            path.lineToRelative(-0.82F, 0.82F);
                            path.lineToRelative(-0.95F, -0.96F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                            path.lineTo(17.0F, 4.67F);
                            path.lineToRelative(-0.96F, -0.96F);
                            path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                            path.lineToRelative(-0.95F, 0.96F);
                            path.lineToRelative(-0.96F, -0.96F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineToRelative(-0.96F, 0.96F);
                            path.lineTo(9.38F, 3.71F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.42F, 0.0F);
                            path.lineTo(7.0F, 4.67F);
                            path.lineTo(6.04F, 3.71F);
                            path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                            path.lineTo(3.67F, 4.67F);
                            path.lineTo(2.85F, 3.85F);
                            path.curveTo(2.54F, 3.54F, 2.0F, 3.76F, 2.0F, 4.21F);
                            path.verticalLineTo(19.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.lineToRelative(16.0F, 0.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(4.21F);
                            path.curveTo(22.0F, 3.76F, 21.46F, 3.54F, 21.15F, 3.85F);
                            path.close();
                            // After the outer outline, four closed rectangles follow, each started
                            // by its own moveTo and drawn in the same path with one fill.
                            path.moveTo(11.0F, 19.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(20.0F, 19.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(20.0F, 15.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(15.0F);
                            path.close();
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Written after build, like the other three icon fields.
                            AccessibilityHelper.newspaperIcon = icon;
                        }
                        SearchResultEmpty rememberIconPainter_175 = IconComposablesKt.rememberIconPainter(icon, composer_163);
                        String str_176 = "SuggestArticleItem" + i_162;
                        // Tagged SuggestArticleItem plus the position, the same prefix as branch
                        // 1, but without the padding that branch adds.
                        Modifier then_177 = LazyItemScopeKt.itemModifier(lazyItemScope_161, TestTagKt.testTag(Modifier.Companion, str_176));
                        boolean changed_180 = ((Composer) composer_163).changed(listener);
                        boolean changed_181 = ((Composer) composer_163).changed(article_suggest_168);
                        Object rememberedValue$iv_182 = ((Composer) composer_163).rememberedValue();
                        if (changed_180 || changed_181 || rememberedValue$iv_182 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Variant 1 of ArticleSuggestAction; branch 1 uses 0 and
                            // SearchSuggestRowWithDefaults instead.
                            Object articleSuggestAction_183 = new ArticleSuggestAction(listener, article_suggest_168, 1);
                            ((Composer) composer_163).updateRememberedValue(articleSuggestAction_183);
                            rememberedValue$iv_182 = articleSuggestAction_183;
                        }
                        // Same argument shape as the other SearchSuggestText callers, with the
                        // newspaper painter and article action.
                        SearchComposeKt.SearchSuggestText(then_177, rememberIconPainter_175, it_174, (Function0) rememberedValue$iv_182, composer_163, 64, 0);
                        ((Composer) composer_163).endReplaceableGroup(false);
                    }
                    // Last exit of invoke; like every branch it returns Unit.INSTANCE after
                    // skipping or drawing.
                    return Unit.INSTANCE;
                }
        }
    }
}
