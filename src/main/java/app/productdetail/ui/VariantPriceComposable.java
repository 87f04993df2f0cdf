/*
 * Renders one product variant as a column padded by 16, with three parts. First comes a line with
 * the variant's value in bold primary text, followed by its price difference in regular secondary
 * text when present. Next comes an availability label whose text and colour both come from the
 * variant's Availability. Last comes one tertiary-coloured line for each incompatible parameter.
 * invoke receives the Composer and the change flags, and skips the whole body when the flags and
 * the composer allow it. Typography and colours are read from composition locals on each
 * composition, so theme changes reach the row when it recomposes.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.measure.NodeFactory;
import app.common.util.ErrorHandler;
import app.resource.LocalizedText;
import app.texts2.LocalizedStrings;
import resources.StringResources;
import app.cart.collect.TextCalls;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import androidx.compose.ui.text.font.FontWeight;
import app.serialization.factory.AnnotatedStringBuilder;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds only the variant to show. invoke is the composable body, called with the Composer and an
 * Integer of change flags.
 */
public final class VariantPriceComposable implements Function2 {
    public final ProductVariantValue productVariantValue;

    public VariantPriceComposable(ProductVariantValue productVariantValue) {
        this.productVariantValue = productVariantValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composerArgument = (Composer)object;
        final int integerValue = ((Number)object2).intValue();
        // Low bits equal to 2 allow skipping. For example, flags 2 give shouldRender false, while
        // flags 1 give true with forceFlag 1.
        final boolean shouldRender = (integerValue & 3) != 2;
        final int forceFlag = integerValue & 1;
        final Composer composer = (Composer)composerArgument;
        // When execution is not needed, skipToGroupEnd in the else branch keeps the composer
        // positioned after this body's content.
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier modifier = PaddingKt.padding(modifierCompanion, 16);
            final ProductVariantValue productVariantValue = this.productVariantValue;
            final MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final long keyHash = composer.getCompositeKeyHashCode();
            // Long.hashCode of the composite key
            final int keyHashCode = (int)(keyHash ^ keyHash >>> 32);
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ErrorHandler.materialize(modifier, composer);
            final NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates a layout node only while inserting and reuses the existing one on
            // recomposition. This node stays open until endNode at the end of the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // before any child text is emitted.
            ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ComposerUtils.set(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            ComposerUtils.setCompositeKeyHash(composer, keyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            ComposerUtils.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            // Groups the work of building the annotated string; it is closed after
            // toAnnotatedString.
            composer.startReplaceGroup(-22545236);
            final AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder();
            final CompositionLocal localTypography = ThemeTypographyKey.LOCAL_TYPOGRAPHY;
            final FontWeight boldFontWeight = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Bold().spanStyle.fontWeight;
            final long boldFontSize = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Bold().spanStyle.fontSize;
            final long boldLetterSpacing = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Bold().spanStyle.letterSpacing;
            final CompositionLocal localColors = AccountTheme.LOCAL_COLORS;
            final long valueColor = ((ColorTheme)composer.consume(localColors)).getText().primary();
            // pushStyle returns an index that pop must receive. The finally block keeps the style
            // stack balanced even if append throws.
            final int valueStyleIndex = annotatedStringBuilder.pushStyle(new SpanStyle(valueColor, boldFontSize, boldFontWeight, null, null, null, null, boldLetterSpacing, null, null, null, 0L, null, null, 65400));
            try {
                annotatedStringBuilder.append(productVariantValue.getParameterValue());
            } finally {
                annotatedStringBuilder.pop(valueStyleIndex);
            }
            final String priceDifferenceText = productVariantValue.getPriceDifferenceText();
            // Each branch opens a group with its own key, so the with-price and without-price
            // shapes never share slots. Both are closed by the single endReplaceGroup that
            // follows.
            if (priceDifferenceText == null) {
                composer.startReplaceGroup(1402309990);
            } else {
                composer.startReplaceGroup(1402309991);
                // The space keeps the value and the price difference from running together, for
                // example "128 GB" and "+500" become "128 GB +500".
                annotatedStringBuilder.appendText(" ");
                final FontWeight regularFontWeight = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Regular().spanStyle.fontWeight;
                final long regularFontSize = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Regular().spanStyle.fontSize;
                final long regularLetterSpacing = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Regular().spanStyle.letterSpacing;
                final long priceColor = ((ColorTheme)composer.consume(localColors)).getText().secondary();
                final int priceStyleIndex = annotatedStringBuilder.pushStyle(new SpanStyle(priceColor, regularFontSize, regularFontWeight, null, null, null, null, regularLetterSpacing, null, null, null, 0L, null, null,
                        65400));
                try {
                    annotatedStringBuilder.appendText(priceDifferenceText);
                } finally {
                    annotatedStringBuilder.pop(priceStyleIndex);
                }
            }
            composer.endReplaceGroup();
            final AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
            composer.endReplaceGroup();
            // The combined value-and-price line is drawn with default styling arguments, because
            // its styles are already carried in the spans.
            TextCalls.Text(annotatedString, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
            composer.startReplaceGroup(-22490717);
            final LocalizedText defaultLabel = LocalizedStrings.defaultLabel;
            final ProductVariantValue.Availability availability = productVariantValue.getAvailability();
            // The mapping turns the enum ordinal into a case number, so the cases do not depend on
            // the enum's declaration order. An entry of 0 falls to default and throws.
            final int[] switchMap = AvailabilityMapping.$SwitchMap$cz$alza$base$lib$product$detail$model$variants$data$ProductVariantValue$Availability;
            LocalizedText availabilityLabel;
            // Case 1 maps to preOrderAlt, 2 to inStock, 3 to currentlyUnavailable, 4 to preOrder
            // and 5 to availableToOrder. The label is resolved to text inside its own group.
            switch (switchMap[availability.ordinal()]) {
                case 1:
                    availabilityLabel = LocalizedStrings.preOrderAlt;
                    break;
                case 2:
                    availabilityLabel = LocalizedStrings.inStock;
                    break;
                case 3:
                    availabilityLabel = LocalizedStrings.currentlyUnavailable;
                    break;
                case 4:
                    availabilityLabel = LocalizedStrings.preOrder;
                    break;
                case 5:
                    availabilityLabel = LocalizedStrings.availableToOrder;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            final String availabilityText = StringResources.getString(availabilityLabel, composer);
            composer.endReplaceGroup();
            final TextStyle body1Regular = ((AlzaTextTypography)composer.consume(localTypography)).getBody1Regular();
            final ColorTheme colorTheme = (ColorTheme)composer.consume(localColors);
            long availabilityColor;
            // Repeats the same mapping to choose the colour, so each label keeps a fixed colour.
            // Cases 1 and 3 are red, case 2 uses the positive colour, and cases 4 and 5 are blue.
            switch (switchMap[productVariantValue.getAvailability().ordinal()]) {
                case 1:
                    availabilityColor = colorTheme.getRed500_0d7_KjU();
                    break;
                case 2:
                    availabilityColor = colorTheme.getPositiveColor();
                    break;
                case 3:
                    availabilityColor = colorTheme.getRed500_0d7_KjU();
                    break;
                case 4:
                    availabilityColor = colorTheme.getBlue500_0d7_KjU();
                    break;
                case 5:
                    availabilityColor = colorTheme.getBlue500_0d7_KjU();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The availability text is drawn in the body1 regular style, with the chosen colour
            // passed separately.
            TextCalls.Text(availabilityText, null, availabilityColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    body1Regular, composer, 0, 0, 131066);
            composer.startReplaceGroup(-22446528);
            // Emits one text per incompatible parameter, in list order, each spaced by a padding
            // of 8. An empty list leaves the group with no children.
            for (String incompatibleParameter : productVariantValue.getIncompatibleParameters()) {
                final CompositionLocal typographyLocal = ThemeTypographyKey.LOCAL_TYPOGRAPHY;
                final TextStyle parameterStyle = ((AlzaTextTypography)composer.consume(typographyLocal)).getBody1Regular();
                final long parameterFontSize = ((AlzaTextTypography)composer.consume(typographyLocal)).getBody1Regular().spanStyle.fontSize;
                final long parameterColor = ((ColorTheme)composer.consume(AccountTheme.LOCAL_COLORS)).getText().tertiary();
                TextCalls.Text(incompatibleParameter, PaddingKt.padding(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), parameterColor, null, 0L, null, null, 0L, null, null, parameterFontSize, 0, false,
                        0, 0, null, parameterStyle, composer, 48, 0, 129016);
            }
            composer.endReplaceGroup();
            // Closes the layout node opened by startReusableNode, so every child text above is
            // placed in this column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
