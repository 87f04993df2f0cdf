/*
 * Builds a typing event from a response by parsing its sender name, so unknown senders throw.
 */
package cz.pridador.base.api.chat.api.model.data

import cz.pridador.base.api.chat.api.model.response.TypingEvent as ResponseTypingEvent

class TypingEvent(val senderType: SenderType, val delay: Int) {
  constructor(response: ResponseTypingEvent) : this(SenderType(response.senderType), response.delay)
}
