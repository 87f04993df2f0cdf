/*
 * Holds the session identifier that the secondary constructor copies from a response's metadata.
 */
package cz.pridador.base.api.chat.api.model.data

import cz.pridador.base.api.chat.api.model.response.Metadata as ResponseMetadata

data class Metadata(val vocallsSessionId: String) {
  constructor(response: ResponseMetadata) : this(response.vocallsSessionId)
}
