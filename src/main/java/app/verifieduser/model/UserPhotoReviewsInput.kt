package app.verifieduser.model

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.gallery.model.data.UserPhotoReview

/**
 * Input holding a form and the user's photo reviews
 */
data class UserPhotoReviewsInput(
    val form: Form?,
    val userPhotoReviews: List<UserPhotoReview?>
)
