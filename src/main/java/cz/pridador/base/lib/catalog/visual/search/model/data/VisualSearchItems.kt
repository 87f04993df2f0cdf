/*
 * Bundles visual search product matches with the image file upload they accompany.
 */
package cz.pridador.base.lib.catalog.visual.search.model.data

import cz.pridador.base.utils.form.model.request.FileUpload

data class VisualSearchItems(
    val products: List<VisualSearchProduct>,
    val image: FileUpload,
)
