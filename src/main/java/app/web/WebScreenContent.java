/*
 * Compose content lambda that holds the arguments for one of three composables and renders it when
 * invoked with a Composer and change flags. kind, fixed by whichever constructor ran, chooses
 * WebTopBar for 0, ServiceRow for 1 and drawClickableCard for any other value. All three shapes
 * share the same six Object slots and two booleans, so each branch casts every slot back to the
 * type its constructor stored there, and the slot a value lands in differs per kind.
 */
package app.web;

import androidx.compose.runtime.Composer;
import cart.content.ui.CartContentKt;
import app.ui.components.AnnotatedText;
import app.ui.components.ComposeWidgets;
import components.TextContent;
import cz.pridador.base.api.web.navigation.model.WebParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebScreenContent implements Function2 {
    // selects which composable is rendered on invoke
    public final int kind;
    /**
     * kind 0 stores the Integer here, kind 1 the first String, kind 2 the Modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the Flow for kind 0, the third String for kind 1 and the Function1 label style for
     * kind 2.
     */
    public final Object fourth;
    public final boolean firstFlag;
    public final Object fifth;
    public final Object sixth;
    public final boolean secondFlag;

    /**
     * Sets kind 0 and fills every slot in argument order for WebTopBar.
     */
    public WebScreenContent(Integer num, WebParams webParams, Function0 backActionProvider, kotlinx.coroutines.flow.Flow flow, boolean z, Function0 closeActionProvider, Function0 function0, boolean z2, int i) {
        this.kind = 0;
        this.first = num;
        this.second = webParams;
        this.third = backActionProvider;
        this.fourth = flow;
        this.firstFlag = z;
        this.fifth = closeActionProvider;
        this.sixth = function0;
        this.secondFlag = z2;
    }

    /**
     * Sets kind 1; the callbacks go into third, fifth and sixth and the third String into fourth,
     * which case 1 reads back the same way.
     */
    public WebScreenContent(boolean z, String str, String str2, String str3, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.firstFlag = z;
        this.first = str;
        this.second = str2;
        this.fourth = str3;
        this.secondFlag = z2;
        this.third = function0;
        this.fifth = function02;
        this.sixth = function03;
    }

    /**
     * Sets kind 2; the Function1 goes into fourth and the PaddingValues into sixth, matching the
     * reads in the default branch.
     */
    public WebScreenContent(androidx.compose.ui.Modifier modifier, AnnotatedText annotatedText, androidx.compose.ui.state.ToggleableState isValid, boolean z, boolean z2, TextContent messageContent, androidx.compose.foundation.layout.PaddingValues trailingView, kotlin.jvm.functions.Function1 labelTextStyle, int i) {
        this.kind = 2;
        this.first = modifier;
        this.second = annotatedText;
        this.third = isValid;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fifth = messageContent;
        this.sixth = trailingView;
        this.fourth = labelTextStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.first;
                WebParams webParams = (WebParams) this.second;
                Function0 function0 = (Function0) this.third;
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Function0 function03 = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(385) is passed as the change flags no matter what obj2 held.
                WebScreenComposables.WebTopBar(num, webParams, function0, flow, this.firstFlag, function02, function03, this.secondFlag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.fourth;
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fifth;
                Function0 function06 = (Function0) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The fixed value 1, run through updateChangedFlags, is passed in place of the
                // incoming flags.
                CartContentKt.ServiceRow(this.firstFlag, str, str2, str3, this.secondFlag, function04, function05, function06, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The third constructor sets kind 2, which reaches this branch along with any other
            // value besides 0 and 1.
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                AnnotatedText annotatedText = (AnnotatedText) this.second;
                androidx.compose.ui.state.ToggleableState state = (androidx.compose.ui.state.ToggleableState) this.third;
                TextContent textContent = (TextContent) this.fifth;
                androidx.compose.foundation.layout.PaddingValues trailingView = (androidx.compose.foundation.layout.PaddingValues) this.sixth;
                kotlin.jvm.functions.Function1 labelTextStyle = (kotlin.jvm.functions.Function1) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same fixed flag value 1 as the ServiceRow branch.
                ComposeWidgets.drawClickableCard(modifier, annotatedText, state, this.firstFlag, this.secondFlag, textContent, trailingView, labelTextStyle, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
