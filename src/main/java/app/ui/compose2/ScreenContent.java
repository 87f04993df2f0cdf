/*
 * Packs eight different composable calls into one Function2 class: the constructors store up to
 * five arguments in Object fields plus classId, and invoke casts them back and calls the target
 * picked by classId, always returning Unit. The field names do not describe their contents; which
 * argument sits in which field depends on the constructor used, and each case reads the fields in
 * the layout its constructor wrote. Casts happen only at invoke time, so a constructor and classId
 * that do not match a case's expected types fail then with ClassCastException, not at
 * construction.
 */
package app.ui.compose2;

import cart.CartAddInfo;
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.resource.model.data.Raw;
import app.ui2.CartAddInfoContent;
import app.ui2.TextWithActionsKt;
import fields.FieldColors;
import app.catalog.param.ParamFilterUiKt;
import app.box2box.ui.Box2BoxScreens;
import io.ProductComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.mvi.BaseState;
import app.navigation.compose.NavigationState;
import app.payment.ui2.QuickOrderComposables;
import app.review.stats.ReviewStatsKt;
import androidx.compose.runtime.Composer;
import typography.TextAppearance;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ScreenContent implements Function2 {
    // selects which composable this lambda renders
    public final int classId;
    /**
     * Generic slots: in every case $modifier is the first argument passed on and $content the
     * second; what the other three hold varies per case.
     */
    public final Object $modifier;
    public final Object $content;
    public final Object $isVisible;
    public final Object $isGone;
    public final Object $bubbleConstraints;
    /**
     * Flag ints for the target; in each case $$changed gets bit 0 set and goes through
     * updateChangedFlags, while $$changed1 is passed as is.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Always builds case 1: the text appearance goes into $isVisible, the Function0 into $isGone
     * and the Function1 into $bubbleConstraints, the layout case 1 reads back.
     */
    public ScreenContent(NavigationState navigationState, Modifier modifier, TextAppearance textAppearance,
            Function0 function0, Function1 function1, int i, int i2) {
        this.classId = 1;
        this.$modifier = navigationState;
        this.$content = modifier;
        this.$isVisible = textAppearance;
        this.$isGone = function0;
        this.$bubbleConstraints = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.classId) {
            case 0:
                {
                    // Case 0 expects Function0 values in $isGone and $isVisible and a
                    // ComposableLambda in $bubbleConstraints; onGone is passed before onVisible.
                    BaseState state = (BaseState) this.$modifier;
                    Raw raw = (Raw) this.$content;
                    Function0 onGone = (Function0) this.$isGone;
                    Function0 onVisible = (Function0) this.$isVisible;
                    ComposableLambda bubble = (ComposableLambda) this.$bubbleConstraints;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    // The caller's int is only cast and null-checked here and in every case; the
                    // flags come from the captured ints instead.
                    ConfirmationScreens.Confirmation(state, raw, onGone, onVisible, bubble, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 1:
                {
                    NavigationState navigationState = (NavigationState) this.$modifier;
                    Modifier modifier = (Modifier) this.$content;
                    TextAppearance textAppearance = (TextAppearance) this.$isVisible;
                    Function0 onGone = (Function0) this.$isGone;
                    Function1 onBubble = (Function1) this.$bubbleConstraints;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    TextWithActionsKt.TextWithActions(navigationState, modifier, textAppearance, onGone, onBubble, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.$modifier;
                    CartAddInfo cartAddInfo = (CartAddInfo) this.$content;
                    // All three callbacks in this case are Function1, read from the slots the
                    // target-first constructor fills from first, second and content.
                    Function1 onGone = (Function1) this.$isGone;
                    Function1 onVisible = (Function1) this.$isVisible;
                    Function1 onBubble = (Function1) this.$bubbleConstraints;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    CartAddInfoContent.Content(modifier, cartAddInfo, onGone, onVisible, onBubble, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.$modifier;
                    // Built by the four-argument String constructor, which sets classId to 3 and
                    // puts the second and third strings in $isVisible and $bubbleConstraints.
                    String str = (String) this.$content;
                    String str2 = (String) this.$isVisible;
                    String str3 = (String) this.$bubbleConstraints;
                    Function0 onGone = (Function0) this.$isGone;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    ProductComposablesKt.availabilityWithPrice(modifier, str, str2, str3, onGone, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) this.$modifier;
                    QuickOrderDelivery quickOrderDelivery = (QuickOrderDelivery) this.$content;
                    // The payment state is read from $bubbleConstraints, the slot the
                    // modifier-first constructor fills from its extra argument.
                    QuickOrderPaymentMethodState paymentMethodState = (QuickOrderPaymentMethodState) this.$bubbleConstraints;
                    Function0 onGone = (Function0) this.$isGone;
                    Function0 onVisible = (Function0) this.$isVisible;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    QuickOrderComposables.DeliveryAndPayment(modifier, quickOrderDelivery, paymentMethodState, onGone,
                            onVisible, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) this.$modifier;
                    FilterSlider filterSlider = (FilterSlider) this.$content;
                    // Here $isGone holds a String and $isVisible a Function1, the layout the
                    // target-first constructor writes from its first and second arguments.
                    String str = (String) this.$isGone;
                    Function1 onVisible = (Function1) this.$isVisible;
                    Function2 onBubble = (Function2) this.$bubbleConstraints;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    ParamFilterUiKt.SliderCard(modifier, filterSlider, str, onVisible, onBubble, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.$modifier;
                    ReviewStats reviewStats = (ReviewStats) this.$content;
                    // The list comes from $bubbleConstraints, again the extra slot of the
                    // modifier-first constructor.
                    List list = (List) this.$bubbleConstraints;
                    Function0 onGone = (Function0) this.$isGone;
                    Function0 onVisible = (Function0) this.$isVisible;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    ReviewStatsKt.ReviewStatsSection(modifier, reviewStats, list, onGone, onVisible, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
            default:
                {
                    // Any classId not listed, such as 7 or -1, is treated as a text value field
                    // and needs the String, FieldColors and Function1 layout, or the casts below
                    // throw.
                    Modifier modifier = (Modifier) this.$modifier;
                    Value.TextValue textValue = (Value.TextValue) this.$content;
                    String str = (String) this.$isGone;
                    FieldColors colors = (FieldColors) this.$isVisible;
                    Function1 onBubble = (Function1) this.$bubbleConstraints;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    Box2BoxScreens.textValueField(modifier, textValue, str, colors, onBubble, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$changed1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Target-first constructor: first goes to $isGone, second to $isVisible and the Function to
     * $bubbleConstraints.
     */
    public ScreenContent(Object target, Object data, Object first, Object second, Function content, int i, int i2,
            int classId) {
        this.classId = classId;
        this.$modifier = target;
        this.$content = data;
        this.$isGone = first;
        this.$isVisible = second;
        this.$bubbleConstraints = content;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Modifier-first constructor: extra goes to $bubbleConstraints and the two Function0 values to
     * $isGone, then $isVisible, matching cases that read plain data from the last slot.
     */
    public ScreenContent(Modifier modifier, Object data, Object extra, Function0 function0, Function0 function02, int i,
            int i2, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$content = data;
        this.$bubbleConstraints = extra;
        this.$isGone = function0;
        this.$isVisible = function02;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Fixes classId at 3 for the availability-with-price call.
     */
    public ScreenContent(Modifier modifier, String str, String str2, String str3, Function0 function0, int i, int i2) {
        this.classId = 3;
        this.$modifier = modifier;
        this.$content = str;
        this.$isVisible = str2;
        this.$bubbleConstraints = str3;
        this.$isGone = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
