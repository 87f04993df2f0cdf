/*
 * Builds a Compose screen that hosts an Android WebView and connects it to a NavigationViewModel.
 * WebViewScreen owns the view model, a JavaScriptBridge and state holders for the created WebView
 * and the pending web request. Several LaunchedEffects turn slices of the view model state into
 * WebView actions, navigation callbacks and top-bar values, while URL changes, bridge events and
 * lifecycle events are handed back to the view model. WebViewSection draws the WebView through
 * AndroidView, with progress, close and error overlays on top. The private TopAppBar shows a
 * title, an optional URL subtitle and an animated refresh action; the Included style skips the
 * scaffold and bar entirely.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import components.BottomShadow
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.navigation.command.NavCommand
import designsystem.AppScaffold
import designsystem.AppTopAppBar
import designsystem.ImageSource
import designsystem.StatusMessage
import designsystem.TopAppBarTitle
import designsystem.TopAppBarType
import kotlinx.coroutines.Dispatchers
import icons.AppDrawables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.cache.MappedFlow
import util.combineLatest
import util.decode
import util.findActivity
import util.tickerFlow
import webbridge.JavaScriptBridge
import webbridge.WebRequest
import webfile.FileChooserContract
import webstrings.WebTexts
import webview.NavigationViewModel
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

@Composable
private fun TopAppBar(
    titleResId: Int?,
    webParams: WebParams?,
    pageTitle: () -> String?,
    urlFlow: Flow<String?>?,
    onNavigate: () -> Unit = {},
    onRefreshClick: () -> Unit = {},
    isRefreshing: Boolean,
) {
    // Nothing is drawn for a full-screen style or when webParams is null, because the comparison
    // with false fails for both true and null.
    if (webParams?.style?.isFullScreenWebView() == false) {
        val styleTitle = webParams.style.title?.let { stringResource(it) }
        val initialTitle = styleTitle?.let { decode(it) }

        val titleState = remember { mutableStateOf<String?>(null) }
        val subtitleState = remember { mutableStateOf<String?>(null) }

        // Keyed on Unit, this runs once while the bar stays composed, so it keeps the urlFlow,
        // initialTitle and pageTitle seen on first composition; later values do not restart it.
        LaunchedEffect(Unit) {
            val urlSource = if (urlFlow != null) {
                // DecodedUrlFlow gets the effect's own coroutine scope. Without urlFlow a single
                // null is emitted, so combineLatest still has a value on the URL side.
                DecodedUrlFlow(UrlChangedFlow(urlFlow), this)
            } else {
                flowOf(null)
            }
            // Without a title in the style, the page title is polled every 500 ms.
            val titleSource = initialTitle?.let { flowOf(it) }
                ?: NonNullFlow(tickerFlow(500L), pageTitle)
            // Each new URL or title pair is written by UrlTitleCollector into the two states read
            // below, which recomposes the bar.
            combineLatest(urlSource, titleSource, CombineStrings())
                .collect(UrlTitleCollector(titleState, subtitleState))
        }

        val title = titleState.value
        val subtitle = subtitleState.value
        // Choice order: title plus subtitle gives the two-line custom bar, title alone gives
        // Title.Back, then titleResId, else no bar. For example, title "Help", subtitle null and
        // titleResId set gives Title.Back("Help").
        val barType = if (title != null && subtitle != null) {
            TopAppBarType.Custom.Back({
                Column {
                    TopAppBarTitle(title)
                    Text(
                        text = subtitle,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }, onNavigate)
        } else if (title != null) {
            TopAppBarType.Title.Back(title, onNavigate)
        } else if (titleResId != null) {
            TopAppBarType.TitleRes.Back(titleResId, onNavigate)
        } else {
            null
        }

        if (barType != null) {
            AppTopAppBar(barType, {
                // The refresh action exists only when the style asks for an option menu.
                if (webParams.style.hasOptionMenu) {
                    Box(contentAlignment = Alignment.Center) {
                        val rotation = remember { AnimationState(0f) }
                        // ProgressLoop is remembered once per state and rotation, so it reads
                        // isRefreshing through this updated state rather than the captured
                        // parameter.
                        val isRefreshingState = rememberUpdatedState(isRefreshing)
                        // Keying on isRefreshing cancels and restarts the same remembered loop on
                        // every flip between true and false.
                        LaunchedEffect(
                            isRefreshing,
                            remember(isRefreshingState, rotation) { ProgressLoop(isRefreshingState, rotation) },
                        )
                        // The rotation is applied in the graphics layer through RotationModifier,
                        // remembered per rotation state.
                        IconButton(
                            onClick = onRefreshClick,
                            modifier = Modifier
                                .testTag("actionRefresh")
                                .graphicsLayer(remember(rotation) { RotationModifier(rotation) }),
                        ) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                    }
                }
            })
        }
    }
}

@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    webParams: WebParams,
    webClient: WebViewClient,
    urlFlow: Flow<String?>? = null,
    onWebViewCreated: (WebView) -> Unit = {},
    onCantGoBackCommand: (NavCommand) -> Unit,
    onNavigation: (command: NavCommandWithFinish) -> Unit
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so it outlives
    // recomposition.
    val viewModel: NavigationViewModel = viewModel()
    // One bridge instance per composition; it reaches the WebView through WebViewStateProvider and
    // its events are collected below.
    val bridge = remember { JavaScriptBridge() }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Filled by WebViewCreatedCallback once the WebView exists; until then it is null and readers
    // fall back.
    val webViewState = remember { mutableStateOf<WebView?>(null) }
    val requestState = remember { mutableStateOf<WebRequest?>(null) }

    // Back presses are intercepted only for Screen styles.
    if (webParams.style is WebParams.Style.Screen) {
        BackHandler {
            // Before the WebView exists, canGoBack is reported as false and the view model decides
            // what to do.
            viewModel.dispatch(WebIntent.OnBackPressed(webViewState.value?.canGoBack() ?: false))
        }
    }

    LaunchedEffect(Unit) {
        // Signals filtered from the state make GoBackOnSignalCollector act on whichever WebView is
        // in webViewState.
        ValueFilterFlow(viewModel.state).collect(GoBackOnSignalCollector(webViewState))
    }

    LaunchedEffect(Unit) {
        // Filtered URL data becomes the request kept in requestState.
        UrlFilterFlow(viewModel.state).collect(UrlDataCollector(requestState))
    }

    LaunchedEffect(Unit) {
        // Without urlFlow this effect finishes at once and no web client events reach the view
        // model.
        if (urlFlow != null) {
            WebClientEventFlow(urlFlow).collect(WebEventCollector(viewModel))
        }
    }

    LaunchedEffect(Unit) {
        // flowOn moves only the upstream bridge mapping to Dispatchers.Default; repeated equal
        // states are dropped before the collector dispatches them.
        JavaScriptStateFlow(bridge.events)
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect(JavaScriptEventCollector(viewModel))
    }

    LaunchedEffect(Unit) {
        // Dispatched once, on first composition.
        viewModel.dispatch(WebIntent.OnViewInitialized(webParams))
    }

    LaunchedEffect(Unit) {
        // Duplicates are judged by identity, so a new but equal command still passes;
        // flowWithLifecycle delivers only while the lifecycle is at least RESUMED.
        NavCommandWithFinishFlow(viewModel.state)
            .distinctUntilChanged { old, new -> old === new }
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .collect(NavCommandWithFinishCollector(onNavigation))
    }

    LaunchedEffect(Unit) {
        // Unlike the stream above, duplicates here are judged by equality.
        NavCommandFlow(viewModel.state)
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .collect(NavCommandCollector(onCantGoBackCommand))
    }

    // The observer is added once; LifecycleObserverDisposable is the effect result, and its
    // dispose runs when this screen leaves composition.
    DisposableEffect(Unit) {
        val observer = WebViewScreenComposeWebViewScreenObserverClosure10x1(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // A lambda lets both layouts share one section definition; each branch invokes it exactly
    // once.
    val webViewSection = @Composable { sectionModifier: Modifier ->
        val isLoading by remember {
            MappedFlow(WebViewStateGetterI(), viewModel.state)
        }.collectAsStateWithLifecycle()
        val isFullScreenLoading by remember {
            MappedFlow(WebViewStateGetterH(), viewModel.state)
        }.collectAsStateWithLifecycle()
        val isError by remember {
            MappedFlow(WebViewStateGetterE(), viewModel.state)
        }.collectAsStateWithLifecycle()

        // WebViewRetryAction becomes the section's onCloseClick.
        WebViewSection(
            sectionModifier,
            webParams,
            WebViewClientProvider(webClient),
            WebViewStateProvider(bridge),
            isLoading,
            remember(onWebViewCreated, webViewState, requestState) {
                // Remembered by its inputs so the WebView factory keeps one callback instance.
                WebViewCreatedCallback(onWebViewCreated, webViewState, requestState)
            },
            isFullScreenLoading,
            isError,
            WebViewRetryAction(viewModel),
        )
    }

    // Included style shows only the section, with no scaffold, top bar or bottom bar.
    if (webParams.style is WebParams.Style.Included) {
        webViewSection(modifier.fillMaxWidth())
    } else {
        AppScaffold(modifier, {
            val titleResId by remember {
                MappedFlow(ErrorCodeMapper(), viewModel.state)
            }.collectAsStateWithLifecycle()
            val isRefreshing by remember {
                MappedFlow(StateSelector(), viewModel.state)
            }.collectAsStateWithLifecycle()

            // Arguments are positional: ReloadAction becomes onNavigate and CurrentUrlAction
            // becomes onRefreshClick.
            TopAppBar(
                titleResId,
                webParams,
                remember(webViewState) { PageTitleGetter(webViewState) },
                urlFlow,
                ReloadAction(viewModel),
                CurrentUrlAction(webViewState, viewModel),
                isRefreshing,
            )
        }) {
            Column {
                // weight(1f) gives the section all height left above the bottom bar.
                webViewSection(Modifier.fillMaxWidth().weight(1f))
                if (webParams.style is WebParams.Style.Screen.Default) {
                    // canNavigate reads the current WebView; navigationState is seeded with its
                    // answer at first composition.
                    val canNavigate = remember(webViewState) { CanNavigateState(webViewState) }
                    val navigationState = remember { mutableStateOf(canNavigate()) }
                    // The collector object is the effect block; with a Unit key only the instance
                    // built on first composition runs.
                    LaunchedEffect(Unit, NavigationStateCollector(urlFlow, canNavigate, navigationState))
                    WebViewBottomBar(
                        navigationState = navigationState.value,
                        onBackClick = remember(webViewState) { GoBackAction(webViewState) },
                        onForwardClick = remember(webViewState) { GoForwardAction(webViewState) },
                        onPrimaryActionClick = DispatchFirstEventAction(viewModel),
                        onSecondaryActionClick = DispatchSecondEventAction(viewModel),
                    )
                }
            }
        }
    }
}

@Composable
private fun WebViewSection(
    modifier: Modifier,
    webParams: WebParams,
    webClientProvider: () -> WebViewClient,
    bridgeProvider: () -> JavaScriptBridge,
    isLoading: Boolean,
    onWebViewCreated: (WebView, String?) -> Unit,
    isFullScreenLoading: Boolean,
    isError: Boolean,
    onCloseClick: () -> Unit,
) {
    // clipToBounds keeps offset children such as the close button inside the box; the constraints
    // scope is passed to the factory.
    BoxWithConstraints(modifier.clipToBounds()) {
        // This request state is separate from WebViewScreen's and is shared only by the factory
        // and the file chooser result handler.
        val requestState = remember { mutableStateOf<WebRequest?>(null) }
        val offsetState = remember { mutableStateOf(0f) }
        // The cast yields null when the found activity is missing or not a ComponentActivity, and
        // then no WebView is created.
        val activity = LocalContext.current.findActivity() as? ComponentActivity

        val fileChooserContract = remember { FileChooserContract() }
        // Results of the file chooser go to DownloadUriHandler together with the request state and
        // contract.
        val launcher = rememberLauncherForActivityResult(
            fileChooserContract,
            remember(requestState, fileChooserContract) { DownloadUriHandler(requestState, fileChooserContract) },
        )

        if (activity != null) {
            // The factory runs when AndroidView first creates the view, receiving the providers,
            // offset state, launcher and request state.
            AndroidView(
                factory = WebViewFactory(
                    this,
                    webClientProvider,
                    bridgeProvider,
                    onWebViewCreated,
                    offsetState,
                    launcher,
                    requestState,
                ),
            )
        }

        // The bottom shadow and the close button never appear together: Screen.Default always gets
        // the shadow.
        if (webParams.style is WebParams.Style.Screen.Default) {
            BottomShadow(Modifier.align(Alignment.BottomCenter))
        } else if (webParams.style.closeButton) {
            Box(Modifier.align(Alignment.TopEnd)) {
                IconButton(
                    onClick = onCloseClick,
                    modifier = Modifier
                        .testTag("actionRefresh")
                        .padding(16.dp)
                        .graphicsLayer(remember(offsetState) { GraphicsLayerBlock(offsetState) }),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }

        // The thin bar needs both the style flag and an active load.
        if (webParams.style.smallProgress && isLoading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(4.dp),
                color = LocalColorTheme.current.blue100,
                trackColor = LocalColorTheme.current.blue700,
            )
        }

        // The centred spinner is used only for full-screen styles.
        if (webParams.style.isFullScreenWebView() && isFullScreenLoading) {
            val indicatorColor = LocalColorTheme.current.blue500
            CircularProgressIndicator(
                modifier = Modifier.size(44.dp).align(Alignment.Center),
                color = indicatorColor,
            )
        }

        // Drawn last, so the error message sits above the WebView and any indicator.
        if (isError) {
            Box(Modifier.fillMaxSize()) {
                StatusMessage(
                    Modifier.align(Alignment.Center),
                    Arrangement.Center,
                    ImageSource.Drawable(AppDrawables.error),
                    stringResource(WebTexts.errorTitle),
                    stringResource(WebTexts.errorDescription),
                )
            }
        }
    }
}
