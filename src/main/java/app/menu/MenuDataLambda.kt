/*
 * Supplies menu data for DeliveryVariantsStep according to kind. Kind 0 builds the MenuModel and
 * kind 1 builds the MenuPlacement, each inside the owner's read observer under its own name and
 * key. Kind 2 computes the anchor bounds in window coordinates and serves as kind 1's builder.
 */
package app.menu

import coordinates.NodeCoordinates
import cz.pridador.base.android.order.ui.destination.OrderUiLambda
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import menumodel.MenuModel
import positioning.MenuPlacement
import app.coroutine4.SelectionResultHolder

class MenuDataLambda(
    val owner: DeliveryVariantsStep,
    val source: SelectionResultHolder,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val key = owner.dataBuilderKey
                val supplier = SwitchSupplier(23, source)
                val result = Ref.ObjectRef<Any?>()
                // The block's output reaches this method only through result; if result is still
                // null afterwards, UninitializedPropertyAccessException is thrown naming result.
                owner.readObserver.observeReads("dataBuilder", key, OrderUiLambda(result, 13, supplier))
                val value = result.element
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                return value as MenuModel
            }
            1 -> {
                val key = owner.positionerKey
                val compose = MenuDataLambda(owner, source, 2)
                val result = Ref.ObjectRef<Any?>()
                owner.readObserver.observeReads("positioner", key, OrderUiLambda(result, 13, compose))
                val value = result.element
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                return value as MenuPlacement
            }
            else -> {
                val coordinates = owner.coordinatesSource.invoke() as NodeCoordinates
                // The anchor bounds are shifted by the window position of offset 0L in these
                // coordinates.
                return source.anchorBounds(coordinates).translate(coordinates.toWindow(0L))
            }
        }
    }
}
