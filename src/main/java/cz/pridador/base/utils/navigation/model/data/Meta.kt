/*
 * Serializable link metadata holding an href, an HTTP method and a rel list; it can be built
 * directly or converted from the response Meta, where a missing method is inferred from the rel
 * values.
 */
package cz.pridador.base.utils.navigation.model.data

import kotlinx.serialization.Serializable
import cz.pridador.base.utils.navigation.model.response.Meta as MetaResponse

@Serializable
data class Meta(
    val href: String,
    val method: String,
    val rel: List<String>,
) {

    /**
     * JvmOverloads lets Java callers pass only href, with the method defaulting to GET and rel
     * always left empty.
     */
    @JvmOverloads
    constructor(href: String, method: String = REQUEST_GET) : this(href, method, emptyList())

    /**
     * A method present in the response is kept as is; otherwise POST is chosen only when rel has
     * exactly one entry and that entry is a form option, e.g. ["edit-form"] gives POST while
     * ["form", "self"] or null gives GET.
     */
    constructor(meta: MetaResponse) : this(
        meta.href,
        meta.method ?: if (meta.rel?.size == 1 && meta.rel.any {
                listOf(
                    RelOptions.MULTIPART,
                    RelOptions.CREATE_FORM,
                    RelOptions.EDIT_FORM,
                    RelOptions.FORM,
                ).contains(it)
            }
        ) {
            REQUEST_POST
        } else {
            REQUEST_GET
        },
        meta.rel ?: emptyList(),
    )

    interface RelOptions {
        companion object {
            const val MULTIPART = "multipart"
            const val CREATE_FORM = "create-form"
            const val EDIT_FORM = "edit-form"
            const val FORM = "form"

            const val COLLECTION = "collection"
            const val SELF = "self"
        }
    }

    companion object {
        const val TAG = "metaData"
        private const val REQUEST_GET = "GET"
        private const val REQUEST_POST = "POST"

    }

}
