/*
 * Serializable model pairing an integer progress percentage with a progress message held as
 * TextToBeFormatted.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class ReviewedProgress(
    val progressPercentValue: Int,
    val progressMessage: TextToBeFormatted,
)
