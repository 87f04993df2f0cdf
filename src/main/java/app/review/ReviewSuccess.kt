/*
 * A Variant case that carries one loaded Review.
 */
package app.review

import cz.pridador.base.lib.detail.review.common.model.list.data.Review

data class Success(val review: Review) : Variant()
