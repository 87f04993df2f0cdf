/*
 * Two-argument content callback bound to one PackageDeliveryFormatted and an index. Invoke
 * receives a Composer and an Integer and renders either the package delivery header (variant 0) or
 * the package delivery body (any other variant), passing the stored values along with both
 * arguments.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PackageDeliveryContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final PackageDeliveryFormatted packageDeliveryFormatted;
    public final int index;

    public PackageDeliveryContentLambda(PackageDeliveryFormatted packageDeliveryFormatted, int i, int variant) {
        this.variant = variant;
        this.packageDeliveryFormatted = packageDeliveryFormatted;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer argument is unboxed, so null here throws NullPointerException before either
        // branch runs.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return OrderDetailScreenComposeKt.packageDeliveryHeader(this.packageDeliveryFormatted, this.index, composer, intValue);
            default:
                return OrderDetailScreenComposeKt.packageDelivery(this.packageDeliveryFormatted, this.index, composer, intValue);
        }
    }
}
