/*
 * Lets one Function0 class serve many no-argument suppliers: the int given to the constructor
 * picks a branch in invoke, and invoke returns whatever that branch's static helper returns.
 * Selectors 1 to 28 each call one helper on one of the imported model classes, such as addresses,
 * cart info, auth discovery, quick-order payment or chat configuration. Selector 0 returns null,
 * and every other value takes the default branch. The selector is final and nothing else is
 * stored, so an instance takes the same branch on every call and may be invoked any number of
 * times.
 */
package app.factory3;

import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.Addresses;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.RegionalStructures;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.response.UserAddresses;
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxActiveOrders;
import cz.pridador.base.lib.buyback.model.intro.response.BuyoutIntro;
import cz.pridador.base.lib.cart.common.model.response.CartAddInfo;
import cz.pridador.base.lib.cart.common.model.response.CartAddInfoActions;
import cz.pridador.base.lib.identity.model.auth.response.AuthServiceDiscovery;
import cz.pridador.base.lib.identity.model.auth.response.JwkSet;
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderPaymentMethod;
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderStoredPaymentMethod;
import cz.pridador.base.lib.payment.model.quickorder.request.SubmitQuickOrder;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the lazily created value selected by switching_field.
 */
public final class SerializerFactory implements Function0 {
    /**
     * Branch key fixed at construction. The values 0 to 28 have their own cases, and anything
     * else, including negative numbers, reaches the default branch.
     */
    public final int switching_field;

    public SerializerFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        // For example, new SerializerFactory(7).invoke() returns the result of the
        // Box2BoxActiveOrders helper, while 29 or -1 both return the ChatInitConfiguration.Preview
        // helper's result.
        switch (this.switching_field) {
            case 0:
                {
                    // Reading this static field makes Java initialize PrefetchCallbacks if it has
                    // not been initialized yet. The branch then yields null whatever the field
                    // holds.
                    CompositionLocal callback = PrefetchCallbacks.nullCallback;
                    return null;
                }
            case 1:
                return Addresses._childSerializers$_anonymous_();
            case 2:
                return RegionalStructures._childSerializers$_anonymous_$2();
            case 3:
                return RegionalStructures._childSerializers$_anonymous_$0();
            case 4:
                return RegionalStructures._childSerializers$_anonymous_$1();
            case 5:
                return RegionalStructures._childSerializers$_anonymous_();
            case 6:
                return UserAddresses._childSerializers$_anonymous_();
            case 7:
                return Box2BoxActiveOrders._childSerializers$_anonymous_();
            case 8:
                return BuyoutIntro._childSerializers$_anonymous_();
            case 9:
                return CartAddInfo._childSerializers$_anonymous_$0();
            case 10:
                return CartAddInfo._childSerializers$_anonymous_();
            case 11:
                return CartAddInfoActions._childSerializers$_anonymous_();
            case 12:
                return AuthServiceDiscovery._init_$lambda$2();
            case 13:
                return AuthServiceDiscovery._init_$lambda$3();
            case 14:
                return AuthServiceDiscovery._init_$lambda$4();
            case 15:
                return AuthServiceDiscovery._init_$lambda$5();
            case 16:
                return AuthServiceDiscovery._init_$lambda$6();
            case 17:
                return AuthServiceDiscovery._init_$lambda$7();
            case 18:
                return JwkSet._childSerializers$_anonymous_();
            case 19:
                return QuickOrderPaymentMethod._childSerializers$_anonymous_();
            case 20:
                return QuickOrderStoredPaymentMethod._childSerializers$_anonymous_();
            case 21:
                return SubmitQuickOrder._childSerializers$_anonymous_();
            case 22:
                return SubmitQuickOrder._childSerializers$_anonymous_$0();
            case 23:
                return SubmitQuickOrder._childSerializers$_anonymous_$1();
            case 24:
                return ChatInitConfiguration._childSerializers$_anonymous_();
            case 25:
                return ChatInitConfiguration.InSession._childSerializers$_anonymous_$3();
            case 26:
                return ChatInitConfiguration.InSession._childSerializers$_anonymous_$0();
            case 27:
                return ChatInitConfiguration.InSession._childSerializers$_anonymous_$1();
            case 28:
                return ChatInitConfiguration.InSession._childSerializers$_anonymous_$2();
            // Catch-all for every selector outside 0 to 28, so no input can throw here for being
            // out of range.
            default:
                return ChatInitConfiguration.Preview._childSerializers$_anonymous_$2();
        }
    }
}
