package app.buyback4

/** A search step result: SearchTermInput, SearchSuccess or SearchError. */
sealed class SearchResult
