package sse

val lineBreak = Regex("\r\n|\r|\n")

// Writes one "name: line" entry per line of the value; null values are skipped.
fun StringBuilder.appendField(name: String, value: Any?) {
	if (value != null) {
		val text = value.toString()
		val lines: List<String>
		// Splitting on CRLF, CR or LF each gives a separate line, so "a\r\nb" yields two entries,
		// never an empty one between.
		val m = lineBreak.toPattern().matcher(text)
		if (!m.find()) {
			lines = listOf(text)
		} else {
			val parts = java.util.ArrayList<String>(10)
			var pos = 0
			do {
				parts.add(text.subSequence(pos, m.start()).toString())
				pos = m.end()
			} while (m.find())
			// A trailing break still adds a final empty line, so "a\n" writes "name: a" and "name:
			// ".
			parts.add(text.subSequence(pos, text.length).toString())
			lines = parts
		}
		for (line in lines) {
			append("$name: $line\r\n")
		}
	}
}
