/*
 * Zero-argument function that, when invoked, builds a reducer for the held commodity manuals view
 * model and picks its BririNo argument by the index fixed at construction.
 */
package app.commodity;

import app.announcement2.BririNo;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel;
import kotlin.jvm.functions.Function0;

public final class CommodityManualsProvider implements Function0 {
    public final int index;
    public final CommodityManualsViewModel manuals;

    public CommodityManualsProvider(CommodityManualsViewModel commodityManualsViewModel, int index) {
        this.index = index;
        this.manuals = commodityManualsViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 picks BririNo(18); every other index, negative ones included, falls to the
        // default and picks BririNo(17).
        switch (this.index) {
            case 0:
                return BaseViewModel.createReducer(this.manuals, new BririNo(18));
            default:
                return BaseViewModel.createReducer(this.manuals, new BririNo(17));
        }
    }
}
