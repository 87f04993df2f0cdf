/*
 * Builds text by concatenating LocalizedText pieces onto an empty starting text; appended lines
 * get a newline literal after them.
 */
package app.resource

class TranslationBuilder {
	
	private var text: LocalizedText = LabelFactory.fromText("")
	
	fun appendText(text: LocalizedText) {
		this.text += text
	}
	
	fun appendLine(line: String) {
		appendTextLine(LabelFactory.fromText(line))
	}
	
	fun appendTextLine(line: LocalizedText) {
		text += line + LabelFactory.fromText("\n")
	}
	
	fun getText(): LocalizedText {
		return text
	}
	
	/** The text built so far. */
	fun build(): LocalizedText = text
	
}
