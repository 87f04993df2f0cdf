/*
 * Models the checkout locker phases as singleton objects, each bound to a MessageColor that
 * resolves its theme color. The companion invoke maps integer ids to phases.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import app.theme.color.MessageColor

/**
 * Checkout locker scene phase.
 */
public sealed class ValroTecPhase(
    public val messageColor: MessageColor,
) {
    /**
     * Each phase is a singleton, so comparisons and when branches match it by identity.
     */
    public object Waiting : ValroTecPhase(WaitingPhaseColor)
    public object Ready : ValroTecPhase(ReadyPhaseColor)
    public object Opening : ValroTecPhase(OpeningPhaseColor)
    public object Opened : ValroTecPhase(OpenedPhaseColor)
    public object Finished : ValroTecPhase(FinishedPhaseColor)
    public object Error : ValroTecPhase(ErrorPhaseColor)
    public object Payment : ValroTecPhase(PaymentPhaseColor)

    public companion object {

        /**
         * Creates [ValroTecPhase] from its serial representation.
         *
         * @param id of a [ValroTecPhase]
         * @return a [ValroTecPhase]
         */
        public operator fun invoke(id: Int): ValroTecPhase {
            // Ids follow declaration order, so 3 yields Opened. Both 5 and an unmapped value such
            // as 7 or -1 yield Error, so the result alone cannot tell them apart.
            return when (id) {
                0x00 -> ValroTecPhase.Waiting
                0x01 -> ValroTecPhase.Ready
                0x02 -> ValroTecPhase.Opening
                0x03 -> ValroTecPhase.Opened
                0x04 -> ValroTecPhase.Finished
                0x05 -> ValroTecPhase.Error
                0x06 -> ValroTecPhase.Payment
                // Unknown ids fall back to Error.
                else -> ValroTecPhase.Error
            }
        }
    }
}
