/*
 * Serves as a no-argument callback with two behaviours chosen by id: selecting a product variant,
 * or building a CameraState from a holder's current values. The four Object fields are cast
 * differently in each branch, so callers must pass them in the order that branch expects.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;

import app.state2.CameraMovedEvent;
import camera.CameraState;
import camera.CameraStateHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import density.FontScale;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import owners.Owner;

public final class VariantSelectionAction implements Function0 {
    public final int $r8$classId;
    public final Object $variantValue;
    public final Object $scope;
    public final Object $onVariantSelected;
    public final Object $viewModelState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ProductVariantValue productVariantValue = (ProductVariantValue) this.$variantValue;
                // Already-selected variants do nothing. Otherwise a coroutine with a
                // ScheduledAction for the sheet state is launched on the scope, and the callback
                // receives the variant. launch returns without waiting, so the callback runs
                // without waiting for that coroutine.
                if (!productVariantValue.getSelected()) {
                    BuildersKt.launch$default((CoroutineScope) this.$scope, null, null, new ScheduledAction((SheetState) this.$viewModelState, null, 0), 3, null);
                    ((Function1) this.$onVariantSelected).invoke(productVariantValue);
                }
                return Unit.INSTANCE;
            default:
                CameraStateHolder cameraStateHolder = (CameraStateHolder) this.$variantValue;
                // The holder's three state values are read each time invoke runs, so every call
                // builds a CameraState from the current name, camera-moved event and padding.
                String name = (String) cameraStateHolder.name.getValue();
                CameraMovedEvent cameraMoved = (CameraMovedEvent) cameraStateHolder.cameraMoved.getValue();
                PaddingValues boxScope = (PaddingValues) cameraStateHolder.boxScope.getValue();
                return new CameraState((Owner) this.$scope, cameraMoved, name, (Density) this.$onVariantSelected, (FontScale) this.$viewModelState, boxScope);
        }
    }

    /**
     * Any id other than 0 falls to the CameraState branch, which casts the first argument to
     * CameraStateHolder.
     */
    public VariantSelectionAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.$variantValue = obj;
        this.$scope = obj2;
        this.$onVariantSelected = obj3;
        this.$viewModelState = obj4;
    }
}
