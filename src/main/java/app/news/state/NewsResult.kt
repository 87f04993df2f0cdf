package app.news.state

/** A news load result: NewsSuccessResult or NewsErrorResult. */
sealed interface NewsResult
