/*
 * Builds the address list for a confirm intent. invoke creates a fresh instance, binds the added
 * address and the address list, and runs invokeSuspend at once. invokeSuspend never suspends: it
 * filters the list by the zip and city taken from the params and wraps each kept entry as
 * selectable. It returns a ConfirmIntent whose list starts with the added address, when there is
 * one.
 */
package delivery.address;

import cz.pridador.base.api.account.navigation.model.AddressListParams;
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress;
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress;

import app.mvi.ConfirmIntent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AddressListFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Set only by invoke on the new instance; it may be null.
     */
    public SelectableDeliveryAddress addedAddress;

    public List addresses;

    public final AddressSelectionCallback callback;

    public final AddressListParams params;

    public AddressListFilter(AddressSelectionCallback addressSelectionCallback, AddressListParams addressListParams, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.callback = addressSelectionCallback;
        this.params = addressListParams;
    }

    @Override
    public final Object invoke(Object addressArg, Object listArg, Object continuationArg) {
        SelectableDeliveryAddress selectableDeliveryAddress = (SelectableDeliveryAddress) addressArg;
        List list = (List) listArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // A new instance per call keeps the two argument fields apart between separate
        // invocations.
        AddressListFilter addressListFilter = new AddressListFilter(this.callback, this.params, continuation);
        addressListFilter.addedAddress = selectableDeliveryAddress;
        addressListFilter.addresses = list;
        return addressListFilter.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        SelectableDeliveryAddress addedAddress = this.addedAddress;
        List<UserDeliveryAddress> addresses = this.addresses;
        AddressListParams addressListParams = this.params;
        // Only SelectedAddressList params supply the id and the filters; any other params type
        // leaves all three null, so nothing is filtered out and nothing is preselected.
        AddressListParams.SelectedAddressList selectedAddressList = addressListParams instanceof AddressListParams.SelectedAddressList ? (AddressListParams.SelectedAddressList) addressListParams : null;
        Integer addressId = selectedAddressList != null ? selectedAddressList.getAddressId() : null;
        AddressListParams.SelectedAddressList selectedAddressList2 = addressListParams instanceof AddressListParams.SelectedAddressList ? (AddressListParams.SelectedAddressList) addressListParams : null;
        String filterZip = selectedAddressList2 != null ? selectedAddressList2.getFilterZip() : null;
        AddressListParams.SelectedAddressList selectedAddressList3 = addressListParams instanceof AddressListParams.SelectedAddressList ? (AddressListParams.SelectedAddressList) addressListParams : null;
        String filterCity = selectedAddressList3 != null ? selectedAddressList3.getFilterCity() : null;
        // The added address becomes a collection that the filtered entries are appended to, so
        // it stands first in the result.
        Collection listPlus = (Collection) kotlin.collections.CollectionsKt.listOfNotNull(addedAddress);
        ArrayList filtered = new ArrayList();
        // Zip and city filters ignore spaces; a missing filter matches every address
        for (Object obj : addresses) {
            UserDeliveryAddress userDeliveryAddress = (UserDeliveryAddress) obj;
            // Matching is case-sensitive. For example, filter "110 00" and stored zip "11000" both
            // become "11000" and match, while "Praha" does not match "praha".
            boolean zipMatches = filterZip == null || kotlin.text.StringsKt.replace(userDeliveryAddress.getZipCode(), " ", "", false).equals(kotlin.text.StringsKt.replace(filterZip, " ", "", false));
            boolean cityMatches = filterCity == null || kotlin.text.StringsKt.replace(userDeliveryAddress.getCity(), " ", "", false).equals(kotlin.text.StringsKt.replace(filterCity, " ", "", false));
            if (zipMatches && cityMatches) {
                filtered.add(obj);
            }
        }
        // The list capacity is taken from the size of the filtered list.
        ArrayList selectable = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            UserDeliveryAddress userDeliveryAddress2 = (UserDeliveryAddress) it.next();
            int id = userDeliveryAddress2.getId();
            // Every entry gets true as its second argument. The third argument is true only when
            // the params carry an addressId equal to this id; with addressId 7 and ids 3 and 7,
            // only the second entry is marked, and duplicate ids would all be marked.
            selectable.add(new SelectableDeliveryAddress(userDeliveryAddress2, true, addressId != null && id == addressId.intValue()));
        }
        // plus builds a new list. With a null added address, the result holds only the filtered
        // entries.
        return new ConfirmIntent(kotlin.collections.CollectionsKt.plus(listPlus, (Iterable) selectable));
    }
}
