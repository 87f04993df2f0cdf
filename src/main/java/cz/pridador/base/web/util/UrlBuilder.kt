package cz.pridador.base.web.util

import b01.f1_2
import b01.i1_2

import kotlin.jvm.internal.Ref

class UrlBuilder(private val value: Ref.ObjectRef<String>) : (f1_2, f1_2) -> Unit {

    /**
     * item is ignored; the ref is read each time this runs.
     */
    fun configure(builder: f1_2, item: f1_2) {
        i1_2.j(builder, this.value.element)
    }

    override fun invoke(builder: f1_2, item: f1_2) = configure(builder, item)

}
