/*
 * Cart result carrying a Tagged value, with data-class equality and copy.
 */
package app.flow19

import app.marker3.Tagged

public data class ReceiverResult(
    public val result: Tagged,
) : CartResult()
