/*
 * Bundles a list, a place or a menu data holder with up to six callbacks and one flag, then
 * renders them as an accessory list, a delivery place detail or an account menu list, depending on
 * the id. Each of the three constructors hard-codes its own id (1, 0 and 2 in declaration order)
 * and writes the shared fields in its own order. invoke's branch for that id reads the values back
 * in the matching order. No changed-mask check is done here; every branch forwards a mask built
 * from 1.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

import account.menu.compose.AccountMenuComposables;
import app.cache.KeyedItemList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import app.mvi.DataHolder;
import app.compose3.DeliveryPlaceUiKt;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * The shared Object and Function fields hold different types for each id; each branch casts them
 * back to the types its constructor stored.
 */
public final class PlaceComposableDispatcher implements Function2 {
    public final int $r8$classId;
    /**
     * Holds a Place for id 1, a List for id 0 and a DataHolder for id 2.
     */
    public final Object $place;
    public final Function1 $onSelectFirst;
    public final Function1 $onSelectSecond;
    /**
     * Holds a Function1 for ids 0 and 1, but the KeyedItemList of menu items for id 2.
     */
    public final Object $onSelectThird;
    public final Function $onSelectFourth;
    /**
     * Passed second to showAccessoryList, sixth to DeliveryPlaceDetailContent and first to
     * AccountMenuList.
     */
    public final boolean $selected;
    public final Function $onConfirm;
    public final Function $onCancel;

    /**
     * Always sets id 1, the delivery place branch; arguments fill the fields in parameter order.
     */
    public PlaceComposableDispatcher(Place place, Function1 function1, Function1 function12, Function1 function13, Function1 function14, boolean z5, Function1 function15, Function1 function16, int i) {
        this.$r8$classId = 1;
        this.$place = place;
        this.$onSelectFirst = function1;
        this.$onSelectSecond = function12;
        this.$onSelectThird = function13;
        this.$onSelectFourth = function14;
        this.$selected = z5;
        this.$onConfirm = function15;
        this.$onCancel = function16;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The list branch treats $onCancel as a Function0, unlike the place branch, where
                // it is a Function1.
                List<?> list = (List) this.$place;
                Function1 action1 = (Function1) this.$onSelectThird;
                Function1 action12 = (Function1) this.$onSelectFourth;
                Function1 action13 = (Function1) this.$onConfirm;
                Function0 function0 = (Function0) this.$onCancel;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailComposables3Kt.showAccessoryList(list, this.$selected, this.$onSelectFirst, this.$onSelectSecond, action1, action12, action13, function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Place place = (Place) this.$place;
                Function1 action14 = (Function1) this.$onSelectThird;
                Function1 action2 = (Function1) this.$onSelectFourth;
                Function1 action22 = (Function1) this.$onConfirm;
                Function1 action23 = (Function1) this.$onCancel;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Fields map straight onto the callee's parameters, with the flag placed between
                // the fourth and fifth callbacks.
                DeliveryPlaceUiKt.DeliveryPlaceDetailContent(place, this.$onSelectFirst, this.$onSelectSecond, action14, action2, this.$selected, action22, action23, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                DataHolder dataHolder = (DataHolder) this.$place;
                KeyedItemList accountMenuItems = (KeyedItemList) this.$onSelectThird;
                // For the menu, the Function fields hold two Function2 values and a Function0, and
                // the two Function1 fields are interleaved with them in the call below.
                Function2 selectFirst = (Function2) this.$onSelectFourth;
                Function2 onConfirm = (Function2) this.$onConfirm;
                Function0 nothing = (Function0) this.$onCancel;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // AccountMenuList receives the flag first, then the holder and items, the two
                // Function2 values, $onSelectFirst, the Function0, and $onSelectSecond last.
                AccountMenuComposables.AccountMenuList(this.$selected, dataHolder, accountMenuItems, selectFirst, onConfirm, this.$onSelectFirst, nothing, this.$onSelectSecond, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets id 0 for the accessory list. Here the flag comes second and the last callback is
     * a Function0.
     */
    public PlaceComposableDispatcher(List list, boolean z5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, int i) {
        this.$r8$classId = 0;
        this.$place = list;
        this.$selected = z5;
        this.$onSelectFirst = function1;
        this.$onSelectSecond = function12;
        this.$onSelectThird = function13;
        this.$onSelectFourth = function14;
        this.$onConfirm = function15;
        this.$onCancel = function0;
    }

    /**
     * Always sets id 2. The data holder goes into $place and the item list into $onSelectThird, so
     * these field names do not describe the values they hold.
     */
    public PlaceComposableDispatcher(boolean z5, DataHolder dataHolder, KeyedItemList keyedItemList, Function2 function2, Function2 function22, Function1 function1, Function0 function0, Function1 function12, int i) {
        this.$r8$classId = 2;
        this.$selected = z5;
        this.$place = dataHolder;
        this.$onSelectThird = keyedItemList;
        this.$onSelectFourth = function2;
        this.$onConfirm = function22;
        this.$onSelectFirst = function1;
        this.$onCancel = function0;
        this.$onSelectSecond = function12;
    }
}
