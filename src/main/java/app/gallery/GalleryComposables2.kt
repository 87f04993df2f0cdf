/*
 * Builds the gallery screen from a `GalleryViewModel`. It reads the group list and two page
 * indices out of `galleryState` through `MappedFlow`s that use `PropertyGetter` ids 0, 1 and 2. It
 * paints a full-screen background, draws a viewer for each active group, and draws the header last
 * so it sits on top. The single `headerHidden` flag is shared by the viewer callbacks, the
 * background calculation and the header's visibility. The same file also holds a small
 * icon-and-text row and a review card whose shape, padding and click handling switch on `isCard`.
 */
package app.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.comparison.ActionInvoker
import app.cache.MappedFlow
import app.clicks.ClickListener
import app.effects.PayloadEmitterB
import app.flow.emit3.GalleryCallbackHandler
import app.compose.lambda.ComposeContentLambda
import app.compose.lambda.UnitActionWrapper
import app.resources2.DrawableResources
import complaint.guide.ui.StateSetterAction
import app.systembars.rememberStatusBarController
import app.theme.style.LocalColorTheme
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel

@Composable
fun GalleryContent() {
    // Shared by the viewer callbacks, which receive it through `StateSetterAction`, and by the
    // background calculation; the header is visible only while this is false.
    val headerHidden = remember { mutableStateOf(false) }
    val colorTheme = LocalColorTheme.current
    // `ActionInvoker` is the calculation handed to `derivedStateOf`, built from the theme and
    // `headerHidden`; keying `remember` on `colorTheme` builds a fresh derived state when the
    // theme changes.
    val backgroundColor = remember(colorTheme) { derivedStateOf(ActionInvoker(colorTheme, headerHidden)) }
    val lightTheme = !isSystemInDarkTheme()
    val statusBarController = rememberStatusBarController()
    val viewModel: GalleryViewModel = viewModel()
    val galleryState = viewModel.galleryState
    // `PropertyGetter(0)` reads `GalleryViewState.groups`; a null list becomes empty, so the loop
    // below draws nothing and only the header remains.
    val groups = remember { MappedFlow(PropertyGetter(0), galleryState) }
        .collectAsState().value as List<GalleryGroup>? ?: emptyList()
    // `PropertyGetter(1)` reads `mainPhotosPage`; casting through `Number` accepts any numeric
    // type before converting it to `Int`.
    val mainPhotosPage = (remember { MappedFlow(PropertyGetter(1), galleryState) }
        .collectAsState().value as Number).toInt()
    // `PropertyGetter(2)` reads `userPhotosPage`, the page index used only by the user-photos
    // viewer.
    val userPhotosPage = (remember { MappedFlow(PropertyGetter(2), galleryState) }
        .collectAsState().value as Number).toInt()
    // `SideEffect` runs this after every successful composition, passing the status-bar
    // controller, the theme and whether the system is in light mode.
    SideEffect(PayloadEmitterB(statusBarController, colorTheme, lightTheme, 2))
    // Reading `backgroundColor.value` here makes this composition recompose whenever the derived
    // colour changes.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor.value, RectangleShape)) {
        for (group in groups) {
            // Inactive groups are skipped; if several are active, their viewers stack in the
            // `Box`, with later ones drawn above earlier ones.
            if (group.isActive) {
                // A 3D model group renders nothing here, so only the header appears over the
                // background.
                when (group) {
                    is GalleryGroup.Images -> drawImageViewer(
                        currentPage = mainPhotosPage,
                        images = group.images,
                        onPageChanged = GalleryCallbackHandler(viewModel, 7),
                        onShowDetail = StateSetterAction(headerHidden, 15),
                        onHideDetail = StateSetterAction(headerHidden, 16),
                        onClose = OnFinishCancelledContinuation(viewModel, 0),
                    )
                    is GalleryGroup.ThreeDimensionalModel -> Unit
                    is GalleryGroup.UserPhotos -> {
                        // A user photo carries a single URL, which fills both `GalleryImage`
                        // fields.
                        val images = group.images.map { GalleryImage(it.url, it.url) }
                        // Unlike the main images, this call passes a placeholder drawable and more
                        // callbacks, positionally, plus a trailing content slot.
                        drawImageViewer(
                            userPhotosPage,
                            images,
                            DrawableResources.userPhotoPlaceholder,
                            GalleryCallbackHandler(viewModel, 5),
                            OnFinishCancelledContinuation(viewModel, 1),
                            StateSetterAction(headerHidden, 13),
                            StateSetterAction(headerHidden, 14),
                            OnFinishCancelledContinuation(viewModel, 4),
                            OnFinishCancelledContinuation(viewModel, 5),
                        ) {
                            // Fills the viewer's trailing slot with content built from the view
                            // model and `headerHidden`.
                            ComposeContentLambda(viewModel, 18, headerHidden).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
        // Drawn after the group loop so it stays above every viewer; it receives the full group
        // list and hides while `headerHidden` is true.
        drawGalleryHeader(
            groups,
            OnFinishCancelledContinuation(viewModel, 6),
            GalleryCallbackHandler(viewModel, 6),
            !headerHidden.value,
        )
    }
}

@Composable
fun ImageWithText(text: String, painter: Painter, iconTint: Color) {
    // The 12dp top padding separates consecutive rows; the icon's extra 2dp top offset aligns it
    // with the text baseline area.
    Row(modifier = Modifier.padding(top = 12.dp)) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(top = 2.dp).size(16.dp),
            colorFilter = ColorFilter.tint(iconTint),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = LocalColorTheme.current.gray0,
        )
    }
}

@Composable
fun ReviewCard(
    review: Review,
    isCard: Boolean,
    isClickable: Boolean,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    val modifier = Modifier
        .padding(horizontal = if (isCard) 16.dp else 0.dp)
        .padding(bottom = 40.dp)
        .background(
            LocalColorTheme.current.gray8.copy(alpha = 0.85f),
            RoundedCornerShape(if (isCard) 12.dp else 0.dp),
        )
    // `!isCard` is tested first, so `isClickable` and `onClick` only matter for cards; a non-card
    // always gets its own `ClickListener`.
    val cardModifier = when {
        // Outside of a card the whole area takes clicks without any indication.
        !isCard -> modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ClickListener(17),
        )
        // A clickable card uses the default indication and reaches `onClick` through
        // `UnitActionWrapper`; a card that is not clickable gets no click handling.
        isClickable -> modifier.clickable(onClick = UnitActionWrapper(15, onClick))
        else -> modifier
    }
    // `BoxWithConstraints` gives `ReviewItemContent` a scope that carries the incoming size
    // constraints, which is passed as `this`.
    BoxWithConstraints(modifier = cardModifier) {
        ReviewItemContent(isCard, isClickable, onClick, review, onMoreClick).invoke(this, currentComposer, 0)
    }
}
