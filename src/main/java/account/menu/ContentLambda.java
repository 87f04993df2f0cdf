/*
 * Emits one of several Compose UI pieces, picked by id, as a two-argument function. invoke
 * switches on id, casts the captured first and second values to the types that case expects, and
 * mostly hands them to a composable from the account, comparison, product detail, delivery or
 * shared UI packages. In Composer cases arg1 is the Composer and arg2 an Integer change mask; case
 * 10 instead takes a Float fraction and a PackedSize and only writes two states. Cases 9, 15 and
 * 23 build layout nodes inline: start a node, create or reuse it, set measure policy, locals, key
 * hash and modifier, emit children, then end it.
 */
package account.menu;

import app.ui.content.SwitchingInvoker;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorBuilder;

import app.comparison.ComparisonComposablesKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.comparison.strings.ComparisonStrings;

import app.productdetail.ui.HowItWorkKt;
import app.productdetail.ui.ItemState;
import app.productdetail.ui.ProductBuySectionKt;
import app.productdetail.ui.ProductDetailComposables;
import app.productdetail.ui.ProductDetailImageKt;
import app.productdetail.ui.ProductDetailSectionsKt;
import app.productdetail.ui.ProductIntentMapper;

import app.delivery.ui.AddressDeliveryComposables;
import app.delivery.ui.DayClickLambda;
import app.delivery.ui.DeliveryScreens;
import app.delivery.ui.DeliveryStepScreens;
import app.delivery.ui.DeliveryTimeScreens;
import app.delivery.ui.DeliveryTimeZipAction;
import app.delivery.ui.DispatchLambda;
import app.delivery.ui.HourClickLambda;

import app.ui.compose2.ComponentsKt;

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo;
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest;
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup;
import cz.pridador.base.api.gallery.navigation.model.GalleryImage;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryAddress;
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryOptions;
import cz.pridador.base.lib.comparison.model.data.ComparisonTab;
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs;
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContent;
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePrice;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDescription;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFooter;
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariant;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonParams;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;
import app.alza.button.ResIdImage;
import app.alza.button.StartImage;

import app.ui2.ComposeUtils;
import app.ui2.CopyButtonComposable;
import app.ui2.IconFactory;
import app.ui2.ImageComposablesKt;
import app.ui2.InfoIconCache;

import java.util.List;

import app.resource.LocalizedText;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.node.NodeCallback;
import ui.node.NodeFactory;
import ui.node.NodeSetter;
import ui.node.UiNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import layout.RowScopeImpl;
import androidx.compose.foundation.layout.LayoutWeightElement;

import material.IconKt;
import app.cart.collect.TextCalls;

import graphics.ColorValue;
import graphics.SolidBrush;
import graphics.TintFilter;
import graphics.painter.IconPainter;

import app.theme.color.ColorTheme;
import app.theme.local.ThemeColorsLocal;
import app.theme.local.ThemeTypographyLocal;

import kotlin.Unit;

import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;

import text.StyledText;
import androidx.compose.ui.text.TextStyle;

import app.richtext.TextFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.texts2.LocalizedStrings;
import checkout.delivery.DeliveryFormStrings;
import app.resources2.DrawableResources;
import resources.StringResources;
import androidx.compose.ui.ComposedModifierKt;
import helpers.ComposeHelpers;
import app.preconditions.Preconditions;
import platform.ClipboardHandle;
import unit.PackedSize;

/** Composable content lambda; {@link #id} selects which piece of UI is emitted. */
public final class ContentLambda implements Function2 {
  /**
   * Chooses the branch of invoke; any value outside 0 to 28 falls to the default branch, which
   * renders OptionalMenu.
   */
  public final int id;
  /**
   * Captured value whose runtime type depends on id; a mismatch surfaces as a ClassCastException
   * at the cast in invoke.
   */
  public final Object first;
  /**
   * Second captured value, also typed per id; in several cases it is a click or action callback,
   * in others a state, modifier or data object.
   */
  public final Object second;

  /**
   * Argument order here is first, id, second; the other constructor takes first, second, an
   * ignored int, then id, so callers must match the order they use.
   */
  public ContentLambda(Object first, int id, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    int id = this.id;
    // Sentinel compared with rememberedValue in cases 3 and 28 to detect a slot that has never
    // been filled, so the lambda is created on first composition.
    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    Modifier.Companion baseModifier = Modifier.Companion;
    // Only read in case 28, where it becomes the notSkippable value when the low two bits of the
    // change mask equal 2.
    boolean fallback = false;
    Unit unit = Unit.INSTANCE;
    Object second = this.second;
    Object first = this.first;
    // Each case reads arg1 and arg2 with fixed casts, so the caller must pass the argument types
    // that id expects or the cast throws.
    switch (id) {
      case 0: {
        AccountUserInfo accountUserInfo = (AccountUserInfo) first;
        Function1 onAction = (Function1) second;
        // The cast of arg2 to Integer throws if arg2 is not an Integer; its value is not used
        // here, and a fixed updateChangedFlags value is passed down instead.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Delegates entirely; the same shape (cast both captured values, pass them plus the
        // Composer) repeats in most of the following cases.
        AccountHeaderKt.showUserInfo(accountUserInfo, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 1: {
        ComparisonTab comparisonTab = (ComparisonTab) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ComparisonComposablesKt.ComparisonTabItem(comparisonTab, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 2: {
        ComparisonGroup comparisonGroup = (ComparisonGroup) first;
        LazyListState comparisonGroupContent = (LazyListState) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ComparisonComposablesKt.ComparisonGroupSection(comparisonGroup, comparisonGroupContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 3: {
        Iterable iterable = (ComparisonTabs) first;
        Function1 onTabClick = (Function1) second;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        // Low two bits equal to 2 make notSkippable false; shouldExecute then decides, together
        // with bit 0, whether to run the body or skip to the group end.
        boolean notSkippable = (changedFlags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(notSkippable, changedFlags & 1)) {
          // Each iteration reads the next remembered slot in order, one per tab, so the slot used
          // by a tab depends on its position in the iteration.
          for (ComparisonTab comparisonTab : (Iterable<ComparisonTab>) iterable) {
            // The non-short-circuit or calls changed for both values on every pass, so the
            // Composer records both comparisons whatever the first one returns.
            boolean changed = impl.changed(onTabClick) | impl.changed(comparisonTab);
            Object rememberedValue = impl.rememberedValue();
            if (changed || rememberedValue == empty) {
              // A new click lambda bound to onTabClick and this tab is built only when either
              // input changed or the slot was empty; otherwise the stored one is reused.
              rememberedValue = new SwitchingInvoker(onTabClick, 5, comparisonTab);
              impl.updateRememberedValue(rememberedValue);
            }
            // Passing 0 as the change mask makes the item compare its own inputs rather than
            // inherit change information from this loop.
            ComparisonComposablesKt.ComparisonTabItem(comparisonTab, (Function0) rememberedValue, impl, 0);
          }
        } else {
          // Taken when the Composer reports this group can be skipped; the previously emitted tabs
          // stay as they were.
          impl.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        HowItWorkContent howItWorkContent = (HowItWorkContent) first;
        Function1 onAction = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        HowItWorkKt.HowItWorkDescription(howItWorkContent, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 5: {
        ButtonParams buttonParams = (ButtonParams) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductBuySectionKt.ActionButton(buttonParams, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 6: {
        ProductDescription productDescription = (ProductDescription) first;
        ItemState itemState = (ItemState) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailSectionsKt.ProductDescriptionSection(productDescription, itemState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 7: {
        Modifier modifier = (Modifier) first;
        ProductDetailFooter productDetailFooter = (ProductDetailFooter) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailSectionsKt.ProductFooter(modifier, productDetailFooter, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 8: {
        GalleryImage galleryImage = (GalleryImage) first;
        Function1 onImageClick = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailImageKt.ProductDetailImage(galleryImage, onImageClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 9: {
        IconPainter iconPainter = (IconPainter) first;
        LocalizedText label = (LocalizedText) second;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        boolean notSkippable = (changedFlags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(notSkippable, changedFlags & 1)) {
          // Vertical column whose children are spaced 4 apart and centered horizontally; it holds
          // a 24-size icon above the label.
          MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(4), Alignment.Companion.getCenterHorizontally(), impl, 54);
          long keyHash = impl.getCompositeKeyHashCode();
          // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for example
          // 0x0000000100000002 becomes 1 ^ 2 = 3.
          int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
          CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
          // Materializes the plain Modifier chain against the current Composer before it is stored
          // on the node.
          Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, baseModifier);
          UiNode.Companion.getClass();
          NodeFactory factory = ComposeUiNode.Companion.getConstructor();
          impl.startNode();
          // On first composition the node is created from the factory; on recomposition the
          // existing node is reused and only the setters below update it.
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          // The setter calls only push values into the node; the column's children follow after
          // them and the node is closed by endNode.
          ComposerUtils.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
          ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
          ComposerUtils.setCompositeKeyHash(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
          ComposerUtils.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
          ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), impl);
          IconKt.Icon(iconPainter, null, SizeKt.size(baseModifier, 24), 0L, impl, 440, 8);
          // Text uses the Body1Medium style from the current typography local and resolves the
          // LocalizedText through the Composer.
          TextCalls.Text(StringResources.getString(label, impl), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, ((AlzaTextTypography) impl.consume(ThemeTypographyLocal.LocalTypography)).getBody1Medium(), impl, 0, 0, 131070);
          impl.endNode();
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        State sizeState = (State) first;
        State visibleSizeState = (State) second;
        // This branch takes no Composer: arg1 is a progress fraction and arg2 the measured size,
        // and both targets are expected to be MutableState.
        float fraction = (Float) arg1;
        // sizeState always receives the full size; only visibleSizeState is gated, e.g. fraction
        // 0.05 stores 0 while fraction 0.5 stores size.packedValue unchanged.
        PackedSize size = (PackedSize) arg2;
        ((MutableState) sizeState).setValue(size);
        // Below a tenth of the progress the visible size collapses to zero.
        long visibleSize = fraction < 0.1 ? 0L : size.packedValue;
        ((MutableState) visibleSizeState).setValue(new PackedSize(visibleSize));
        return unit;
      }
      case 11: {
        TextFormat textFormat = (TextFormat) first;
        ItemState itemState = (ItemState) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailSectionsKt.Ingredients(textFormat, itemState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 12: {
        AppAction appAction = (AppAction) first;
        ProductIntentMapper intentMapper = (ProductIntentMapper) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailComposables.showAppAction(appAction, intentMapper, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 13: {
        AlternativePrice alternativePrice = (AlternativePrice) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailComposables.showPriceAction(alternativePrice, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 14: {
        ProductDetailVariant productDetailVariant = (ProductDetailVariant) first;
        Function1 onVariantClick = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ProductDetailSectionsKt.ProductDetailVariantItem(productDetailVariant, onVariantClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 15: {
        ProductVariant productVariant = (ProductVariant) first;
        ProductVariantValue productVariantValue = (ProductVariantValue) second;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        boolean notSkippable = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(notSkippable, forceFlag)) {
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          float padding = 16;
          // The row is padded 16 horizontally and 12 vertically; the same 16 is reused below as
          // the spacer width and the info icon size.
          Modifier rowModifier = PaddingKt.padding(baseModifier, padding, 12);
          MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
          long rowKeyHash = impl.getCompositeKeyHashCode();
          int rowCompoundKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
          CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
          Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, rowModifier);
          UiNode.Companion.getClass();
          NodeFactory factory = ComposeUiNode.Companion.getConstructor();
          // Opens the outer row node; it is closed only at the final endNode, after the column,
          // the optional notice and the trailing icon.
          impl.startNode();
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
          ComposerUtils.set(rowPolicy, setMeasurePolicy, impl);
          NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
          ComposerUtils.set(rowLocalMap, setLocalMap, impl);
          Integer rowHash = rowCompoundKeyHash;
          NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          ComposerUtils.setCompositeKeyHash(impl, rowHash, setCompositeKeyHash);
          NodeCallback onDeactivatedCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
          ComposerUtils.reconcile(onDeactivatedCheck, impl);
          NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
          ComposerUtils.set(rowMaterialized, setModifier, impl);
          // Icon URL comes from the variant's group icon; if that is null it falls back to the
          // selected value's style icon, and is null when both are missing or no value is given.
          String parameterTypeGroupIcon = productVariant.getParameterTypeGroupIcon();
          if (parameterTypeGroupIcon == null) {
            if (productVariantValue != null) {
              parameterTypeGroupIcon = productVariantValue.getParameterStyleIconUrl();
            } else {
              parameterTypeGroupIcon = null;
            }
          }
          TintFilter tintFilter;
          // Tinting applies only when the group icon exists; an icon taken from the value is drawn
          // without a tint filter.
          if (productVariant.getParameterTypeGroupIcon() != null) {
            // Both branches open a replace group so the Composer can tell the tinted and untinted
            // paths apart between recompositions.
            impl.startReplaceGroup(830334380);
            long tintColor = ((ColorTheme) impl.consume(ThemeColorsLocal.LocalColors)).getBlue500_0d7_KjU();
            tintFilter = new TintFilter(tintColor, 5);
            impl.endReplaceGroup();
          } else {
            impl.startReplaceGroup(-29400206);
            impl.endReplaceGroup();
            tintFilter = null;
          }
          float iconSize = 24;
          ImageComposablesKt.UrlImage(SizeKt.size(baseModifier, iconSize), parameterTypeGroupIcon, null, null, null, null, null, 0.0F, tintFilter, impl,
              196614, 476);
          // RowScopeImpl supplies the row-only modifiers, such as weight, for children of the row
          // opened above.
          RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
          ComposeUtils.rowSpacer(rowScope, padding, impl, 54);
          // Weight 1 with fill true lets the text column take the width left after the icon,
          // spacer, optional notice and trailing icon.
          Modifier columnModifier = rowScope.weight(baseModifier, 1.0F, true);
          MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
          long columnKeyHash = impl.getCompositeKeyHashCode();
          int columnCompoundKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
          CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
          Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, columnModifier);
          // The column reuses the factory and setters fetched for the row, since both are
          // ComposeUiNode layouts.
          impl.startNode();
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          ComposerUtils.set(columnPolicy, setMeasurePolicy, impl);
          ComposerUtils.set(columnLocalMap, setLocalMap, impl);
          // Sets the column's key hash and applies the deactivated-node check in one helper call,
          // replacing the two separate calls used for the row.
          ComposeHelpers.setKeyHashAndInit(columnCompoundKeyHash, impl, setCompositeKeyHash, impl, onDeactivatedCheck);
          ComposerUtils.set(columnMaterialized, setModifier, impl);
          String parameterTypeName = productVariant.getParameterTypeName();
          CompositionLocal localTypography = ThemeTypographyLocal.LocalTypography;
          TextStyle body2Regular = ((AlzaTextTypography) impl.consume(localTypography)).getBody2Regular();
          CompositionLocal localColors = ThemeColorsLocal.LocalColors;
          // Parameter name in Body2Regular with the primary text color, then a 4-high spacer, then
          // the value in Body1Bold with the secondary color.
          TextCalls.Text(parameterTypeName, null, ((ColorTheme) impl.consume(localColors)).getText().getPrimary(), null, 0L, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, body2Regular, impl, 0, 0, 131066);
          float smallGap = 4;
          androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.height(baseModifier, smallGap), impl, 0);
          String parameterValue;
          if (productVariantValue != null) {
            parameterValue = productVariantValue.getParameterValue();
          } else {
            parameterValue = null;
          }
          // A missing value or a null parameter value both display as an empty string, so Text
          // never receives null.
          String valueText = parameterValue == null ? "" : parameterValue;
          TextStyle body1Bold = ((AlzaTextTypography) impl.consume(localTypography)).getBody1Bold();
          TextCalls.Text(valueText, null, ((ColorTheme) impl.consume(localColors)).getText().getSecondary(), null, 0L, null, null, 0L, null, null, 0L, 0,
              false, 0, 0, null, body1Bold, impl, 0, 0, 131066);
          // Closes the column only; the notice and trailing icon that follow are still children of
          // the row.
          impl.endNode();
          // For invalidated variants a notice is added: an info icon, a 4-wide spacer, the check
          // text and an 8-wide spacer.
          if (productVariant.getInvalidated()) {
            impl.startReplaceGroup(-28613611);
            ImageVector infoIcon = InfoIconCache.icon;
            // The vector is built once and kept in InfoIconCache.icon; later compositions read the
            // cached instance and skip the path building.
            if (infoIcon == null) {
              VectorBuilder builder = new VectorBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
              int fillType = VectorKt.getDefaultFillType();
              long black = ColorValue.BLACK;
              SolidBrush brush = new SolidBrush(black);
              PathBuilder pathBuilder = ComposeHelpers.startPath(12.0F, 2.0F);
              pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
              pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
              pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
              pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
              pathBuilder.close();
              pathBuilder.moveTo(12.0F, 17.0F);
              pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
              pathBuilder.verticalLineToRelative(-4.0F);
              pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
              pathBuilder.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
              pathBuilder.verticalLineToRelative(4.0F);
              pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
              pathBuilder.close();
              pathBuilder.moveTo(13.0F, 9.0F);
              pathBuilder.horizontalLineToRelative(-2.0F);
              pathBuilder.lineTo(11.0F, 7.0F);
              pathBuilder.horizontalLineToRelative(2.0F);
              pathBuilder.verticalLineToRelative(2.0F);
              pathBuilder.close();
              VectorBuilder.addPath(builder, pathBuilder.nodes, brush);
              // Builds the ImageVector from the accumulated path nodes filled with a solid black
              // brush; the icon call below passes its own tint color.
              infoIcon = builder.build();
              InfoIconCache.icon = infoIcon;
            }
            long noticeColor = ((ColorTheme) impl.consume(localColors)).getText().getTertiary();
            // Info icon drawn at size 16 in the tertiary text color, matching the notice text that
            // follows.
            IconKt.Icon(infoIcon, null, SizeKt.size(baseModifier, padding), noticeColor, impl, 432, 0);
            ComposeUtils.rowSpacer(rowScope, smallGap, impl, 54);
            String notice = StringResources.getString(LocalizedStrings.check, impl);
            TextStyle body1Regular = ((AlzaTextTypography) impl.consume(localTypography)).getBody1Regular();
            TextCalls.Text(notice, null, ((ColorTheme) impl.consume(localColors)).getText().getTertiary(), null, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, body1Regular, impl, 0, 0, 131066);
            ComposeUtils.rowSpacer(rowScope, 8, impl, 54);
          } else {
            // The non-invalidated path opens an empty replace group so group structure stays
            // consistent whether or not the notice is shown.
            impl.startReplaceGroup(-38422569);
          }
          // Closes whichever replace group the branch above opened.
          impl.endReplaceGroup();
          // Trailing icon at size 24, colored with the theme's blue, always drawn at the end of
          // the row whatever the variant state.
          ImageVector trailingIcon = IconFactory.createIcon();
          long trailingColor = ((ColorTheme) impl.consume(localColors)).getBlue500_0d7_KjU();
          IconKt.Icon(trailingIcon, null, SizeKt.size(baseModifier, iconSize), trailingColor, impl, 432, 0);
          impl.endNode();
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      case 16: {
        StyledText styledText = (StyledText) first;
        ClipboardHandle clipboard = (ClipboardHandle) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        CopyButtonComposable.copyButton(styledText, clipboard, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return unit;
      }
      case 17: {
        AddressDeliveryStep.ConfirmAddress confirmAddress = (AddressDeliveryStep.ConfirmAddress) first;
        Function1 onAction = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        AddressDeliveryComposables.ConfirmAddressContent(confirmAddress, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return unit;
      }
      case 18: {
        List list = (List) first;
        HourClickLambda onHourClick = (HourClickLambda) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryTimeScreens.HourSlots(list, onHourClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 19: {
        List list = (List) first;
        DayClickLambda onDayClick = (DayClickLambda) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryTimeScreens.DayList(list, onDayClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 20: {
        DeliveryTimeFrame deliveryTimeFrame = (DeliveryTimeFrame) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryTimeScreens.DayCard(deliveryTimeFrame, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 21: {
        PrilaNorItems prilaNorItems = (PrilaNorItems) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryTimeScreens.PriceFooter(prilaNorItems, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 22: {
        AddressDeliveryStep.Time time = (AddressDeliveryStep.Time) first;
        Function1 onChangeSelection = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryStepScreens.renderDeliveryContent(time, onChangeSelection, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return unit;
      }
      case 23: {
        DeliverySuggest deliverySuggest = (DeliverySuggest) first;
        DeliveryTimeZipAction deliveryTimeZipAction = (DeliveryTimeZipAction) second;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        boolean notSkippable = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(notSkippable, forceFlag)) {
          float gap = 8;
          // Row padded 8 horizontally and 4 vertically, children spaced 8 apart and centered
          // vertically.
          Modifier rowModifier = PaddingKt.padding(baseModifier, gap, 4);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(gap), centerVertically, impl, 54);
          long keyHash = impl.getCompositeKeyHashCode();
          int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
          CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
          Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, rowModifier);
          UiNode.Companion.getClass();
          NodeFactory factory = ComposeUiNode.Companion.getConstructor();
          impl.startNode();
          if (impl.getInserting()) {
            impl.createNode(factory);
          } else {
            impl.useNode();
          }
          ComposerUtils.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
          ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
          ComposerUtils.setCompositeKeyHash(impl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
          ComposerUtils.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
          ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), impl);
          // Joins city and zip with a comma and space; for city "Brno" and zip "60200" the text is
          // "Brno, 60200".
          String str = CollectionsKt.joinToString(ArrayUtils.listOf(new String[]{deliverySuggest.getCity(), deliverySuggest.getZip()}), ", ", null,
              null, null, 62);
          if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
          }
          // The weight element gives the address text the remaining row width, leaving the change
          // button at its own size on the right.
          TextCalls.Text(str, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              null, null, impl, 0, 0, 262140);
          // The change button sits in its own replace group inside the row node.
          impl.startReplaceGroup(-646501424);
          String changeLabel = StringResources.getString(DeliveryFormStrings.changeAction, impl);
          OnlyText onlyText = new OnlyText(0, 30, changeLabel, null);
          // The button uses the tertiary style, the localized change label and
          // deliveryTimeZipAction as its click handler, with a fixed test tag for locating it.
          ButtonKt.Button(null, deliveryTimeZipAction, ButtonStyle.TERTIARY, onlyText, null, null, false, false, false, null, null, false,
              "DeliveryVariantsChangeZipButton", null, impl, 384, 384, 12273);
          impl.endReplaceGroup();
          impl.endNode();
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      case 24: {
        Modifier modifier = (Modifier) first;
        Day day = (Day) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryStepScreens.renderDay(modifier, day, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 25: {
        Modifier modifier = (Modifier) first;
        DeliveryOptions deliveryOptions = (DeliveryOptions) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryStepScreens.renderOptions(modifier, deliveryOptions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 26: {
        DeliveryAddress deliveryAddress = (DeliveryAddress) first;
        Modifier modifier = (Modifier) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryStepScreens.renderAddress(deliveryAddress, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 27: {
        AddressDeliveryStep.SelectAddress selectAddress = (AddressDeliveryStep.SelectAddress) first;
        Function1 onChange = (Function1) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        DeliveryScreens.selectAddressScreen(selectAddress, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return unit;
      }
      case 28: {
        Function0 onShow = (Function0) first;
        ComparisonAddViewModel comparisonAddViewModel = (ComparisonAddViewModel) second;
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        // When the low two bits of the mask are not 2 this is true; otherwise it takes fallback,
        // which is false.
        boolean notSkippable = (changedFlags & 3) != 2 ? true : fallback;
        int forceFlag = changedFlags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(notSkippable, forceFlag)) {
          // changedInstance compares the view model by instance, so a new view model or a new
          // onShow rebuilds the remembered click lambda.
          boolean changed = impl.changed(onShow) | impl.changedInstance(comparisonAddViewModel);
          Object rememberedValue = impl.rememberedValue();
          if (changed || rememberedValue == empty) {
            // The remembered lambda binds onShow and the view model together, so the button click
            // reaches both through one Function0.
            rememberedValue = new DispatchLambda(onShow, 2, comparisonAddViewModel);
            impl.updateRememberedValue(rememberedValue);
          }
          Function0 onClick = (Function0) rememberedValue;
          ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
          int resId = DrawableResources.icCompanyBuilding.getResId();
          // The icon color is read from the theme on each composition, so a theme change recolors
          // the building icon.
          long gray0_0d7_KjU = ((ColorTheme) impl.consume(ThemeColorsLocal.LocalColors)).getGray0_0d7_KjU();
          ColorValue iconColor = new ColorValue(gray0_0d7_KjU);
          ResIdImage resIdImage = new ResIdImage(resId, iconColor, 0.0F, 0.0F, 28);
          String label = StringResources.getString(ComparisonStrings.showButton, impl);
          // Secondary-style button with the building icon placed before the localized show label
          // and a fixed test tag for locating it.
          ButtonKt.Button(null, onClick, buttonStyle, new StartImage(resIdImage, label, null, false, 28), null, null, false, false, false,
              null, null, false, "ComparisonShowButton", null, impl, 4480, 384, 12273);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // Reached for every id not matched above, so an unexpected id renders OptionalMenu and
        // needs first to be an ImageVector and second a Function0.
        ImageVector imageVector = (ImageVector) first;
        Function0 onClick = (Function0) second;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        ComponentsKt.OptionalMenu(imageVector, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
    }
  }

  /** The third argument is not used; the last one selects the content. */
  public ContentLambda(Object first, Object second, int unused, int id) {
    // Stores the same three fields as the first constructor; the int in third position is not
    // stored.
    this.id = id;
    this.first = first;
    this.second = second;
  }
}
