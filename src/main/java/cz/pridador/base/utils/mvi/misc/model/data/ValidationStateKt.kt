/*
 * Exposes Invalid's message as errorMessage; every other ValidationState yields null.
 */
@file:JvmName("ValidationStateKt")

package cz.pridador.base.utils.mvi.misc.model.data

import app.resource.LocalizedText

val ValidationState.errorMessage: LocalizedText?
    get() = when (this) {
        is ValidationState.Invalid -> message
        else -> null
    }
