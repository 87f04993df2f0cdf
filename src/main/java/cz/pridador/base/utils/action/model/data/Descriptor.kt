/*
 * Holds a descriptor's href and an optional AppAction, both built from a response descriptor. An
 * action exists only when the response has an appLink. href falls back to the action form's meta
 * href and throws when neither is present.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import formmapper.toForm
import kotlinx.serialization.Serializable

@Serializable
public data class Descriptor(
    private val initHref: String?,
    val action: AppAction? = null
) {
    public constructor(descriptor: cz.pridador.base.utils.action.model.response.Descriptor) : this(
        descriptor.href,
        descriptor.appLink?.let {
            // When the response has no form, an empty valid form is built whose meta href repeats
            // the descriptor href.
            AppAction(
                appLink = it,
                form = descriptor.form?.toForm() ?: Form(
                    meta = Meta(href = descriptor.href),
                    values = emptyList(),
                    title = "",
                    isValid = true
                ),
                name = descriptor.name,
                secondaryLabel = descriptor.secondaryLabel,
                enabled = true
            )
        }
    )

    public val href: String get() = initHref ?: action?.form?.meta?.href ?: throw hrefError

    /**
     * Lazy, so the exception object is created only when href finds no value.
     */
    private val hrefError: RuntimeException by lazy {
        RuntimeException(
            "API has sent href of Descriptor as null, which it has not been before"
        )
    }

    public companion object {
        const val TAG: String = "Descriptor"

        /**
         * This extension compiles to a method that takes the response as its parameter. That is
         * why toDataOf needs a different JvmName to avoid a JVM signature clash.
         */
        public fun cz.pridador.base.utils.action.model.response.Descriptor.toData(): Descriptor {
            return Descriptor(this)
        }

        /** [toData] for a response descriptor passed as an argument: `Descriptor.toData(response.self)`. */
        @JvmName("toDataOf")
        public fun toData(response: cz.pridador.base.utils.action.model.response.Descriptor): Descriptor =
            Descriptor(response)
    }
}
