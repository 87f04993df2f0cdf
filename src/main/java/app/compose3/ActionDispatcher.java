/*
 * Packs a receiver, an argument and a variant number into one no-argument callback. invoke picks a
 * branch by variant, casts both stored objects to the types that branch expects, makes one call
 * and returns Unit. Receivers are plain Function1 callbacks, a complaint list dispatcher, a
 * Function0 paired with a focus manager, a composer, or one of two view models that get an
 * initialization intent. A variant paired with mismatched receiver or argument types fails with a
 * ClassCastException only when invoked, not when built.
 */
package app.compose3;

import app.complaint.ComplaintListIntentDispatcher2;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText;
import cz.pridador.base.lib.delivery.personal.model.data.search.NearPlace;
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult;
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams;
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent;
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint;
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint;
import cz.pridador.base.lib.order.complaint.model.list.data.EmptyInfo;
import cz.pridador.base.shoppinglist.model.data.PickerArgs;
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem;
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent;
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import app.common4.x0_2;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * Argument order is receiver, variant, argument, which differs from the field order. Nothing
     * is checked here, so the pairing must match the switch in invoke.
     */
    public ActionDispatcher(Object obj, int i, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        Object obj = this.argument;
        // Variants 0 to 10 each have their own branch; any other value, including a negative one,
        // lands on the shopping-list picker branch.
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function1) receiver).invoke((PlaceSearchResult) obj);
                break;
            case 1:
                ((kotlin.jvm.functions.Function1) receiver).invoke((AddressSearchResultText) obj);
                break;
            case 2:
                ((kotlin.jvm.functions.Function1) receiver).invoke((NearPlace) obj);
                break;
            // Variants 3 to 5 forward an action read from the argument rather than the argument
            // itself.
            case 3:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((EmptyInfo) obj).getAction());
                break;
            case 4:
                ((kotlin.jvm.functions.Function1) receiver).invoke(((ActiveComplaint) obj).getDetailAction());
                break;
            case 5:
                ((ComplaintListIntentDispatcher2) receiver).invoke(((ArchiveComplaint) obj).getDetailAction());
                break;
            case 6:
                ((ComplaintListIntentDispatcher2) receiver).invoke((AppAction) obj);
                break;
            // Passes the inverse of the item's checked flag, so an item with checked true yields
            // false and one with false yields true.
            case 7:
                ((kotlin.jvm.functions.Function1) receiver).invoke(Boolean.valueOf(!((ShoppingListPickerItem) obj).getChecked()));
                break;
            case 8:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) receiver;
                androidx.compose.ui.focus.FocusManager value = (androidx.compose.ui.focus.FocusManager) obj;
                // The callback runs before the focus manager is handed to a_2.d.
                function0.invoke();
                org.bouncycastle.pqc.crypto.xmss.a_2.d(value);
                break;
            case 9:
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) receiver;
                x0_2 reference = (x0_2) obj;
                composerImpl.E(reference.c(), reference.e(), reference.g(), true);
                break;
            // Both view-model branches dispatch an OnViewInitialized intent built from the
            // argument. Here it carries the form taken from InfoFromFormParams; in the default
            // branch it carries the PickerArgs object itself.
            case 10:
                BaseViewModel infoViewModel = (InfoFromFormViewModel) receiver;
                infoViewModel.dispatch(new InfoFromFormDialogIntent.OnViewInitialized(((InfoFromFormParams) obj).getForm()));
                break;
            default:
                BaseViewModel pickerViewModel = (ShoppingListPickerViewModel) receiver;
                pickerViewModel.dispatch(new ShoppingListPickerIntent.OnViewInitialized((PickerArgs) obj));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
