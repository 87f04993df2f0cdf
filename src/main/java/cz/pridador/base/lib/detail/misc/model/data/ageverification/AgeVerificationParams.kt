package cz.pridador.base.lib.detail.misc.model.data.ageverification

import app.marker3.CollectorScope

import cz.pridador.base.utils.form.model.data.Form

import kotlinx.serialization.Serializable

import core.ResultValue

/**
 * Serializable, so Form and CollectorScope must both have serializers for this to compile.
 */
@Serializable
data class AgeVerificationParams(
    val form: Form,
    val resultReceiver: CollectorScope<ResultValue>
)
