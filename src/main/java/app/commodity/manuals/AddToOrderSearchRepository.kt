/*
 * Holds the FormService used by AddToOrderProductsSearch to send its search form.
 */
package app.commodity.manuals

import app.form.FormService

class AddToOrderSearchRepository(
        val formService: FormService,
) : FilterStateMarker
