/*
 * Captures the arguments of one of three composables and calls it when invoked with a Composer and
 * an int. The constructor used fixes caseId: 0 for PaymentComponents.paymentListItemCard, 1 for
 * WebScreenComposables.WebScreen, 2 for ComposeStubs.embedFrame. Arguments sit in the shared
 * Object slots arg1 to arg6 plus modifier, enabled and callback, and invoke casts each slot back
 * to the type its constructor stored. Every branch ignores the incoming int and hands on the
 * captured change flags with bit 0 set, along with the captured defaults.
 */
package app.payment.ui2;

import kotlinx.coroutines.flow.Flow;
import app.ui2.ComposeStubs;
import app.web.WebScreenComposables;
import app.webview.NavigationWebViewClient;
import cz.pridador.base.api.web.navigation.model.WebParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import z31.WebScreenState;

public final class MultiModeContent implements Function2 {
    public final /* synthetic */ int caseId;

    /**
     * Slots whose type depends on caseId; a constructor and its invoke branch must put and read
     * the same value in the same slot, or the casts fail.
     */
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Object arg4;
    public final /* synthetic */ Object arg5;

    /**
     * Holds a Function0 in case 0 and a Function1 in cases 1 and 2.
     */
    public final /* synthetic */ Function callback;
    public final /* synthetic */ Object arg6;

    public final /* synthetic */ int changed;
    /**
     * Default mask handed to the target unchanged.
     */
    public final /* synthetic */ int defaults;

    public final /* synthetic */ Modifier modifier;

    /**
     * Case 2: listState, padding, arrangement, alignment and behavior fill arg1 to arg5 in order,
     * and target goes into arg6.
     */
    public /* synthetic */ MultiModeContent(Modifier modifier, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, n1.p1_2 behavior, boolean z, l1.l target, Function1 function1, int i, int i2) {
        this.caseId = 2;
        this.modifier = modifier;
        this.arg1 = listState;
        this.arg2 = padding;
        this.arg3 = arrangement;
        this.arg4 = alignment;
        this.arg5 = behavior;
        this.enabled = z;
        this.arg6 = target;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    public /* synthetic */ MultiModeContent(Modifier modifier, String str, String str2, String str3, boolean z, String str4, Function2 function2, Function0 function0, Function2 function22, int i, int i2) {
        this.caseId = 0;
        this.modifier = modifier;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.enabled = z;
        this.arg4 = str4;
        this.arg5 = function2;
        this.callback = function0;
        this.arg6 = function22;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * In this overload modifier is the sixth argument, yet it still goes into the modifier field,
     * and the Flow goes into arg6.
     */
    public /* synthetic */ MultiModeContent(WebScreenState webScreenState, WebParams webParams, NavigationWebViewClient navigationWebViewClient, Function1 function1, Function1 function12, Modifier modifier, boolean z, Flow flow, Function1 function13, int i, int i2) {
        this.caseId = 1;
        this.arg1 = webScreenState;
        this.arg2 = webParams;
        this.arg3 = navigationWebViewClient;
        this.arg4 = function1;
        this.arg5 = function12;
        this.modifier = modifier;
        this.enabled = z;
        this.arg6 = flow;
        this.callback = function13;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                ((Number) obj2).intValue();
                // Example: a captured changed of 4 is sent as updateChangedFlags(5), so bit 0 is
                // always set on the way in.
                PaymentComponents.paymentListItemCard(this.modifier, (String) this.arg1, (String) this.arg2, (String) this.arg3, this.enabled, (String) this.arg4, (Function2) this.arg5, (Function0) this.callback, (Function2) this.arg6, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                WebScreenComposables.WebScreen((WebScreenState) this.arg1, (WebParams) this.arg2, (NavigationWebViewClient) this.arg3, (Function1) this.arg4, (Function1) this.arg5, this.modifier, this.enabled, (Flow) this.arg6, (Function1) this.callback, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Only the third constructor sets a caseId other than 0 or 1, namely 2, so this branch
            // serves that overload alone.
            default:
                ((Number) obj2).intValue();
                ComposeStubs.embedFrame(this.modifier, (androidx.compose.foundation.lazy.LazyListState) this.arg1, (androidx.compose.foundation.layout.PaddingValues) this.arg2, (androidx.compose.foundation.layout.Arrangement.Horizontal) this.arg3, (androidx.compose.ui.Alignment.Vertical) this.arg4, (n1.p1_2) this.arg5, this.enabled, (l1.l) this.arg6, (Function1) this.callback, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
