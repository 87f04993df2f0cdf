package app.contracts

import cz.pridador.base.api.web.api.model.data.UrlInfo

/**
 * Loads the info of a URL (UrlInfoResolver); it adds no members beyond the suspend function it extends.
 */
interface FrameContract : suspend (String) -> Result<UrlInfo?>
