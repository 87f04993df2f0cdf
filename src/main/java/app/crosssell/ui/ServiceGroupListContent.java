/*
 * Renders one row of a lazy list of additional-service groups; Compose calls it with the item
 * scope, the row index, a Composer and changed flags. The row looks up the keyed group at that
 * index. Each of the group's services becomes a ServiceItem whose select action calls
 * onServiceToggle with the group and that service. An info action is built from the group and
 * onPick, and all of it goes to ServiceGroupComposablesKt.showInfoCard. checkedOnly limits which
 * services are enabled.
 */
package app.crosssell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.cache.KeyedItem;
import app.comparison.ActionInvoker;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.richtext.TextFormat;

import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderService;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class ServiceGroupListContent implements Function4 {

    /**
     * Each element must be a KeyedItem whose item is an OrderServiceGroup. The index from Compose
     * must be below the list size, or get throws IndexOutOfBoundsException.
     */
    public final List groups;
    public final Function1 onPick;
    /**
     * When true, only services that are already checked stay enabled; when false, all are enabled.
     */
    public final boolean checkedOnly;
    public final Function2 onServiceToggle;

    public ServiceGroupListContent(List groups, Function1 onPick, boolean checkedOnly, Function2 onServiceToggle) {
        this.groups = groups;
        this.onPick = onPick;
        this.checkedOnly = checkedOnly;
        this.onServiceToggle = onServiceToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // mark which of the item scope and index changed
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((ComposerImpl) composer).f(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).d(intValue) ? 32 : 16;
        }
        // The mask 147 keeps the values 1, 2, 16 and 128, and the second argument is false only
        // when the masked value equals 146. For example, scope marked 2 and index 16 give 18, and
        // 18 & 147 is 18, not 146, so it is true.
        if (((ComposerImpl) composer).S(intValue2 & 1, (intValue2 & 147) != 146)) {
            KeyedItem keyedItem = (KeyedItem) this.groups.get(intValue);
            ((ComposerImpl) composer).c0(1678388769);
            OrderServiceGroup orderServiceGroup = (OrderServiceGroup) keyedItem.item;
            String groupBigImageUrl = orderServiceGroup.getGroupBigImageUrl();
            String groupName = orderServiceGroup.getGroupName();
            TextFormat groupDescription = orderServiceGroup.getGroupDescription();
            ((ComposerImpl) composer).c0(1023981952);
            Iterable<OrderService> services = orderServiceGroup.getServices();
            // collectionSizeOrDefault uses the size of services when it is a Collection and 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (final OrderService orderService : services) {
                LocalizedText label = LabelFactory.fromString(orderService.getShortName());
                boolean isChecked = orderService.isChecked();
                // With checkedOnly false every service is enabled; with it true, an unchecked
                // service gives false and a checked one true.
                boolean enabled = !this.checkedOnly || orderService.isChecked();
                String priceWithVat = orderService.getPriceWithVat();
                Function2 function2 = this.onServiceToggle;
                // The non-short-circuit | makes all three calls run every time, even after one
                // returns true.
                boolean inputsChanged = ((ComposerImpl) composer).f(function2) | ((ComposerImpl) composer).f(orderServiceGroup) | ((ComposerImpl) composer).f(orderService);
                Object selectAction = ((ComposerImpl) composer).N();
                // A new ServiceSelectAction with classId 0 is built and passed to n0 whenever
                // inputsChanged is true or N() returned Composer's Empty marker. Otherwise the
                // object N() returned is reused.
                if (inputsChanged || selectAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    selectAction = new ServiceSelectAction(0, orderServiceGroup, orderService, function2);
                    ((ComposerImpl) composer).n0(selectAction);
                }
                arrayList.add(new ServiceItem(label, isChecked, enabled, priceWithVat, (Function0) selectAction));
            }
            ((ComposerImpl) composer).q(false);
            boolean hasArticle = orderServiceGroup.getGroupArticle() != null;
            boolean groupChanged = ((ComposerImpl) composer).f(orderServiceGroup) | ((ComposerImpl) composer).f(this.onPick);
            Function1 function1 = this.onPick;
            Object infoAction = ((ComposerImpl) composer).N();
            // Same build-or-reuse pattern as the select action, keyed on the group and onPick.
            if (groupChanged || infoAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                infoAction = new ActionInvoker(orderServiceGroup, 11, function1);
                ((ComposerImpl) composer).n0(infoAction);
            }
            ServiceGroupComposablesKt.showInfoCard(groupBigImageUrl, groupName, groupDescription, arrayList, false, hasArticle, (Function0) infoAction, composer, 24576);
            ((ComposerImpl) composer).q(false);
        } else {
            ((ComposerImpl) composer).V();
        }
        return Unit.INSTANCE;
    }
}
