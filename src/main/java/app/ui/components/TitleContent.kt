package app.ui.components

/**
 * A title's text: plain in [Title], styled in [AnnotatedTitle].
 */
interface TitleContent
