package app.news.state

/** The news state: NewsSuccessState or NewsErrorState. */
sealed interface NewsState
