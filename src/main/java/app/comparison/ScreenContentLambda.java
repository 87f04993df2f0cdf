/*
 * Builds a callback that draws one of ten composables across comparison, delivery, product,
 * payment, web, form, collect, image and account screens, given a Composer and an Integer. Three
 * constructors take the selector as their last argument and place their other arguments into the
 * generic fields in different orders. The fourth constructor fixes selector 4. Each case casts the
 * fields to what its target needs and, with one exception, passes how with its lowest bit set
 * through updateChangedFlags. Case 2 instead holds its drawing logic inline: it checks the
 * incoming flags, skips when allowed, does nothing for a null product, and falls back to a default
 * label when none was captured.
 */
package app.comparison;

import acceptmethods.AcceptMethodComposables;
import account.menu.compose.AccountMenuComposables;
import app.alza.button.ButtonStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.order.api.model.data.AcceptMethod;
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel;
import cz.pridador.base.utils.resource.model.data.Drawable;
import app.deliverypayment.DeliveryPaymentDestination;
import formactions.FormActionComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import io.ProductComposablesKt;
import material.CollectComposables;
import material.CollectItem;
import material.CollectSource;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import app.nav.args.RouteNavigator;
import app.payment.flow.SendFormActionInfo;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import sendform.SendFormComposables;
import state.ComposeState;
import strings.StringKey;
import tint.Tint;
import uikit.DrawableImages;
import web.WebContainers;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selector chosen by the caller through the constructors' last int, except for the
     * StateContent form, which fixes it at 4.
     */
    public final int i;
    public final Object what;
    public final Object who;
    public final Object with$delegate;
    public final boolean where;
    /**
     * Change flags captured at construction; case 2 masks them with 8 instead of passing them
     * through updateChangedFlags.
     */
    public final int how;

    /**
     * Argument order: object, object, object, flag; this suits cases such as 0, 1, 7 and 8, where
     * the flag goes last.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.i = i2;
        this.what = obj;
        this.who = obj2;
        this.with$delegate = obj3;
        this.where = z;
        this.how = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.i) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // ORing with 1 sets the lowest bit; for example, how 2 becomes 3.
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    ComparisonComposablesKt.SelectionRow((ComposeState) this.what, (ImageVector) this.who, (Function0) this.with$delegate, this.where, composer, updateChangedFlags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    ((DeliveryPaymentDestination) this.what).renderDeliveryPayment((RouteNavigator) this.who, (NavBackStackEntry) this.with$delegate, this.where, composer, updateChangedFlags);
                    break;
                }
            case 2:
                {
                    // Case 2 reads `who` as an optional label and `with$delegate` as a Function1
                    // callback.
                    ProductEntity productEntity = (ProductEntity) this.what;
                    String str = (String) this.who;
                    Function1 function1 = (Function1) this.with$delegate;
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // False only when the low two bits of the incoming flags equal 2; that result
                    // and bit 0 then go to shouldExecute.
                    boolean z = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(z, intValue & 1)) {
                        // A null product still opens and later closes a replace group, so the
                        // Composer sees a group on both paths, with each path under its own key.
                        if (productEntity == null) {
                            composerImpl.startReplaceGroup(-2034165940);
                        } else {
                            composerImpl.startReplaceGroup(-2034165939);
                            String label;
                            // With no captured label, a default string is looked up in its own
                            // replace group, so the two label paths form separate groups.
                            if (str == null) {
                                composerImpl.startReplaceGroup(-775516170);
                                label = StringResources.getString(StringKey.INSTANCE, composerImpl);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-775517751);
                                composerImpl.endReplaceGroup();
                                label = str;
                            }
                            // Tells buyButton whether the label is the looked-up default; true
                            // exactly when no label was captured.
                            boolean usesDefaultLabel = str == null;
                            // Keeps only bit 3 of the captured flags; for example, how 12 gives 8
                            // and how 6 gives 0.
                            int flags = this.how & 8;
                            ProductComposablesKt.buyButton(productEntity, this.where, usesDefaultLabel, function1, label, composerImpl, flags, 2);
                        }
                        // Closes whichever of the two outer groups was opened above; this step is
                        // needed on both the null and the non-null path.
                        composerImpl.endReplaceGroup();
                    } else {
                        // When shouldExecute declines, the Composer skips to the end of this
                        // group, and the button and the label lookup are passed over.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Built with the callback constructor: `who` and `with$delegate` are the two
                    // Function1 callbacks.
                    AcceptMethodComposables.AcceptMethodItem((AcceptMethod) this.what, this.where, (Function1) this.who, (Function1) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Built by the four-argument constructor: both composable lambdas and the
                    // Modifier are passed as captured.
                    WebContainers.StateContent(this.where, (ComposableLambda) this.what, (ComposableLambda) this.who, (Modifier) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // ActionRow takes the converted flags first and the boolean last, an order
                    // unlike the other cases; `who` must be a String here.
                    FormActionComposables.ActionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1), (String) this.who, (Function0) this.with$delegate, (Modifier) this.what, composer, this.where);
                    break;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    SendFormComposables.SendFormButton((SendFormActionInfo) this.what, (ButtonStyle) this.who, this.where, (Function0) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
            case 7:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    CollectComposables.CollectItemRow((Modifier) this.what, (CollectItem) this.who, (CollectSource) this.with$delegate, this.where, composer, updateChangedFlags);
                    break;
                }
            case 8:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // Built with the object, object, flag, object constructor so that the Modifier
                    // lands in `with$delegate`.
                    DrawableImages.DrawableImage((Drawable) this.what, (Tint) this.who, this.where, (Modifier) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.how | 1);
                    // The default case covers the account-menu form, whose two Function2 callbacks
                    // come from the callback constructor; any other unmatched selector also ends
                    // up here.
                    AccountMenuComposables.AccountMenuContent((AccountMenuViewModel) this.what, this.where, (Function2) this.who, (Function2) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order: object, object, flag, object; used by forms such as case 8 whose third
     * captured value follows the flag.
     */
    public ScreenContentLambda(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.i = i2;
        this.what = obj;
        this.who = obj2;
        this.where = z;
        this.with$delegate = obj3;
        this.how = i;
    }

    /**
     * Puts two callbacks into `who` and `with$delegate`; cases 3 and the default read them as
     * Function1 and Function2 respectively.
     */
    public ScreenContentLambda(Object obj, boolean z, Function callback, Function callback2, int i, int i2) {
        this.i = i2;
        this.what = obj;
        this.where = z;
        this.who = callback;
        this.with$delegate = callback2;
        this.how = i;
    }

    /**
     * Fixes selector 4, so callers of this form cannot pick a different branch.
     */
    public ScreenContentLambda(boolean z, ComposableLambda composableLambda, ComposableLambda composableLambda2, Modifier modifier, int i) {
        this.i = 4;
        this.where = z;
        this.what = composableLambda;
        this.who = composableLambda2;
        this.with$delegate = modifier;
        this.how = i;
    }
}
