/*
 * Models a locker slot as one of four states sharing an abstract id, so Active(1) and Closed(1)
 * are unequal.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

public sealed class ValroTecSlot {

    public abstract val id: Int

    public data class Active(override val id: Int) : ValroTecSlot()

    public data class Closed(override val id: Int) : ValroTecSlot()

    public data class Opened(override val id: Int) : ValroTecSlot()

    public data class Default(override val id: Int) : ValroTecSlot()
}
