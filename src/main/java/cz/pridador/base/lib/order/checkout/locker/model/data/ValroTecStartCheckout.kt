/*
 * Models the outcome of starting a locker checkout. Success holds a Descriptor and a document
 * number built from a response. WrongValroTec holds a header and info built from an
 * UnprocessableEntityException. The two companion invoke overloads are the converters, and the
 * argument type decides which one runs.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import appaction.toAppAction
import cz.pridador.base.lib.order.checkout.locker.model.response.UnprocessableEntityException
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

public sealed interface ValroTecStartCheckout {

    public data class Success(
        override val self: Descriptor,
        val documentNumber: String,
    ) : SelfEntity, ValroTecStartCheckout

    public data class WrongValroTec(
        val header: ValroTecHeader,
        val info: WrongValroTecInfo,
    ) : ValroTecStartCheckout

    public companion object {

        /**
         * Always yields Success; the WrongValroTec case comes only from the exception
         * overload below.
         */
        public operator fun invoke(response: cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecStartCheckout): Success {
            return Success(
                self = Descriptor(response.self),
                documentNumber = response.documentNumber,
            )
        }

        /**
         * Transformer for incorrect locker response.
         */
        internal operator fun invoke(exception: UnprocessableEntityException): WrongValroTec {
            val title = exception.title
            val subtitle = exception.subtitle
            val iconUrl = exception.iconUrl
            // Arguments are positional, so they must match ValroTecHeader's parameter order, which
            // here starts with iconUrl before title and subtitle.
            val header = ValroTecHeader(iconUrl, title, subtitle)
            // The exception message becomes the info text, and correctLockerNavigation is
            // converted into an AppAction.
            val info = WrongValroTecInfo(
                exception.message,
                exception.correctLockerNavigation.toAppAction(),
            )
            return WrongValroTec(header, info)
        }
    }
}
