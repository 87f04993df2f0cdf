package polymorphic

/**
 * Same serializer as [SubclassSerializer], under the name the form model uses.
 */
typealias SubclassListSerializer<T> = SubclassSerializer<T>
