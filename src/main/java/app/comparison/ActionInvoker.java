/*
 * Bundles thirty small no-argument behaviours into one Function0, chosen by an int mode that is
 * fixed at construction together with an owner and a payload object. Each invoke casts owner and
 * payload to the types its mode expects. It then either forwards the payload, or a value read from
 * it, to a listener and returns Unit, or it computes and returns a value such as a color, a
 * product price result or a ToggleChannelCommand. All three fields are final, so one instance
 * always runs the same branch. A mode that does not match the supplied objects fails only at
 * invoke time, as a ClassCastException from that branch's casts.
 */
package app.comparison;

import app.cache.KeyedItem;
import app.cart.collect.SizeHolder;
import app.cart.collect.SizeRange;
import app.delivery.ui.AddressClickHandler;
import app.delivery.ui.DayClickLambda;
import app.delivery.ui.DeliveryZipSuggestHandler;
import app.delivery.ui.HourClickLambda;
import app.delivery.ui.UserAddressClickListener;
import app.productdetail.ui.ProductDetailComposables3;
import app.productdetail4.ProductPricesMapper;
import app.settings.countries.AuthStateFlowProvider;
import app.theme.color.ColorTheme;
import app.ui.message.Notice;

import channel.ChannelInfo;

import cz.pridador.base.api.catalog.api.model.data.CategorySuggest;
import cz.pridador.base.api.catalog.api.model.data.ProducerSuggest;
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount;
import cz.pridador.base.api.chat.api.model.data.Conversation;
import cz.pridador.base.api.chat.api.model.data.ConversationItem;
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress;
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup;
import cz.pridador.base.api.location.api.model.data.GpsAddress;
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address;
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame;
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback;
import cz.pridador.base.lib.buyback.model.state.data.BuybackState;
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem;
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup;
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type;
import cz.pridador.base.lib.eshop.settings.navigation.ToggleChannelCommand;
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;
import cz.pridador.base.style.res.model.data.ColorBaseTheme;
import cz.pridador.base.utils.action.model.data.AppAction;

import java.util.List;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int mode;
    /**
     * Usually the listener or receiver that gets called. In modes 11 and 20 it is the data object
     * and payload holds the callback, and in modes 0, 21 and 26 it supplies the state a color is
     * derived from.
     */
    public final Object owner;
    /**
     * The value handed to, or read by, the chosen behaviour; its expected type changes with mode.
     */
    public final Object payload;

    /**
     * Takes owner before mode, in a different order from the fields. Nothing is checked here, so
     * wrong types show up only when invoke casts them.
     */
    public ActionInvoker(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Shortcut for mode 26: payload is the theme whose gray is returned, and owner is the
     * MutableState holding the Boolean that decides transparency.
     */
    public ActionInvoker(ColorTheme payload, androidx.compose.runtime.MutableState owner) {
        this.mode = 26;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        int currentMode = mode;
        Object payloadValue = payload;
        Object ownerValue = owner;
        // Returned by each branch that only calls a listener, so callers of those modes get no
        // useful value back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (currentMode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListState content = (androidx.compose.foundation.lazy.LazyListState) ownerValue;
                // Both values come through the LazyListState member e and are cast to
                // MutableIntState. StateCheckGetter reads the same pair in the same way.
                androidx.compose.runtime.MutableIntState startValue = (androidx.compose.runtime.MutableIntState) content.e.b;
                androidx.compose.runtime.MutableIntState endValue = (androidx.compose.runtime.MutableIntState) content.e.c;
                ColorTheme theme = (ColorTheme) payloadValue;

                // Although typed as float, the result comes from two ints, so it equals 1.0f only
                // when they sum to zero: 0 and 0 give 1.0f, while 3 and 0 give -2.0f.
                float totalWidth = 1.0f - endValue.getIntValue() - startValue.getIntValue();
                // The sum-zero case picks ValueCalls.transparent and any other pair picks the
                // theme's gray, so the color switches as soon as either counter leaves zero.
                long color = totalWidth == 1.0f ? app.cart.collect.ValueCalls.transparent : theme.getGray0_0d7_KjU();
                return app.cart.collect.ValueCalls.color(color);
            }
            case 1: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) ownerValue;
                CommodityBenchmarkGameResolution newValue = (CommodityBenchmarkGameResolution) payloadValue;
                List sequenceItems = ProductDetailComposables3.sequenceItems;

                // Replaces the state's value with the payload on each call; Compose readers of
                // that state see the new resolution when they next recompose.
                state.setValue(newValue);
                return unit;
            }
            case 2: {
                ProductWearVariant variant = (ProductWearVariant) payloadValue;
                // Skips the callback for a variant that is already selected, so a repeat tap on
                // the current variant triggers nothing.
                if (!variant.isSelected()) {
                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) ownerValue;
                    action.invoke(variant);
                }
                return unit;
            }
            case 3: {
                DayClickLambda dayClickLambda = (DayClickLambda) ownerValue;
                dayClickLambda.invoke((DeliveryTimeFrame) payloadValue);
                return unit;
            }
            case 4: {
                HourClickLambda hourClickLambda = (HourClickLambda) ownerValue;
                hourClickLambda.invoke((PrilaNorSlot) payloadValue);
                return unit;
            }
            case 5: {
                DeliveryZipSuggestHandler zipHandler = (DeliveryZipSuggestHandler) ownerValue;
                KeyedItem keyedItem = (KeyedItem) payloadValue;
                // Unwraps the KeyedItem and passes only its item, so the handler never sees the
                // key.
                zipHandler.invoke(keyedItem.getItem());
                return unit;
            }
            case 6: {
                UserAddressClickListener listener = (UserAddressClickListener) ownerValue;
                listener.invoke((UserAddress) payloadValue);
                return unit;
            }
            case 7: {
                AddressClickHandler handler = (AddressClickHandler) ownerValue;
                handler.invoke((Address) payloadValue);
                return unit;
            }
            case 8: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                ArchiveBuyback item = (ArchiveBuyback) payloadValue;
                // Forwards whatever getOnBuybackDetailClick returns, not the buyback itself, so
                // the listener must accept that value's type.
                listener.invoke(item.getOnBuybackDetailClick());
                return unit;
            }
            case 9: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                BuybackState state = (BuybackState) payloadValue;
                // As in mode 8, passes the value from getOnActionClick rather than the
                // BuybackState.
                listener.invoke(state.getOnActionClick());
                return unit;
            }
            case 10: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                SelectableDeliveryAddress item = (SelectableDeliveryAddress) payloadValue;
                // Sends only the address held inside the selectable wrapper.
                listener.invoke(item.getAddress());
                return unit;
            }
            case 11: {
                // Roles are swapped here: owner is the data and payload is the callback. A null
                // group article means the callback is not called, and Unit is still returned.
                OrderServiceGroup group = (OrderServiceGroup) ownerValue;
                AppAction article = group.getGroupArticle();
                if (article != null) {
                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) payloadValue;
                    action.invoke(article);
                }
                return unit;
            }
            case 12: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((CityBranchCategoryItem) payloadValue);
                return unit;
            }
            case 13: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((DeliveryAddress) payloadValue);
                return unit;
            }
            case 14: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((ProductQuantityDiscount) payloadValue);
                return unit;
            }
            case 15: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((Notice) payloadValue);
                return unit;
            }
            case 16: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((ProductListItem) payloadValue);
                return unit;
            }
            case 17: {
                ProductPricesMapper pricesMapper = (ProductPricesMapper) ownerValue;
                OldProductDetail detail = (OldProductDetail) payloadValue;
                // One of the few modes that returns a value instead of Unit: whatever
                // createProductPrices gives for this mapper and detail.
                result = ProductPricesMapper.createProductPrices(pricesMapper, detail);
                return result;
            }
            case 18: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((ProducerSuggest) payloadValue);
                return unit;
            }
            case 19: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((CategorySuggest) payloadValue);
                return unit;
            }
            case 20: {
                // Roles are swapped as in mode 11. A null card skips the call, and because payload
                // is cast only inside the check, a null card never touches the listener.
                PaymentCard card = (PaymentCard) ownerValue;
                if (card != null) {
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) payloadValue;
                    listener.invoke(card);
                }
                return unit;
            }
            case 21: {
                // Reads the color range from the SizeHolder's range field; start and end are
                // packed long values passed on unchanged.
                SizeRange sizeRange = ((SizeHolder) ownerValue).range;
                kotlin.jvm.functions.Function0 fraction = (kotlin.jvm.functions.Function0) payloadValue;

                // The fraction is pulled from the Function0 on each invoke, so every call uses the
                // provider's present value rather than one captured at construction.
                float fractionValue = ((Number) fraction.invoke()).floatValue();

                long start = sizeRange.start;
                long end = sizeRange.end;

                // eased interpolation between the two colors
                long blendedColor = u3.c0_2.r(j1.y_2.b.c(fractionValue), start, end);
                // Wraps the packed long with ValueCalls.color, the same wrapping used by modes 0
                // and 26.
                return app.cart.collect.ValueCalls.color(blendedColor);
            }
            case 22: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((ReturnReason) payloadValue);
                return unit;
            }
            case 23: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((ConversationItem) payloadValue);
                return unit;
            }
            case 24: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((Conversation) payloadValue);
                return unit;
            }
            case 25: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((GalleryGroup) payloadValue);
                return unit;
            }
            case 26: {
                // The payload is cast to ColorTheme but used only through the ColorBaseTheme type,
                // for getGray0_0d7_KjU.
                ColorBaseTheme theme = (ColorTheme) payloadValue;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) ownerValue;
                // The state must hold a non-null Boolean; a null or another type throws here
                // during unboxing or casting.
                boolean isSelected = (boolean) state.getValue();

                // True gives the theme gray copied with alpha 0.0f, a fully transparent version of
                // it; false gives the gray unchanged.
                long color = isSelected ?
                        graphics.ColorValue.copyWithAlpha(0.0f, theme.getGray0_0d7_KjU()) :
                        theme.getGray0_0d7_KjU();
                return app.cart.collect.ValueCalls.color(color);
            }
            case 27: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((GpsAddress) payloadValue);
                return unit;
            }
            case 28: {
                AuthStateFlowProvider provider = (AuthStateFlowProvider) ownerValue;
                ChannelInfo info = (ChannelInfo) payloadValue;

                // Builds a new ToggleChannelCommand from the provider's flow and the channel info
                // on each call, and returns it instead of Unit.
                return new ToggleChannelCommand(provider.flow, info);
            }
            default: {
                // Reached by any mode outside 0 to 28, so an out-of-range mode is treated as a
                // Type click and needs a Function1 owner.
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) ownerValue;
                listener.invoke((Type) payloadValue);
                return unit;
            }
        }
    }
}
