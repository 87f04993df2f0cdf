/*
 * Composable callback used by two screens, with kind fixed by the constructor called. The
 * constructor taking a Modifier and a ProductEntity sets kind 0, and invoke then renders
 * ProductCard. The constructor taking a Form and Attachments sets kind 1, and invoke then renders
 * WriteReviewForm. The fields are typed loosely so one set of slots can hold either constructor's
 * arguments, and invoke casts them back to the types its chosen composable expects. The Composer
 * comes from invoke's first argument.
 */
package io;

import cz.pridador.base.api.catalog.api.model.data.CompareActionState;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.dynamicform.navigation.model.Attachments;
import cz.pridador.base.utils.form.model.data.Form;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.compose.lambda.WriteReviewScreenKt;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProductActionInvoker implements Function2 {
    public final Function1 onActionF;
    /**
     * Holds a Function2 for kind 0 and a Function0 for kind 1.
     */
    public final Function onDismiss;
    /**
     * Holds a Function2 for kind 0 and a Function1 for kind 1.
     */
    public final Function onSelect;
    /**
     * Holds a ComposableLambda for kind 0 and a Function0 for kind 1.
     */
    public final Function onConfirm;
    /**
     * Holds a CompareActionState.List for kind 0 and a String for kind 1.
     */
    public final Object label;
    public final Function1 onActionA;
    public final Function1 onActionB;
    public final Function1 onActionC;
    public final Function1 onActionD;
    public final Function1 onActionE;
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a Form for kind 1.
     */
    public final Object target;
    /**
     * Holds a ProductEntity for kind 0 and Attachments for kind 1.
     */
    public final Object payload;
    public final boolean enabled;

    public ProductActionInvoker(Modifier target, ProductEntity product, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, CompareActionState.List list, Function2 function2, Function2 function22, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        // Kind 0 pairs with the ProductCard branch in invoke. The casts there hold only because
        // this constructor fills every slot with the types that branch expects.
        kind = 0;
        this.target = target;
        this.payload = product;
        this.enabled = z;
        this.onActionA = function1;
        this.onActionB = function12;
        this.onActionC = function13;
        this.onActionD = function14;
        this.onActionE = function15;
        this.onActionF = function16;
        this.label = list;
        this.onDismiss = function2;
        this.onSelect = function22;
        this.onConfirm = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        Function1 function1;
        // Any kind other than 0 takes the review form branch, which relies on the slot types set
        // by the second constructor.
        switch (this.kind) {
            case 0:
                Function1 f9 = (Function1)this.onActionF;
                // The six Function1 slots go out in the order A to F, followed by the compare
                // list, the two Function2 values and the composable lambda, matching the
                // constructor's order.
                ProductCardKt.ProductCard((Modifier)this.target, (ProductEntity)this.payload, this.enabled, (Function1)this.onActionA, (Function1)this.onActionB, (Function1)this.onActionC, (Function1)this.onActionD, (Function1)this.onActionE, f9, (CompareActionState.List)this.label, (Function2)this.onDismiss, (Function2)this.onSelect, (androidx.compose.runtime.internal.ComposableLambda)this.onConfirm, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                function1 = (Function1)this.onActionF;
                // The label slot is passed as the String between the boolean and the six
                // callbacks. onDismiss, onSelect and onConfirm follow as a Function0, a Function1
                // and a Function0.
                WriteReviewScreenKt.WriteReviewForm((Form)this.target, (Attachments)this.payload, this.enabled, (String)this.label, (Function1)this.onActionA, (Function1)this.onActionB, (Function1)this.onActionC, (Function1)this.onActionD, (Function1)this.onActionE, function1, (Function0)this.onDismiss, (Function1)this.onSelect, (Function0)this.onConfirm, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ProductActionInvoker(Form target, Attachments attachments, boolean z, String str, Function1 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function02, Function1 function16, Function0 function03, int i) {
        // The six Function1 arguments fill onActionA to onActionF in order. The remaining three
        // callbacks land in onDismiss, onSelect and onConfirm.
        kind = 1;
        this.target = target;
        this.payload = attachments;
        this.enabled = z;
        this.label = str;
        this.onActionA = function0;
        this.onActionB = function1;
        this.onActionC = function12;
        this.onActionD = function13;
        this.onActionE = function14;
        this.onActionF = function15;
        this.onDismiss = function02;
        this.onSelect = function16;
        this.onConfirm = function03;
    }
}
