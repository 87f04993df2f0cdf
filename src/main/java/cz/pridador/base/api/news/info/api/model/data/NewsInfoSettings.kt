/*
 * Holds the shown string keys; as a Set, each key appears once.
 */
package cz.pridador.base.api.news.info.api.model.data

data class NewsInfoSettings(val shown: Set<String>)
