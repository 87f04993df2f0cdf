/*
 * Renders the cart content screen from the shared state of CartContentViewModel. CartContentScreen
 * adds a lifecycle observer that sends ScreenStarted on each onStart. It then reads separate
 * slices of sharedState (content, loading flag, footer buttons, fast order, warning) through
 * remembered MappedFlows and picks the body from the content's LoadState. The composables here
 * report user input back as CartContentAction values passed to viewModel.onAction. Success gets
 * the same view model through viewModel() and adds pull-to-refresh, while Footer derives button
 * state from a loaded flag paired with the buttons state.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.ActionButton
import buttons.ButtonArrangement
import app.alza.button.OnlyImage
import app.alza.button.StartImage
import app.alza.button.ResIdImage
import app.alza.button.ButtonStyle
import cartcontent.CartContentAction
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cartstrings.CartStrings
import commonstrings.CommonStrings
import composeutil.HorizontalSpacer
import app.cache.MappedFlow
import spacing.VerticalSpacer
import cz.pridador.base.cart.content.model.data.CardContentButtonsInfo
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.WarningInfo
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import footerlayout.FooterLayout
import htmltext.toAnnotatedString
import icons.AppIcons
import app.resources2.DrawableResources
import orderstrings.OrderStrings
import screenlifecycle.OnScreenResumed
import skeleton.skeleton
import app.theme.style.LocalColorTheme
import uikit.AlertPopup
import uikit.EmptyState
import uikit.ErrorState
import uikit.PopupConfirmButton
import uikit.PopupDismissButton
import uikit.PopupMessage
import uikit.ProgressOverlay
import uikit.ScreenScaffold
import uikit.StateIcon
import uitext.UiText
import uitext.resolveText
import viewstate.LoadState
import viewstate.ViewState
import viewstate.dataOrNull

@Composable
fun CartContentScreen() {
	// viewModel() returns the instance scoped to the current ViewModelStoreOwner, which is why
	// Success can call it again and share this state.
	val viewModel: CartContentViewModel = viewModel()
	val lifecycleOwner = LocalLifecycleOwner.current
	// Keyed on Unit, so the observer is added once per entry into composition and removed on
	// dispose. A lifecycle that is already STARTED delivers onStart to a new observer at once, so
	// ScreenStarted also fires on first composition.
	DisposableEffect(Unit) {
		val observer = object : DefaultLifecycleObserver {
			override fun onStart(owner: LifecycleOwner) {
				viewModel.onAction(CartContentAction.ScreenStarted)
			}
		}
		lifecycleOwner.lifecycle.addObserver(observer)
		onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
	}
	// Each slice of viewModel.state is wrapped in a remembered MappedFlow so recomposition
	// reuses the same flow instead of building a new one; collection pauses while the lifecycle is
	// below STARTED.
	val content = remember { MappedFlow({ it.content }, viewModel.sharedState) }
		.collectAsStateWithLifecycle().value
	ScreenScaffold({ }, { }) { _ ->
		val isLoading = remember { MappedFlow({ it.isLoading }, viewModel.sharedState) }
			.collectAsStateWithLifecycle().value
		if (isLoading) {
			ProgressOverlay()
		}
		// The footer buttons are only usable once the cart content has loaded.
		val footerState = remember { MappedFlow({ (it.content is LoadState.Data) to it.buttons }, viewModel.sharedState) }
			.collectAsStateWithLifecycle().value
		// The footer shows only when the buttons state is Success, whatever the content state; the
		// loaded flag only affects whether the buttons are enabled.
		FooterLayout(
			verticalArrangement = Arrangement.spacedBy(0.dp),
			contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
			isFooterVisible = footerState.second is ViewState.Success,
			footer = {
				Footer(
					state = footerState,
					onContinue = { viewModel.onAction(CartContentAction.ContinueClicked) },
					onFastOrder = { viewModel.onAction(CartContentAction.FastOrderClicked) },
				)
			},
		) {
			// Error's retry sends the same Refresh action that Success uses for pull-to-refresh
			// and resume.
			when (content) {
				is LoadState.Loading -> Loading()
				is LoadState.Error -> Error(onRetry = { viewModel.onAction(CartContentAction.Refresh) })
				is LoadState.Empty -> Empty()
				is LoadState.Data -> Success(content.data)
			}
		}
	}
	val fastOrder = remember { MappedFlow({ it.fastOrder }, viewModel.sharedState) }
		.collectAsStateWithLifecycle().value
	// The popup stays in composition only while fastOrder is Success, so changing that state
	// removes it.
	if (fastOrder is ViewState.Success) {
		FastOrderPopup(fastOrder.data)
	}
	val warning = remember { MappedFlow({ it.warning }, viewModel.sharedState) }
		.collectAsStateWithLifecycle().value
	if (warning is ViewState.Success) {
		// An outside dismiss request and the cancel button both send WarningDismissed; only the
		// confirm button sends WarningContinued.
		WarningPopup(
			info = warning.data,
			onDismiss = { viewModel.onAction(CartContentAction.WarningDismissed) },
			onContinue = { viewModel.onAction(CartContentAction.WarningContinued) },
		)
	}
}

@Composable
private fun WarningPopup(
	info: WarningInfo,
	onDismiss: () -> Unit,
	onContinue: () -> Unit,
) {
	// listOfNotNull drops the null entry, so with canContinue false the popup has just the cancel
	// button, and with it true it has continue then cancel.
	AlertPopup(
		onDismissRequest = onDismiss,
		title = resolveText(CartStrings.warningTitle),
		buttons = listOfNotNull(
			if (info.canContinue) {
				{ PopupConfirmButton(onClick = onContinue, text = resolveText(OrderStrings.continueLabel)) }
			} else {
				null
			},
			{ PopupDismissButton(onClick = onDismiss, text = resolveText(OrderStrings.cancelLabel)) },
		),
	) {
		// The resolved message is parsed as HTML into a Spanned and then converted to an
		// AnnotatedString, so its markup styling shows in Compose text.
		val spanned = resolveText(info.message).parseAsHtml()
		PopupMessage(spanned.toAnnotatedString())
	}
}

@Composable
private fun Success(list: CartContentList) {
	val viewModel: CartContentViewModel = viewModel()
	// isRefreshing only drives the swipe indicator; the full-screen loading overlay uses the
	// separate isLoading slice.
	val isRefreshing = remember { MappedFlow({ it.isRefreshing }, viewModel.sharedState) }
		.collectAsStateWithLifecycle().value
	// With no countdown flow this is null and no countdown row is drawn; otherwise UiText.empty()
	// is shown until the flow's first emission.
	val countdown = list.countdown?.collectAsState(initial = UiText.empty())?.value
	OnScreenResumed { viewModel.onAction(CartContentAction.Refresh) }
	SwipeRefresh(
		state = rememberSwipeRefreshState(isRefreshing),
		onRefresh = { viewModel.onAction(CartContentAction.Refresh) },
	) {
		// Fills all available space so the refresh container is not limited to the height of its
		// short content.
		BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
			Column {
				countdown?.let { CountdownItem(text = resolveText(it)) }
			}
		}
	}
}

@Composable
private fun Loading() {
	// Skeleton layout: two placeholder cart items, then two 160 by 12 dp bars aligned to the end
	// edge.
	Column(
		modifier = Modifier
			.padding(top = 16.dp)
			.padding(horizontal = 8.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		CartItemPlaceholder()
		CartItemPlaceholder()
		VerticalSpacer(8.dp)
		// Alignment.End pushes the bars to the right; Arrangement.Bottom only matters if this
		// column gets more height than its children need.
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Bottom,
			horizontalAlignment = Alignment.End,
		) {
			Row(modifier = Modifier.width(160.dp).height(12.dp).skeleton()) {}
			VerticalSpacer(16.dp)
			Row(modifier = Modifier.width(160.dp).height(12.dp).skeleton()) {}
		}
	}
}

@Composable
private fun Error(onRetry: () -> Unit) {
	ErrorState(
		modifier = Modifier.fillMaxWidth(),
		onRetry = onRetry,
	)
}

@Composable
private fun Empty() {
	val text = resolveText(CommonStrings.emptyCart)
	EmptyState(
		modifier = Modifier.fillMaxWidth(),
		icon = StateIcon.Drawable(AppIcons.emptyCartIcon),
		text = text,
	)
}

@Composable
private fun CartContentEmpty() {
	val text = resolveText(CommonStrings.emptyCart)
	EmptyState(
		modifier = Modifier.fillMaxWidth(),
		icon = StateIcon.Drawable(AppIcons.emptyCartIcon),
		text = text,
	)
}

@Composable
private fun Footer(
	modifier: Modifier = Modifier,
	state: Pair<Boolean, ViewState<CardContentButtonsInfo>>,
	onContinue: () -> Unit,
	onFastOrder: () -> Unit,
) {
	// When dataOrNull yields null, `null != true` is true, so the button follows the loaded flag
	// alone. For example, loaded content with buttons still loading gives enabled true, though the
	// footer is hidden then because it needs Success.
	val isContinueEnabled = state.first && state.second.dataOrNull()?.isDisabled != true
	// The fast-order button is added only when the buttons data carries fastOrderInfo.
	val hasFastOrder = state.second.dataOrNull()?.fastOrderInfo != null
	// Uses the same rule as the continue button, so one isDisabled flag controls both buttons.
	val isFastOrderEnabled = state.first && state.second.dataOrNull()?.isDisabled != true
	Row(
		modifier = modifier.padding(vertical = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The price column and the spacer after it appear only when priceToPay is present;
		// otherwise the buttons start at the row's edge.
		val priceToPay = state.second.dataOrNull()?.priceToPay
		if (priceToPay != null) {
			Column {
				Text(
					text = resolveText(OrderStrings.priceToPayLabel),
					maxLines = 1,
				)
				Text(
					text = priceToPay,
					modifier = Modifier.align(Alignment.End),
					color = LocalColorTheme.current.accent.main,
					maxLines = 1,
				)
			}
			HorizontalSpacer(8.dp)
		}
		if (hasFastOrder) {
			ActionButton(
				modifier = Modifier.wrapContentWidth(),
				onClick = onFastOrder,
				style = ButtonStyle.TERTIARY,
				content = OnlyImage(
					ResIdImage(AppIcons.fastOrderIcon, LocalColorTheme.current.blue500),
				),
				enabled = isFastOrderEnabled,
				testTag = "FastOrderButton",
			)
		}
		// Always present in the footer, with the arrow image at the start and SPACE_BETWEEN
		// spreading image and label across the button.
		ActionButton(
			onClick = onContinue,
			style = ButtonStyle.PRIMARY,
			content = StartImage(
				ResIdImage(DrawableResources.icArrowRight.resId),
				resolveText(OrderStrings.continueLabel),
			),
			enabled = isContinueEnabled,
			arrangement = ButtonArrangement.SPACE_BETWEEN,
			testTag = "ContinueButton",
		)
	}
}

@Composable
internal fun AccessoriesTitle(modifier: Modifier = Modifier, text: String) {
	Text(
		text = text,
		modifier = modifier,
		color = LocalColorTheme.current.text.primary,
		fontWeight = FontWeight.Bold,
		overflow = TextOverflow.Ellipsis,
		maxLines = 2,
	)
}

@Composable
private fun CountdownItem(modifier: Modifier = Modifier, text: String) {
	// The background is applied before padding, so the green rounded shape also covers the 8 dp
	// padding.
	Row(
		modifier = modifier
			.background(LocalColorTheme.current.green500, RoundedCornerShape(4.dp))
			.padding(8.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// weight(1f) gives the title all width left after the value text, which keeps the value
		// pinned to the end at its natural width.
		Text(
			text = resolveText(CartStrings.countdownTitle),
			modifier = Modifier.weight(1f),
			color = LocalColorTheme.current.gray0,
		)
		Text(
			text = text,
			modifier = Modifier,
			color = LocalColorTheme.current.gray8,
			fontWeight = FontWeight.SemiBold,
		)
	}
}
