/*
 * Ktor URL block that overwrites the builder from the referenced string at call time and ignores
 * the second argument.
 */
package cz.pridador.base.web.util

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import kotlin.jvm.internal.Ref

class UrlBuilder(private val value: Ref.ObjectRef<String>) : (URLBuilder, URLBuilder) -> Unit {

    fun configure(builder: URLBuilder, item: URLBuilder) {
        builder.takeFrom(this.value.element)
    }

    override fun invoke(builder: URLBuilder, item: URLBuilder) = configure(builder, item)

}
