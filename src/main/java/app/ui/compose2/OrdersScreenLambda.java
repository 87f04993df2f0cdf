/*
 * Stores the arguments of one of eight composable calls in three Object slots plus a flag and two
 * ints, and replays that call when invoked with a Composer and an Integer. The first constructor
 * takes mode as a parameter; the other five each fix one mode and place their arguments into
 * first, second and third in their own order. invoke casts the slots back by mode, so their
 * contents must match what that branch expects. Every branch except mode 1 passes changed, with
 * its lowest bit set, through updateChangedFlags, passes flags unchanged, and returns Unit.
 */
package app.ui.compose2;

import app.alza.button.ButtonKt;
import app.alza.button.ImageSource;
import io.StickersKt;
import graphics.ColorValue;
import app.subscription.CalneVikScreens;
import app.screen.FeedbackComposables;
import menu.ui.TestTaggedRow;
import complaint.ui.ComplaintComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import cz.pridador.base.android.order.ui.compose.OrdersScreenComposeKt;
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class OrdersScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 ToggleableSection, 1 OrdersScreenComposeKt.o, 2 ButtonIcon,
     * 3 CancellationReasonCard, 4 StickerList, 5 footerButtons, 6 renderRow, and 7 or any other
     * value ActionButton.
     */
    public final int mode;
    /**
     * What each slot holds depends on mode; first, for example, holds a String in modes 0, 1, 5, 6
     * and 7, but a Function1 in mode 4, an ImageSource in mode 2 and a Reason in mode 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;
    public final int flags;

    /**
     * Modes 0, 1 and 5 have no dedicated constructor and are reached through this one. Mode 0
     * needs second to be a List and third a Modifier, mode 1 needs a Function1 and a Function0,
     * and mode 5 needs two Function0 values.
     */
    public OrdersScreenLambda(String first, Object second, Object third, boolean flag, int changed, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 4, placing the Function1 in first and the list in second, which is the layout the
     * StickerList branch reads.
     */
    public OrdersScreenLambda(List second, Modifier third, boolean flag, kotlin.jvm.functions.Function1 first, int changed, int flags) {
        mode = 4;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 6, with the Function0 in second and the ComposableLambda in third.
     */
    public OrdersScreenLambda(Function0 second, boolean flag, String first, androidx.compose.runtime.internal.ComposableLambda third, int changed, int flags) {
        mode = 6;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 2: the Modifier goes in third, the ImageSource in first and the ColorValue in
     * second.
     */
    public OrdersScreenLambda(Modifier third, ImageSource first, ColorValue second, boolean flag, int changed, int flags) {
        mode = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 7, which the default branch of invoke handles.
     */
    public OrdersScreenLambda(Modifier third, String first, boolean flag, Function0 second, int changed, int flags) {
        mode = 7;
        this.third = third;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Fixes mode 3, storing the Reason in first and its Function1 in second.
     */
    public OrdersScreenLambda(Modifier third, boolean flag, OblaVelCancellationReasons.Reason first, kotlin.jvm.functions.Function1 second, int changed, int flags) {
        mode = 3;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iN;
        switch (this.mode) {
            case 0:
                String str = (String) this.first;
                List list = (List) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // With changed 6 the value passed in is 7, since only the lowest bit is forced on.
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmationScreens.ToggleableSection(str, list, modifier, this.flag, composer, iN, this.flags);
                return Unit.INSTANCE;
            case 1:
                int i = this.changed;
                int i2 = this.flags;
                // Unlike the other branches, mode 1 hands the raw Composer and Integer objects to
                // OrdersScreenComposeKt.o, along with changed and flags, and returns whatever that
                // call returns; no updateChangedFlags call is made here.
                return OrdersScreenComposeKt.o(
                        (String) this.first,
                        (kotlin.jvm.functions.Function1) this.second,
                        (Function0) this.third,
                        this.flag,
                        i,
                        i2, (Composer) obj, (Integer) obj2
                );
            case 2:
                Modifier modifier2 = (Modifier) this.third;
                ImageSource imageSource = (ImageSource) this.first;
                ColorValue colorValue = (ColorValue) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.ButtonIcon(modifier2, imageSource, colorValue, this.flag, composer2, iN, this.flags);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.third;
                OblaVelCancellationReasons.Reason reason = (OblaVelCancellationReasons.Reason) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CalneVikScreens.CancellationReasonCard(modifier3, this.flag, reason, function1, composer3, iN, this.flags);
                return Unit.INSTANCE;
            case 4:
                List list2 = (List) this.second;
                Modifier modifier4 = (Modifier) this.third;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.first;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StickersKt.StickerList(list2, modifier4, this.flag, function12, composer4, iN, this.flags);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackComposables.footerButtons(str2, function0, function02, this.flag, composer5, iN, this.flags);
                return Unit.INSTANCE;
            case 6:
                Function0 function03 = (Function0) this.second;
                String str3 = (String) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TestTaggedRow.renderRow(function03, this.flag, str3, composableLambda, composer6, iN, this.flags);
                return Unit.INSTANCE;
            // Reached for mode 7 and for any mode value that no earlier case names.
            default:
                Modifier modifier5 = (Modifier) this.third;
                String text = (String) this.first;
                Function0 ctaClick = (Function0) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComplaintComponents.ActionButton(modifier5, text, this.flag, ctaClick, composer7, iN, this.flags);
                return Unit.INSTANCE;
        }
    }
}
