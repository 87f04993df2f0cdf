/*
 * A zero-argument action that branches on classId. Each case casts the captured target and
 * argument to the types that case expects. It then forwards the argument to a callback, dispatches
 * an initialization or click intent to a view model, or computes and returns a value. Most cases
 * return Unit, but case 4 returns a web navigation action and case 11 returns a list, so callers
 * must know which case they built. classId, target and argument must be chosen together; a
 * mismatched type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.catalog.param;

import androidx.compose.runtime.MutableState;

import app.cache.KeyedItemList;
import app.catalog.flow.CatalogViewModel;
import app.checkout3.CheckoutTexts;
import app.common4.CountState;
import app.delayedpayment.DelayedPaymentProxyViewModel;
import app.delayedpayment.model.DelayedPaymentProxyData;
import app.foundation.SuspendBlock;
import app.launch.CoroutineBuilders;
import app.modifier.ModifierState;
import app.web.WebNavigationAction;

import cz.pridador.base.api.account.navigation.model.AddressListParams;
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.api.catalog.api.model.data.CategoryItem;
import cz.pridador.base.api.catalog.api.model.data.CategorySort;
import cz.pridador.base.api.catalog.api.model.data.CategorySuggest;
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest;
import cz.pridador.base.api.catalog.navigation.model.CatalogParams;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams;
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.account.model.address.data.AddressInputParams;
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent;
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel;
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent;
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent;
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel;
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel;
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent;
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent;
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel;
import cz.pridador.base.lib.catalog.model.param.data.CityBranch;
import cz.pridador.base.lib.catalog.model.param.data.FilterOther;
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup;
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo;
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem;
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem;
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent;
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent;
import cz.pridador.base.lib.delayed.payment.viewmodel.DelayedPaymentProxyIntent;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent;
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel;
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodIntent;
import cz.pridador.base.lib.payment.viewmodel.oblavel.SubscriptionPaymentMethodViewModel;
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderIntent;
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.SubscriptionOrderViewModel;
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayProxyIntent;
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayProxyViewModel;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel;
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent;
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.net.model.data.LogoutInterceptItem;
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorIntent;
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class IntentDispatchAction implements Function0 {
    /**
     * The value given to the target in most cases. In cases 15 and 16 it is the compose state
     * whose current value is the callback to run.
     */
    public final Object $argument;
    /**
     * Selects the branch in invoke. Values 0 to 28 are matched explicitly, and every other value,
     * negatives included, takes the catalog initialization path.
     */
    public final int classId;
    /**
     * The receiver of the action. Its type depends on classId: a callback, a view model, a compose
     * state, a coroutine scope, a byte array or a breadcrumb.
     */
    public final Object $target;

    /**
     * The parameter order is target, classId, argument, which differs from the field order.
     * Nothing is checked here, so a wrong type surfaces only when invoke casts it.
     */
    public IntentDispatchAction(Object obj, int i, Object obj2) {
        this.classId = i;
        this.$target = obj;
        this.$argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Cases 0 to 3, 10, 12, 14, 17, 19 and 20 are plain forwarders. The target is a
            // Function1, and its own return value is dropped in favor of Unit.
            case 0:
                ((Function1) this.$target).invoke((CityBranch) this.$argument);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$target).invoke((FilterOther) this.$argument);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.$target).invoke(((GroupParamInfo) this.$argument).getFilterParam());
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.$target).invoke((FilterParamGroup) this.$argument);
                return Unit.INSTANCE;
            case 4:
                // Case 4 builds a payment gateway page. The target is the optional request body
                // and the argument is the URL.
                byte[] bArr = (byte[]) this.$target;
                String str = (String) this.$argument;
                // A null body gives a Load request of the URL. Any non-null array, even an empty
                // one, gives a Post of those bytes.
                WebParams.WebRequest request = bArr == null ? new WebParams.WebRequest.Load(str) : new WebParams.WebRequest.Post(str, bArr);
                WebParams.Style.Screen.WithoutNavigation withoutNavigation = new WebParams.Style.Screen.WithoutNavigation(CheckoutTexts.paymentGateway);
                // Unlike most branches, this one returns the navigation action for the caller to
                // use instead of Unit.
                return new WebNavigationAction(new WebParams(request, withoutNavigation), 2);
            case 5:
                // Cases 5 to 9, 21 to 28 and the default each send one view-initialized or
                // view-loaded intent carrying the argument to the view model held in target. The
                // argument type differs per view model.
                AddressEditViewModel addressEditViewModel = (AddressEditViewModel) this.$target;
                addressEditViewModel.dispatch(new AddressEditIntent.OnViewInitialized((AddressInputParams) this.$argument));
                return Unit.INSTANCE;
            case 6:
                AddressListViewModel addressListViewModel = (AddressListViewModel) this.$target;
                addressListViewModel.dispatch(new AddressListIntent.OnViewInitialized((AddressListParams) this.$argument));
                return Unit.INSTANCE;
            case 7:
                ChangeAvatarViewModel changeAvatarViewModel = (ChangeAvatarViewModel) this.$target;
                changeAvatarViewModel.dispatch(new ChangeAvatarIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            case 8:
                StudentFormViewModel studentFormViewModel = (StudentFormViewModel) this.$target;
                studentFormViewModel.dispatch(new StudentFormIntent.OnViewInitialized((StudentFormParams) this.$argument));
                return Unit.INSTANCE;
            case 9:
                NewsViewModel newsViewModel = (NewsViewModel) this.$target;
                newsViewModel.dispatch(new UserNewsIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.$target).invoke((ProductListItem) this.$argument);
                return Unit.INSTANCE;
            case 11:
                // Case 11 computes the list to render from a compose state holding keyed items and
                // from a count.
                MutableState composeState = (MutableState) this.$target;
                CountState countState = (CountState) this.$argument;
                KeyedItemList keyedItemList = (KeyedItemList) composeState.getValue();
                // A null state value means no items have been stored yet.
                if (keyedItemList != null) {
                    // Distinct categories by their self link, first occurrence wins
                    ArrayList itemList = keyedItemList.itemList;
                    ArrayList arrayList = new ArrayList();
                    HashSet hashSet = new HashSet();
                    for (Object categoryItem : itemList) {
                        // HashSet.add returns false for a self link already seen, and that is what
                        // drops later repeats. For example, items with links a, b, a, c come out
                        // as a, b, c in their original order. Sameness follows the links' equals
                        // and hashCode.
                        if (hashSet.add(((CategoryItem) categoryItem).getSelf())) {
                            arrayList.add(categoryItem);
                        }
                    }
                    // A new list is returned on each call; the stored item list is only read.
                    return arrayList;
                }
                // No data yet: null placeholders, ten per counted unit
                int placeholderCount = countState.getCount() * 10;
                ArrayList arrayList2 = new ArrayList(placeholderCount);
                for (int i = 0; i < placeholderCount; i++) {
                    // The elements are null, so whatever renders this list must accept null items.
                    arrayList2.add(null);
                }
                return arrayList2;
            case 12:
                ((Function1) this.$target).invoke(((ProductListParams.Search) this.$argument).getSearchTerm());
                return Unit.INSTANCE;
            case 13:
                // Case 13 starts the captured suspend block in the target scope through
                // launchWithDefaults, wrapped in a new ModifierState, then returns Unit.
                CoroutineBuilders.launchWithDefaults((CoroutineScope) this.$target, null, new ModifierState((SuspendBlock) this.$argument, null, 2), 3);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.$target).invoke((CategorySort) this.$argument);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 swap roles: the target is the clicked breadcrumb and the
                // argument is a state holding the click callback. The callback is read from the
                // state at invoke time, so the latest stored callback is called, not the one
                // present when the action was built.
                Breadcrumb.Text text = (Breadcrumb.Text) this.$target;
                ((Function1) ((MutableState) this.$argument).getValue()).invoke(text);
                return Unit.INSTANCE;
            case 16:
                Breadcrumb.Prefix prefix = (Breadcrumb.Prefix) this.$target;
                ((Function1) ((MutableState) this.$argument).getValue()).invoke(prefix);
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.$target).invoke((CategoryAvailabilityListItem) this.$argument);
                return Unit.INSTANCE;
            case 18:
                LogoutInterceptorViewModel logoutInterceptorViewModel = (LogoutInterceptorViewModel) this.$target;
                // Case 18 reduces the clicked item to its onClick string before dispatching.
                String onClick = ((LogoutInterceptItem) this.$argument).getOnClick();
                logoutInterceptorViewModel.dispatch(new LogoutInterceptorIntent.OnItemClicked(onClick));
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.$target).invoke((ProducerSuggest) this.$argument);
                return Unit.INSTANCE;
            case 20:
                ((Function1) this.$target).invoke((CategorySuggest) this.$argument);
                return Unit.INSTANCE;
            case 21:
                DelayedPaymentProxyViewModel delayedPaymentProxyViewModel = (DelayedPaymentProxyViewModel) this.$target;
                // Case 21 unwraps the proxy data and puts only its data field into the intent.
                delayedPaymentProxyViewModel.dispatch(new DelayedPaymentProxyIntent.OnViewInitialized(((DelayedPaymentProxyData) this.$argument).data));
                return Unit.INSTANCE;
            case 22:
                AfterOrderPaymentViewModel afterOrderPaymentViewModel = (AfterOrderPaymentViewModel) this.$target;
                afterOrderPaymentViewModel.dispatch(new AfterOrderPaymentIntent.OnViewLoaded((AfterOrderParams) this.$argument));
                return Unit.INSTANCE;
            case 23:
                SubscriptionOrderViewModel subscriptionOrderViewModel = (SubscriptionOrderViewModel) this.$target;
                subscriptionOrderViewModel.dispatch(new OblaVelOrderIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            case 24:
                SubscriptionPaymentMethodViewModel subscriptionPaymentMethodViewModel = (SubscriptionPaymentMethodViewModel) this.$target;
                subscriptionPaymentMethodViewModel.dispatch(new OblaVelPaymentMethodIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            case 25:
                GooglePayProxyViewModel googlePayProxyViewModel = (GooglePayProxyViewModel) this.$target;
                googlePayProxyViewModel.dispatch(new GooglePayProxyIntent.OnViewLoaded((Form) this.$argument));
                return Unit.INSTANCE;
            case 26:
                QuickOrderConfirmationViewModel quickOrderConfirmationViewModel = (QuickOrderConfirmationViewModel) this.$target;
                quickOrderConfirmationViewModel.dispatch(new QuickOrderConfirmationIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            case 27:
                QuickOrderViewModel quickOrderViewModel = (QuickOrderViewModel) this.$target;
                quickOrderViewModel.dispatch(new QuickOrderIntent.OnViewInitialized((QuickOrderParams) this.$argument));
                return Unit.INSTANCE;
            case 28:
                CategoryAvailabilityFilterViewModel categoryAvailabilityFilterViewModel = (CategoryAvailabilityFilterViewModel) this.$target;
                categoryAvailabilityFilterViewModel.dispatch(new CategoryAvailabilityFilterIntent.OnViewInitialized((Form) this.$argument));
                return Unit.INSTANCE;
            default:
                // This path runs for classId 29 and for any other value outside 0 to 28.
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.$target;
                catalogViewModel.dispatch(new CatalogIntent.OnViewInitialized((CatalogParams) this.$argument));
                return Unit.INSTANCE;
        }
    }
}
