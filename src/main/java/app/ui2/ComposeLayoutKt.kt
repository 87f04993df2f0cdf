/*
 * Builds a multi-browse carousel on a horizontal pager, plus a row that shows an icon beside a
 * line of text. The suppress annotation lets this file reach carousel members that the Material3
 * library keeps internal. drawSectionWithPainter turns a preferred item width into a keyline
 * function, and drawVerticalSection turns that function into a page size and snap position for
 * HorizontalPager. On the text side, drawTextWithPainter wraps the string, drawTextBlock turns the
 * painter into an Image, and drawTextRow places that image before or after the Text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselDefaults
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.material3.carousel.CarouselPageSize
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineSnapPosition
import androidx.compose.material3.carousel.multiBrowseKeylineList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.navigation.compose.Side

/**
 * Lays out carousel pages from a keyline function. Start and end padding shape the page size and
 * the keylines, while top and bottom padding go straight to the pager.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun drawVerticalSection(
    carouselHost: CarouselState,
    itemContent: (availableSpace: Float, itemSpacing: Float) -> KeylineList,
    alignment: PaddingValues,
    modifier: Modifier,
    itemSpacing: Dp,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    content: @Composable CarouselItemScope.(itemIndex: Int) -> Unit,
) {
    // Start padding is resolved against the layout direction, so in right-to-left layouts it is
    // the right edge. For example, 16.dp at density 2 becomes 32f px on the next line.
    val xAnimateFactor = alignment.calculateStartPadding(LocalLayoutDirection.current)
    val xAnimMaxValue = with(LocalDensity.current) { xAnimateFactor.toPx() }
    val yAnimateFactor = alignment.calculateEndPadding(LocalLayoutDirection.current)
    val yAnimMaxValue = with(LocalDensity.current) { yAnimateFactor.toPx() }
    // The only key is the itemContent instance, so a new CarouselPageSize is built only when that
    // lambda changes. A change to padding or density alone reuses the one already remembered, with
    // its old pixel values.
    val pageLayout = remember(itemContent) {
        CarouselPageSize(itemContent, xAnimMaxValue, yAnimMaxValue)
    }
    // Snap offsets are read from the same pageLayout, so the pages settle where their keylines put
    // them.
    val pageSpec = KeylineSnapPosition(pageLayout)
    // beyondViewportPageCount = 2 keeps two pages composed past each edge of the viewport, so
    // items entering from the side already exist before they scroll in.
    HorizontalPager(
        state = carouselHost.pagerState,
        modifier = modifier.semantics {},
        // Start and end padding go into the page size; the pager only gets top and bottom padding
        contentPadding = PaddingValues(
            top = alignment.calculateTopPadding(),
            bottom = alignment.calculateBottomPadding(),
        ),
        pageSize = pageLayout,
        beyondViewportPageCount = 2,
        pageSpacing = itemSpacing,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        snapPosition = pageSpec,
    ) { page ->
        CarouselPageItem(carouselHost, pageLayout, page, content)
    }
}

// Carousel whose keylines are computed from the preferred item width
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun drawSectionWithPainter(
    carouselHost: CarouselState,
    preferredItemWidth: Dp,
    modifier: Modifier,
    itemSpacing: Dp,
    flingBehavior: TargetedFlingBehavior = CarouselDefaults.singleAdvanceFlingBehavior(state = carouselHost),
    userScrollEnabled: Boolean = true,
    minSmallItemWidth: Dp = CarouselDefaults.MinSmallItemSize,
    maxSmallItemWidth: Dp = CarouselDefaults.MaxSmallItemSize,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable CarouselItemScope.(itemIndex: Int) -> Unit,
) {
    // The Density is captured here so the lambda can convert dp to px later, when the page size
    // calls it outside composition.
    val offsetScope: Density = LocalDensity.current
    // The remember keys are density, preferred width and state, so a change to minSmallItemWidth
    // or maxSmallItemWidth alone keeps the old lambda. The page count is read each time the lambda
    // runs, so it always reflects the current pager.
    val itemContent: (Float, Float) -> KeylineList = remember(offsetScope, preferredItemWidth, carouselHost) {
        { availableSpace, itemSpacingPx ->
            with(offsetScope) {
                // availableSpace and itemSpacingPx arrive in px from the caller, and the three
                // widths are converted with the captured density, so every input to the keyline
                // math shares one unit.
                multiBrowseKeylineList(
                    this,
                    availableSpace,
                    preferredItemWidth.toPx(),
                    itemSpacingPx,
                    carouselHost.pagerState.pageCount,
                    minSmallItemWidth.toPx(),
                    maxSmallItemWidth.toPx(),
                )
            }
        }
    }
    // contentPadding is passed on as alignment. Its start and end sides feed the page size, and
    // its top and bottom sides go to the pager.
    drawVerticalSection(
        carouselHost = carouselHost,
        itemContent = itemContent,
        alignment = contentPadding,
        modifier = modifier,
        itemSpacing = itemSpacing,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

// =============================================================================
// Text with icon
// =============================================================================

@Composable
fun drawTextWithPainter(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    colorFilter: ColorFilter?,
    iconSize: Dp? = null,
    iconPosition: Side = Side.START,
    iconSpacing: Dp = 10.dp,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // The plain string becomes an AnnotatedString with no spans, so plain and styled text share
    // the single drawTextBlock path.
    drawTextBlock(
        modifier = modifier,
        text = AnnotatedString(text),
        painter = painter,
        colorFilter = colorFilter,
        iconSize = iconSize,
        iconPosition = iconPosition,
        iconSpacing = iconSpacing,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Builds the icon as an Image with contentDescription null, which makes it decorative to
 * accessibility services. A null iconSize leaves the Image at the painter's intrinsic size.
 */
@Composable
internal fun drawTextBlock(
    modifier: Modifier,
    text: AnnotatedString,
    painter: Painter,
    colorFilter: ColorFilter?,
    iconSize: Dp?,
    iconPosition: Side = Side.START,
    iconSpacing: Dp,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    val composable: @Composable () -> Unit = {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier,
            colorFilter = colorFilter,
        )
    }
    // Every text setting is forwarded unchanged, and the icon goes in only as a composable slot,
    // so drawTextRow does not need to know about painters.
    drawTextRow(
        text = text,
        modifier = modifier,
        iconSpacing = iconSpacing,
        icon = composable,
        iconPosition = iconPosition,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Places an icon slot and a Text in a Row. Only the Row gets the caller's modifier.
 */
@Composable
internal fun drawTextRow(
    text: AnnotatedString,
    modifier: Modifier,
    iconSpacing: Dp,
    icon: @Composable () -> Unit,
    iconPosition: Side,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
) {
    // spacedBy puts iconSpacing between neighbouring children, so one gap separates the icon from
    // the text. Both children are centred vertically, so an icon taller than the text sits at the
    // text's middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(iconSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only START and END place the icon. For any other Side value, the Row holds only the
        // text.
        if (iconPosition == Side.START) {
            icon()
        }
        // The text uses the Material (not Material3) Text. Explicit values such as color and
        // fontSize override the matching fields of style when they are specified. Its modifier is
        // a bare Modifier, so sizing and padding belong on the Row.
        androidx.compose.material.Text(
            text = text,
            modifier = Modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
        // This check runs after the Text, so END puts the icon to the right in left-to-right
        // layouts and to the left in right-to-left ones.
        if (iconPosition == Side.END) {
            icon()
        }
    }
}
