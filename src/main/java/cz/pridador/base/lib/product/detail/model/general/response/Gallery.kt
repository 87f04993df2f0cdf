/*
 * Pairs a list of gallery groups with an optional full-gallery action for serialization.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class Gallery(val fullGallery: AppAction?, val groups: List<GalleryGroup>)
