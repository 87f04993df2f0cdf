/*
 * Holds the chat session metadata, built from its response counterpart; the file-level
 * suppressions let this file use declarations Kotlin visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.alzee.api.model.data

import cz.pridador.base.api.alzee.api.model.response.Metadata as MetadataResponse

/**
 * Represents a metadata of a chat session.
 */
data class Metadata(
    val vocallsSessionId: String
) {
    /**
     * Copies the session id straight from the response.
     */
    constructor(response: MetadataResponse) : this(
        vocallsSessionId = response.vocallsSessionId,
    )
}
