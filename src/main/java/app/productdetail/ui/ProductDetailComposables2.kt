/*
 * Builds the product detail screen's Compose pieces: an action row with compare and watchdog
 * toggles, an animated gallery wrapper, an image pager with a page counter and producer button,
 * and a column of round media buttons with optional count badges. Data comes in as
 * ProductDetailActions, CompareActionState.Detail, ProductDetailGalleryInfo and a ListHolder of
 * images, and every click or page change goes back out through caller-supplied lambdas. The small
 * wrappers at the top (ToggleRow, CountButton and the two composables built on them) hold the
 * shared styling that the larger sections reuse. No state is kept here except the pager state
 * inside ProductImagePager.
 */
package app.productdetail.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.alza.button.Button as AppButton
import app.alza.button.ButtonAlignment
import app.alza.button.OnlyText
import button.ButtonLabel
import app.alza.button.ButtonStyle
import button.PlainButton
import app.ui.components.ComposeWidgets
import components.CounterBadge
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailActions
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo
import cz.pridador.base.utils.action.model.data.AppAction
import image.rememberImagePainter
import app.labels2.LocalizedLabels
import app.resource.LocalizedText
import palette.Palette
import app.resources2.DrawableResources
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Flat, borderless button shared by the labeled toggles. The container stays transparent whether
 * enabled or not, and the content is drawn in the theme's primary accent colour, so only the
 * enabled flag changes how it behaves.
 */
@Composable
fun ToggleRow(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    PlainButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = LocalColorTheme.current.accent.primary,
            disabledContainerColor = Color.Transparent
        )
    ) {
        content()
    }
}

/**
 * Round 42 dp elevated button with an optional badge over its bottom-end corner. The Box lets the
 * badge overlap the button instead of being laid out beside it.
 */
@Composable
fun CountButton(
    onClick: () -> Unit,
    count: Int?,
    content: @Composable () -> Unit
) {
    Box {
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 8.dp)
                .size(42.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalColorTheme.current.button.container,
                disabledContainerColor = LocalColorTheme.current.button.disabledContainer
            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            content()
        }
        // A null count hides the badge. Any non-null value, zero included, is passed on to
        // CounterBadge.
        if (count != null) {
            CounterBadge(
                count,
                Modifier.align(Alignment.BottomEnd),
                ComposeWidgets.SECONDARY
            )
        }
    }
}

/**
 * The isSelected flag is passed as the enabled flag, so false gives a disabled toggle and true,
 * the default, gives a clickable one.
 */
@Composable
fun LabeledToggle(
    modifier: Modifier = Modifier,
    text: LocalizedText,
    imagePainter: Painter,
    isSelected: Boolean = true,
    onClick: () -> Unit
) {
    ToggleRow(
        modifier = modifier,
        onClick = onClick,
        enabled = isSelected
    ) {
        ButtonLabel(painter = imagePainter, text = text)
    }
}

/**
 * The containerColor parameter is used only as the icon tint and defaults to the theme's button
 * content colour. The amount goes straight to the badge.
 */
@Composable
fun CountedActionButton(
    imagePainter: Painter,
    containerColor: Color = LocalColorTheme.current.button.content,
    amount: Int?,
    onClick: () -> Unit
) {
    CountButton(
        onClick = onClick,
        count = amount
    ) {
        Icon(
            painter = imagePainter,
            contentDescription = null,
            tint = containerColor
        )
    }
}

/**
 * Maps each compare state to what is shown. Hidden and Loading draw nothing, Disabled draws a
 * disabled toggle, and Visible draws a clickable toggle that hands the same detail back to the
 * caller.
 */
@Composable
public fun CompareActionRow(
    modifier: Modifier = Modifier,
    detail: CompareActionState.Detail,
    onClick: (CompareActionState.Detail) -> Unit
) {
    when (detail) {
        CompareActionState.Detail.Hidden, CompareActionState.Detail.Loading -> Unit

        is CompareActionState.Detail.Disabled -> {
            // The no-op click matches the disabled toggle, which cannot be pressed.
            LabeledToggle(
                modifier = modifier,
                text = LocalizedLabels.compare,
                imagePainter = painterResource(DrawableResources.compare.resId),
                isSelected = false,
                onClick = {}
            )
        }

        is CompareActionState.Detail.Visible -> {
            LabeledToggle(
                modifier = modifier,
                text = LocalizedLabels.compare,
                imagePainter = painterResource(DrawableResources.compare.resId),
                onClick = { onClick(detail) }
            )
        }
    }
}

/**
 * When actions is null the Row is still placed with its full width and padding but has no
 * children. Otherwise it holds the compare row and the watchdog toggle, spread evenly.
 */
@Composable
public fun ProductDetailActionsSection(
    modifier: Modifier = Modifier,
    actions: ProductDetailActions?,
    onCompareClick: (CompareActionState.Detail) -> Unit,
    onWatchdogClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        if (actions != null) {
            CompareActionRow(
                detail = actions.compareState,
                onClick = onCompareClick
            )

            // The watchdog toggle is enabled only while actions.watchdogVisible is true.
            LabeledToggle(
                text = LocalizedLabels.watchdog,
                imagePainter = painterResource(DrawableResources.watchdog.resId),
                isSelected = actions.watchdogVisible,
                onClick = onWatchdogClick
            )
        }
    }
}

/**
 * Fades the gallery content whenever its info changes between present and absent.
 */
@Composable
fun ProductDetailGallery(
    info: ProductDetailGalleryInfo?,
    paddingBottom: Dp,
    onStickerClick: (Int) -> Unit,
    onThreeDimensionalModelClick: () -> Unit,
    onUserPhotosClick: () -> Unit,
    onImageChange: (Int) -> Unit,
    onImageClick: (GalleryImage) -> Unit,
    onProducerRootClick: (AppAction) -> Unit
) {
    // Because contentKey is only "is null", swapping one non-null info for another keeps the same
    // key. The content then recomposes in place without a fade, and the cross-fade runs only on a
    // null/non-null switch.
    AnimatedContent(
        targetState = info,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "productDetailGalleryInfoAnimation",
        contentKey = { it == null }
    ) { galleryInfo ->
        ProductDetailGalleryContent(
            info = galleryInfo,
            paddingBottom = paddingBottom,
            onImageChange = onImageChange,
            onImageClick = onImageClick,
            onProducerRootClick = onProducerRootClick,
            onStickerClick = onStickerClick,
            onThreeDimensionalModelClick = onThreeDimensionalModelClick,
            onUserPhotosClick = onUserPhotosClick
        )
    }
}

/**
 * Full-size remote image. Tapping it passes this image to the callback.
 */
@Composable
fun ProductDetailImage(
    image: GalleryImage,
    userPhotos: (GalleryImage) -> Unit
) {
    // The background is drawn before the padding, so it fills the whole area while the picture is
    // inset 12 dp on each side.
    Image(
        painter = rememberImagePainter(image.fullUrl),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable { userPhotos(image) }
            .background(Palette.ImageBackground, RectangleShape)
            .padding(horizontal = 12.dp)
            .testTag("ProductDetailImage")
    )
}

@Composable
public fun ProductImagePager(
    state: ListHolder,
    initialSelectedIndex: Int,
    action: AppAction?,
    onImageChange: (Int) -> Unit,
    onImageClick: (GalleryImage) -> Unit,
    onProducerRootClick: (AppAction) -> Unit
) {
    // initialPage counts only when the state is first created, and the page count is read lazily
    // from state.images.size.
    val pagerState = rememberPagerState(initialPage = initialSelectedIndex) { state.images.size }

    // Keyed on the index, this effect moves the pager to the new index whenever the caller changes
    // it after creation. On the first run it scrolls to the page the pager already shows.
    LaunchedEffect(initialSelectedIndex) {
        pagerState.scrollToPage(initialSelectedIndex)
    }

    // Restarts on every change of currentPage, including the first composition, so the caller is
    // told the starting page too.
    LaunchedEffect(pagerState.currentPage) {
        onImageChange(pagerState.currentPage)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val items = state.images
        // With no images, a gray-tinted placeholder is drawn instead of the pager, and the counter
        // below is skipped because the size is not above one.
        if (items.isEmpty()) {
            Image(
                painter = painterResource(DrawableResources.noImage.resId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                colorFilter = ColorFilter.tint(LocalColorTheme.current.gray2)
            )
        } else {
            // weight(1f) makes the pager take the height left in the Column after the bottom row
            // is measured.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                ProductDetailImage(state.images[page], onImageClick)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Palette.ImageBackground, RectangleShape)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a producer button an empty spacer keeps the page counter at the end.
            action?.let {
                // Takes the spare width so the counter is pushed to the end. The button label is
                // the action's name.
                AppButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onProducerRootClick(it) },
                    style = ButtonStyle.FLAT_SECONDARY,
                    content = OnlyText(it.name ?: ""),
                    alignment = ButtonAlignment.START,
                    testTag = "ProducerRootButton"
                )
            } ?: Spacer(Modifier)

            // The counter is 1-based: with three images, page index 0 shows "1 / 3" and index 2
            // shows "3 / 3".
            if (items.size > 1) {
                Text(
                    text = "${pagerState.currentPage + 1} / ${items.size}",
                    modifier = Modifier
                        .background(LocalColorTheme.current.gray1, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = LocalColorTheme.current.text.primary,
                    style = LocalTextTypography.current.body2Medium
                )
            }
        }
    }
}

/**
 * Stacks the 3D-model and user-photos buttons from the top with 4 dp gaps. Each is shown only when
 * its flag is true.
 */
@Composable
fun MediaButtons(
    modifier: Modifier,
    visible3dButton: Boolean,
    visibleUserPhotosButton: Boolean,
    count: Int?,
    onThreeDimensionalModelClick: () -> Unit,
    onUserPhotosClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
    ) {
        if (visible3dButton) {
            // The 3D button never shows a badge because its amount is fixed to null.
            CountedActionButton(
                imagePainter = painterResource(DrawableResources.threeDimensionalModel.resId),
                amount = null,
                onClick = onThreeDimensionalModelClick
            )
        }
        if (visibleUserPhotosButton) {
            // The user-photos button shows count as its badge, or no badge when count is null.
            CountedActionButton(
                imagePainter = painterResource(DrawableResources.userPhotos.resId),
                amount = count,
                onClick = onUserPhotosClick
            )
        }
    }
}
