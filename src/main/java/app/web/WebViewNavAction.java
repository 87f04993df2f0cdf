/*
 * Navigation action for a WebView kept in Compose state, where the constructor's argument order
 * picks the branch: (view model, state) sets kind 1, sending OnBackPressed with whether the
 * WebView can go back; (state, view model) sets kind 0, sending OnReloadClicked with the current
 * URL. The WebView is read from the state on every invoke, so each call sees its latest value.
 */
package app.web;

import android.webkit.WebView;

import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.WebViewModel;
import androidx.compose.runtime.MutableState;

public final class WebViewNavAction implements Function0 {
    public final MutableState webViewState;
    public final WebViewModel viewModel;
    public final int kind;

    /**
     * View model first, then state, selects the back-press branch.
     */
    public WebViewNavAction(WebViewModel webViewModel, MutableState composeState) {
        this.kind = 1;
        this.viewModel = webViewModel;
        this.webViewState = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If no WebView is held yet or it reports no URL, nothing is dispatched and Unit
                // is returned.
                WebView webView = (WebView) this.webViewState.getValue();
                if (webView != null) {
                    String url = webView.getUrl();
                    if (url != null) {
                        WebIntent.OnReloadClicked onReloadClicked = new WebIntent.OnReloadClicked(url);
                        WebViewModel webViewModel = this.viewModel;
                        webViewModel.dispatch(onReloadClicked);
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableState composeState = this.webViewState;
                WebView webView2 = (WebView) composeState.getValue();
                // A missing WebView counts as unable to go back, so OnBackPressed(false) is still
                // sent.
                WebIntent.OnBackPressed onBackPressed = new WebIntent.OnBackPressed(webView2 != null ? webView2.canGoBack() : false);
                WebViewModel webViewModel2 = this.viewModel;
                webViewModel2.dispatch(onBackPressed);
                return Unit.INSTANCE;
        }
    }

    /**
     * State first, then view model, selects the reload branch.
     */
    public WebViewNavAction(MutableState composeState, WebViewModel webViewModel) {
        this.kind = 0;
        this.webViewState = composeState;
        this.viewModel = webViewModel;
    }
}
