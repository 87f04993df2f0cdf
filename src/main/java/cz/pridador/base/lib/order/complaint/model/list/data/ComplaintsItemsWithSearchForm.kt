/*
 * Pairs the complaint items with two forms, one for search and one for the archive.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import cz.pridador.base.utils.form.model.data.Form

data class ComplaintsItemsWithSearchForm(
    val complaintsItems: ComplaintsItems,
    val searchForm: Form,
    val archiveForm: Form
)
