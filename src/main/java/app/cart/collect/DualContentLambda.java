/*
 * One Function2 class serving two unrelated composables. The constructor chosen sets variant, and
 * invoke casts the shared fields back to the types that variant stored before calling
 * FieldDecorations.decorate or PlaceCards.showPlaceContent. Because the fields are typed Object or
 * Function, their names fit neither variant exactly. Which value lives in which field is fixed
 * only by the two constructors and the matching casts in invoke, and those must change together.
 */
package app.cart.collect;

import cards.PlaceCards;
import kotlin.Function;
import kotlin.Unit;
import app.mvi.DataHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import text.InputConfig;

public final class DualContentLambda
 implements Function2 {
    // 0: field decoration, 1: place content
    public final int variant;
    /**
     * Variant 0 keeps the text-field slot here, and variant 1 keeps the NavigationHandler.
     */
    public final Object subject;
    public final Object primaryValue;
    public final Function placeholderSlot;
    public final Object secondaryValue;
    public final Object label;
    public final Function leadingSlot;
    public final Function trailingSlot;
    /**
     * The only boolean. Variant 0 passes it to decorate after the suffix slot, and variant 1
     * passes it after the text.
     */
    public final boolean flag;
    public final Object style;
    public final Object config;
    public final Function container;
    public final Function supportingSlot;
    public final Object extra;
    /**
     * intArg is a set of change flags in variant 0 but an ordinary int argument in variant 1.
     * changedFlags is the reverse: the second set of flags in variant 0 and the only set in
     * variant 1.
     */
    public final int intArg;
    public final int changedFlags;


    /**
     * Variant 0 constructor, taking slot lambdas, a FieldStyle, an InputConfig, a container lambda
     * and PaddingValues.
     */
    public DualContentLambda(Function2 subject, Function2 primaryValue, Function3 placeholderSlot, Function2 secondaryValue, Function2 label, Function2 leadingSlot, Function2 trailingSlot, boolean flag, FieldStyle style,
            InputConfig config, ComposableLambda container, Function2 supportingSlot, PaddingValues extra, int intArg, int changedFlags) {
        this.variant = 0;
        this.subject = subject;
        this.primaryValue = primaryValue;
        this.placeholderSlot = placeholderSlot;
        this.secondaryValue = secondaryValue;
        this.label = label;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.flag = flag;
        this.style = style;
        this.config = config;
        this.container = container;
        this.supportingSlot = supportingSlot;
        this.extra = extra;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the constructors set variant, to 0 or 1, so the default branch handles variant 1.
        switch (this.variant) {
            case 0: {
                Function2 textField = (Function2)this.subject;
                // The casts rename the fields. primaryValue is the label slot, secondaryValue the
                // leading slot and label the trailing slot, while leadingSlot and trailingSlot
                // hold the prefix and suffix.
                Function2 labelSlot = (Function2)this.primaryValue;
                Function3 placeholder = (Function3)this.placeholderSlot;
                Function2 leading = (Function2)this.secondaryValue;
                Function2 trailing = (Function2)this.label;
                Function2 prefix = (Function2)this.leadingSlot;
                Function2 suffix = (Function2)this.trailingSlot;
                FieldStyle fieldStyle = (FieldStyle)this.style;
                InputConfig inputConfig = (InputConfig)this.config;
                ComposableLambda containerSlot = (ComposableLambda)this.container;
                Function2 supporting = (Function2)this.supportingSlot;
                PaddingValues boxScope = (PaddingValues)this.extra;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // Only the first set of flags gets bit 1 ORed in, so intArg 4 becomes 5 before
                // updateChangedFlags, while changedFlags goes through without it.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                FieldDecorations.decorate(textField, labelSlot, placeholder, leading, trailing, prefix, suffix, this.flag, fieldStyle, inputConfig, containerSlot, supporting, boxScope, composer, flags, flags1);
                break;
            }
            default: {
                NavigationHandler handler = (NavigationHandler)this.subject;
                DataHolder firstData = (DataHolder)this.primaryValue;
                DataHolder secondData = (DataHolder)this.secondaryValue;
                String text = (String)this.label;
                // In this variant the Function1 and Function0 values are passed from leadingSlot,
                // trailingSlot, supportingSlot, placeholderSlot, style, config, container and
                // extra, in that order, and the three Function0 actions come from style, container
                // and extra.
                Function1 firstCallback = (Function1)this.leadingSlot;
                Function1 secondCallback = (Function1)this.trailingSlot;
                Function1 thirdCallback = (Function1)this.supportingSlot;
                Function1 fourthCallback = (Function1)this.placeholderSlot;
                Function0 firstAction = (Function0)this.style;
                Function1 fifthCallback = (Function1)this.config;
                Function0 secondAction = (Function0)this.container;
                Function0 thirdAction = (Function0)this.extra;
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlaceCards.showPlaceContent(handler, firstData, secondData, text, this.flag, this.intArg, firstCallback, secondCallback, thirdCallback, fourthCallback, firstAction, fifthCallback, secondAction, thirdAction, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor, taking a NavigationHandler, two DataHolders, a String, a flag and an
     * int, followed by Function1 and Function0 values spread over the slot fields in the positions
     * invoke reads them from.
     */
    public DualContentLambda(NavigationHandler subject, DataHolder primaryValue, DataHolder secondaryValue, String label, boolean flag, int intArg, Function1 leadingSlot, Function1 trailingSlot, Function1 supportingSlot, Function1 placeholderSlot,
            Function0 style, Function1 config, Function0 container, Function0 extra, int changedFlags) {
        this.variant = 1;
        this.subject = subject;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.label = label;
        this.flag = flag;
        this.intArg = intArg;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.placeholderSlot = placeholderSlot;
        this.style = style;
        this.config = config;
        this.container = container;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }
}
