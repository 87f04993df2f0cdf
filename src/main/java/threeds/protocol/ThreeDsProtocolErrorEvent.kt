/*
 * An immutable protocol error event that returns exactly the transaction ID, error message and
 * details it was constructed with.
 */
package threeds.protocol

import com.adyen.threeds2.ErrorMessage
import com.adyen.threeds2.ProtocolErrorEvent
import atd.strings.StringDecoder

class ThreeDsProtocolErrorEvent(
    private val sdkTransactionId: String?,
    private val errorMessage: ErrorMessage,
    private val additionalDetails: String
) : ProtocolErrorEvent {

    override fun getAdditionalDetails(): String = additionalDetails

    override fun getErrorMessage(): ErrorMessage = errorMessage

    override fun getSDKTransactionID(): String? = sdkTransactionId

    /**
     * Joins encoded labels around the transaction ID and error message, leaving out
     * additionalDetails. A null ID is printed as the text "null", and trimIndent then strips the
     * common leading whitespace.
     */
    override fun toString(): String = ""
        .plus(StringDecoder.decode(-925708535987300L))
        .plus(sdkTransactionId)
        .plus(StringDecoder.decode(-925901809515620L))
        .plus(errorMessage)
        .plus(StringDecoder.decode(-926022068599908L))
        .trimIndent()
}
