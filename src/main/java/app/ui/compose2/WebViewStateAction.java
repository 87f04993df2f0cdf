/*
 * Provides small actions over one Compose MutableState, chosen by mode at construction and run by
 * invoke. Most modes write false, true or null into the state or flip a stored Boolean. The rest
 * read it back: they return a ScrollPosition that must be present, a List copy of an Iterable, or,
 * when the state holds an Android WebView, its title, its back and forward availability, or a
 * navigation step. The state must hold the type the chosen mode reads, or that branch's cast
 * throws.
 */
package app.ui.compose2;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.text.Preconditions;
import app.scroll.ScrollPosition;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewStateAction implements Function0 {

    /**
     * Modes 0 to 28 each have a case; any other value, negatives included, falls to the default
     * branch and writes false.
     */
    public final int mode;
    public final MutableState state;

    public WebViewStateAction(MutableState composeState, int i) {
        this.mode = i;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 5, 12, 14, 16 and 18 and the default branch write false in the same way.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Modes 11, 17, 24, 26 and 28 write true in the same way.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Modes 3, 19 and 27 also clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                MutableState composeState = this.state;
                // Flips the stored Boolean, so true becomes false, and throws on a null or
                // non-Boolean value; modes 10, 13, 15 and 25 do the same.
                composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // The ScrollPosition modes require a value; when it is null, Preconditions.throwIllegalState
                // reports the message and the following throw marks the path as never returning.
                ScrollPosition scrollPosition = (ScrollPosition) this.state.getValue();
                if (scrollPosition != null) {
                    return scrollPosition;
                }
                Preconditions.throwIllegalState("Required value was null.");
                throw new KotlinNothingValueException();
            case 7:
                ScrollPosition scrollPosition2 = (ScrollPosition) this.state.getValue();
                if (scrollPosition2 != null) {
                    return scrollPosition2;
                }
                Preconditions.throwIllegalState("Required value was null.");
                throw new KotlinNothingValueException();
            case 8:
                // Returns a new List holding the stored Iterable's elements in iteration order;
                // changes made to that Iterable afterwards do not show up in the returned list.
                return kotlin.collections.CollectionsKt.toList((Iterable) this.state.getValue());
            case 9:
                ScrollPosition scrollPosition3 = (ScrollPosition) this.state.getValue();
                if (scrollPosition3 != null) {
                    return scrollPosition3;
                }
                Preconditions.throwIllegalState("Required value was null.");
                throw new KotlinNothingValueException();
            case 10:
                MutableState composeState2 = this.state;
                composeState2.setValue(Boolean.valueOf(!((Boolean) composeState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                MutableState composeState3 = this.state;
                composeState3.setValue(Boolean.valueOf(!((Boolean) composeState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                MutableState composeState4 = this.state;
                composeState4.setValue(Boolean.valueOf(!((Boolean) composeState4.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                // Returns null when no WebView is held.
                WebView webView = (WebView) this.state.getValue();
                if (webView == null) {
                    return null;
                }
                String title = webView.getTitle();
                // The title is returned only when it is non-null, non-empty and does not start
                // with "http" in exactly that case; "Orders" is returned, "http-page" gives null,
                // and "HTTP-page" is kept because the match is case-sensitive.
                return (title == null || kotlin.text.StringsKt.startsWith(title, "http", false) || title.length() <= 0) ? null : title;
            case 21:
                State readableState = this.state;
                WebView webView2 = (WebView) readableState.getValue();
                Boolean boolValueOf = false;
                // Returns the pair of canGoBack and canGoForward, with each set to false when no
                // WebView is held, so an empty state gives (false, false).
                Boolean boolValueOf2 = webView2 != null ? Boolean.valueOf(webView2.canGoBack()) : false;
                WebView webView3 = (WebView) readableState.getValue();
                if (webView3 != null) {
                    boolValueOf = Boolean.valueOf(webView3.canGoForward());
                }
                return new Pair(boolValueOf2, boolValueOf);
            case 22:
                WebView webView4 = (WebView) this.state.getValue();
                // Going back here, and forward in mode 23, does nothing when no WebView is held.
                if (webView4 != null) {
                    webView4.goBack();
                }
                return Unit.INSTANCE;
            case 23:
                WebView webView5 = (WebView) this.state.getValue();
                if (webView5 != null) {
                    webView5.goForward();
                }
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                MutableState composeState6 = this.state;
                composeState6.setValue(Boolean.valueOf(!((Boolean) composeState6.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
