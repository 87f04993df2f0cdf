/*
 * Supplies a Compose content lambda whose body is chosen by `kind`, rendering from the
 * `DataHolder` given at construction. Kinds 0, 1 and 3 check with the composer first and skip the
 * group when nothing requires running. Kind 2 and the default kind always render, passing
 * recomputed changed flags down. Kinds 0, 1 and the default show the account header from the
 * state. Kind 2 renders the full detail form. Kind 3 unwraps the state as a successful result
 * holding a delivery position and draws the courier map.
 */
package account.menu.ui;

import account.menu.compose.AccountMenuHeaders;

import androidx.compose.runtime.Composer;

import app.courier.map.CourierMapKt;

import cz.pridador.base.lib.courier.tracking.model.map.data.DeliveryPosition;

import forms.FullDetailFormEmitCont;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.mvi.DataHolder;
import app.mvi.SuccessResult;

public final class DeliveryMapContent implements Function2 {

    public final DataHolder state;
    public final int kind;

    public DeliveryMapContent(DataHolder dataHolder, int i) {
        this.kind = i;
        this.state = dataHolder;
    }

    /**
     * The first int argument is discarded; only the second sets `kind`.
     */
    public DeliveryMapContent(int i, int i2, DataHolder dataHolder) {
        this.kind = i2;
        this.state = dataHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i2;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer)obj;
                int intValue = ((Integer)obj2).intValue();
                // `shouldExecute` receives whether the low two bits of the changed mask differ
                // from 2, plus the low bit; for example, a mask of 2 gives false, so the body is
                // skipped unless the composer forces execution.
                if (((Composer)composer2).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AccountMenuHeaders.showHeader(this.state, (Composer)composer2, 0);
                } else {
                    ((Composer)composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer)obj;
                int intValue2 = ((Integer)obj2).intValue();
                if (((Composer)composer3).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    AccountMenuHeaders.showHeader(this.state, (Composer)composer3, 0);
                } else {
                    ((Composer)composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer)(composer = (Composer)obj);
                ((Integer)obj2).intValue();
                // Recomputes the flags from 1 and hands them to `render`; this path has no skip
                // check.
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FullDetailFormEmitCont.render(this.state, composer4, i2);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer)obj;
                int intValue3 = ((Integer)obj2).intValue();
                if (((Composer)composer5).shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Throws `ClassCastException` if the state is not a `SuccessResult` or its
                    // data is not a `DeliveryPosition`.
                    CourierMapKt.CourierMap((DeliveryPosition)((SuccessResult)this.state).data, (Composer)composer5, 0);
                } else {
                    ((Composer)composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccountMenuHeaders.showHeader(this.state, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
