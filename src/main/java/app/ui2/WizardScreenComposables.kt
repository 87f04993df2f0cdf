/*
 * Compose UI for an onboarding wizard: it chooses loading, error, empty or wizard content from a
 * WizardState, and shows the wizard as a horizontal pager of screens above a navigation bar. The
 * pager state, created in WizardContent, is shared with WizardNavigationBar. The bar's back and
 * next taps scroll the pager, and an effect watching the current page turns those moves into back
 * callbacks or permission requests. Several layout variants of a single screen build on two
 * title-and-description blocks. Thin wrappers at the end forward activity transition calls.
 */
package app.ui2

import android.app.SharedElementCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.model.screen.PermissionScreen
import cz.pridador.base.lib.wizard.model.screen.Screen
import icons.AppIcon
import indicator.PagerIndicator
import kotlinx.coroutines.launch
import app.wizard2.WizardState
import resources.stringResource
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import ui.ErrorContent
import ui.LoadingContent

/**
 * The permissions asked for depend on the current screen, so a permission result reaches
 * onPermissionClosed through the callback of rememberMultiplePermissionsState.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun WizardContent(
    wizardInfo: WizardInfo,
    onShowPreviousScreen: () -> Unit,
    onPermissionClosed: (Any?) -> Unit,
) {
    val screens: List<Screen> = wizardInfo.wizard.screens
    val selectedScreenIndex = wizardInfo.selectedPageIndex
    // initialPage is read only when the pager state is first created, so a later change to
    // selectedPageIndex does not move the pager by itself. The page count comes from the lambda,
    // so it follows the current screens list.
    val wizardPagerState = rememberPagerState(initialPage = selectedScreenIndex) { screens.size }
    // Permissions are collected for the whole group only when the current screen is a
    // PermissionScreen and the next screen belongs to another group. In every other case the list
    // is empty, so the forward branch of the page watcher below asks for nothing.
    val permissions = if (wizardInfo.currentScreen is PermissionScreen && !wizardInfo.isNextScreenFromSameGroup) {
        wizardInfo.allPermissionsByCurrentScreenGroupId.map { it.permission }
    } else {
        emptyList()
    }
    // rememberUpdatedState lets the LaunchedEffect, which is keyed only on the pager state and is
    // not restarted, read the permissions state of the latest composition rather than the one
    // captured when it started.
    val exitAnimationPermissions = rememberUpdatedState(
        rememberMultiplePermissionsState(permissions) { onPermissionClosed(it) },
    )
    // Reports moving back and asks for the group's permissions when moving on
    LaunchedEffect(wizardPagerState) {
        // Starting from the current page makes snapshotFlow's first emission, the same page, match
        // neither branch.
        var lastPage = wizardPagerState.currentPage
        // Only the direction of a page change is tested. A jump from page 1 to page 3 counts as
        // one forward move and causes at most one request.
        snapshotFlow { wizardPagerState.currentPage }.collect { page ->
            if (page < lastPage) {
                onShowPreviousScreen()
            } else if (page > lastPage && exitAnimationPermissions.value.permissions.isNotEmpty()) {
                exitAnimationPermissions.value.launchMultiplePermissionRequest()
            }
            // Tracking the last page is what lets the next emission be compared with the page
            // before it. For example, pages 2 then 1 call onShowPreviousScreen once.
            lastPage = page
        }
    }
    val colors = LocalColorTheme.current.palette
    // The gradient runs from gradientStart at the top to gradientEnd at the bottom, the same
    // colours as BackgroundBox, but this Box has no size modifier, so it takes the size of its
    // content.
    Box(
        modifier = Modifier.background(
            Brush.verticalGradient(listOf(colors.gradientStart, LocalColorTheme.current.palette.gradientEnd)),
        ),
    ) {
        // Every pager page is drawn with ScreenIllustration.
        WizardLayout(
            content = {
                HorizontalPager(state = wizardPagerState) { page ->
                    ScreenIllustration(screens[page])
                }
            },
            bottomBar = {
                WizardNavigationBar(
                    wizard = wizardInfo,
                    pagerState = wizardPagerState,
                    modifier = Modifier.fillMaxWidth(),
                    isFirstScreen = wizardPagerState.currentPage == 0,
                    isLastScreen = wizardPagerState.currentPage == screens.lastIndex,
                    onFinishClick = { exitAnimationPermissions.value.launchMultiplePermissionRequest() },
                )
            },
        )
    }
}

/**
 * Fills all available space with the wizard gradient and nothing else. It is used for the empty
 * content state.
 */
@Composable
fun BackgroundBox() {
    Box(
        modifier = Modifier.fillMaxSize().background(
            Brush.verticalGradient(
                listOf(
                    LocalColorTheme.current.palette.gradientStart,
                    LocalColorTheme.current.palette.gradientEnd,
                ),
            ),
        ),
    )
}

@Composable
fun PermissionFlowContent(
    state: WizardState,
    onShowPreviousScreen: () -> Unit,
    onPermissionClosed: (Any?) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Only SuccessResult carries data into the wizard, and its data is passed as the WizardInfo.
    // ErrorResult offers a retry that goes to onRetryClick.
    when (val contentState = state.contentState) {
        is PrilaNorEmpty -> LoadingContent()
        is SuccessResult -> WizardContent(contentState.data, onShowPreviousScreen, onPermissionClosed)
        is ErrorResult -> ErrorContent(modifier = Modifier.fillMaxSize(), onRetryClick = onRetryClick)
        is EmptyDataHolder<*> -> BackgroundBox()
    }
}

/**
 * The row is split into two equal halves. The left half holds a square image at 80% of its height,
 * and the right half holds the top-aligned text block with 80dp kept free at the bottom.
 */
@Composable
fun ScreenIllustration(screen: Screen) {
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(screen.imageResId),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.8f).aspectRatio(1f),
            )
        }
        ScreenTitleAndDescription(
            stringResource(screen.title),
            stringResource(screen.description),
            Modifier.weight(1f).padding(horizontal = 16.dp).padding(top = 30.dp, bottom = 80.dp),
        )
    }
}

/**
 * Same split as ScreenIllustration, but the image is smaller (60% of the height) and the text uses
 * the vertically centred block.
 */
@Composable
fun ScreenIllustrationFaded(screen: Screen) {
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(screen.imageResId),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.6f).aspectRatio(1f),
            )
        }
        ScreenTitleAndDescriptionCentered(
            stringResource(screen.title),
            stringResource(screen.description),
            Modifier.weight(1f).padding(horizontal = 16.dp).padding(top = 30.dp, bottom = 80.dp),
        )
    }
}

/**
 * Stacks the image over the text with weights 5 and 3. On an 800dp tall column, for example, the
 * image area gets 500dp and the text 300dp. The square image is 60% of the width.
 */
@Composable
fun ScreenWideIllustration(screen: Screen) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(5f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(screen.imageResId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.6f).aspectRatio(1f),
            )
        }
        ScreenTitleAndDescriptionCentered(
            stringResource(screen.title),
            stringResource(screen.description),
            Modifier.weight(3f).fillMaxWidth().padding(horizontal = 16.dp, vertical = 30.dp),
        )
    }
}

/**
 * Same vertical 5:3 split as ScreenWideIllustration, but with an 80% wide image and the
 * top-aligned text block.
 */
@Composable
fun ScreenWideIllustrationFaded(screen: Screen) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(5f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(screen.imageResId),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.8f).aspectRatio(1f),
            )
        }
        ScreenTitleAndDescription(
            stringResource(screen.title),
            stringResource(screen.description),
            Modifier.weight(3f).fillMaxWidth().padding(horizontal = 16.dp, vertical = 30.dp),
        )
    }
}

@Composable
fun WizardNavigationBar(
    wizard: WizardInfo,
    pagerState: PagerState,
    modifier: Modifier,
    isFirstScreen: Boolean,
    isLastScreen: Boolean,
    onFinishClick: () -> Unit,
) {
    // animateScrollToPage suspends, so taps launch it in this scope, which is tied to the
    // composition and cancelled when the bar leaves it.
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back slot keeps its 50dp size even when empty on the first screen, so SpaceBetween
        // keeps the indicator centred.
        Box(modifier = Modifier.size(50.dp)) {
            if (!isFirstScreen) {
                // clickable comes before the 16dp padding, so the whole 50dp box reacts to taps
                // while the icon is drawn inside the padding.
                Image(
                    painter = painterResource(AppIcon.BACK.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // Moving one page back here is what the page watcher in WizardContent
                            // reports through onShowPreviousScreen. The button is not shown on
                            // page 0.
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        }
                        .padding(16.dp),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.palette.icon),
                )
            }
        }
        // Inactive dots use the icon colour at half alpha.
        PagerIndicator(
            pagerState,
            activeColor = LocalColorTheme.current.palette.icon,
            inactiveColor = LocalColorTheme.current.palette.icon.copy(alpha = 0.5f),
        )
        Box(modifier = Modifier.size(50.dp)) {
            // On the last screen the forward slot becomes the finish icon, whose tap is handed to
            // the caller through onFinishClick. In WizardContent that launches the permission
            // request directly, because no page change follows.
            if (isLastScreen) {
                Image(
                    painter = painterResource(AppIcon.FINISH.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onFinishClick() }
                        .padding(16.dp)
                        .testTag("FinishWizard"),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.palette.icon),
                )
            } else {
                Image(
                    painter = painterResource(AppIcon.NEXT.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The resulting forward page change is what lets the watcher in
                            // WizardContent ask for the group's permissions.
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        }
                        .padding(16.dp)
                        .testTag("NextWizard"),
                    colorFilter = ColorFilter.tint(LocalColorTheme.current.palette.icon),
                )
            }
        }
    }
}

/**
 * Lays out the title over the description with 20dp between them, both centred, with the title at
 * a fixed 20sp medium weight.
 */
@Composable
fun ScreenTitleAndDescription(title: String, description: String, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            style = TextStyle(
                color = LocalColorTheme.current.palette.text,
                fontSize = 20.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.height(20.dp))
        // The scroll lets a long description move within the height the parent column leaves after
        // the title and spacer, rather than being cut off.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(
                text = description,
                style = LocalTextTypography.current.body1Regular.copy(
                    color = LocalColorTheme.current.palette.text,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * Centres a column at most 348dp wide. The title box and the description area share the height
 * equally after the 20dp spacer, so the title sits just above the middle. On a 400dp high block,
 * for example, each part gets (400 − 20) / 2 = 190dp.
 */
@Composable
fun ScreenTitleAndDescriptionCentered(title: String, description: String, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxHeight().widthIn(max = 348.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.BottomCenter) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = LocalColorTheme.current.palette.text,
                        fontSize = 20.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            Spacer(Modifier.height(20.dp))
            // The weight gives the description a fixed share, so long text scrolls inside that
            // 190dp-style area instead of pushing the title up.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                Text(
                    text = description,
                    style = LocalTextTypography.current.body1Regular.copy(
                        color = LocalColorTheme.current.palette.text,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}

/**
 * Finishes the activity once its exit transition has run, instead of closing it at once.
 */
fun finishAfterTransition(activity: FragmentActivity) {
    activity.finishAfterTransition()
}

/**
 * Holds back the activity's enter transition. It should be paired with
 * startPostponedEnterTransition, or the transition keeps waiting.
 */
fun postponeEnterTransition(activity: FragmentActivity) {
    activity.postponeEnterTransition()
}

fun clearEnterSharedElementCallback(activity: FragmentActivity) {
    // The cast picks the overload that takes the framework android.app.SharedElementCallback,
    // since FragmentActivity also offers one taking the androidx type and a bare null would be
    // ambiguous.
    activity.setEnterSharedElementCallback(null as SharedElementCallback?)
}

fun clearExitSharedElementCallback(activity: FragmentActivity) {
    activity.setExitSharedElementCallback(null as SharedElementCallback?)
}

/**
 * Releases an enter transition held back by postponeEnterTransition.
 */
fun startPostponedEnterTransition(activity: FragmentActivity) {
    activity.startPostponedEnterTransition()
}
