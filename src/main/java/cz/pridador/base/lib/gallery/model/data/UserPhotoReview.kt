/*
 * Bundles a Form, a Review and an isActive flag into one value.
 */
package cz.pridador.base.lib.gallery.model.data

import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.utils.form.model.data.Form

data class UserPhotoReview(
    val form: Form,
    val review: Review,
    val isActive: Boolean
)
