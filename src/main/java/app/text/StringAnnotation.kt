/*
 * Wraps one string as a text annotation that prints under the StringAnnotation label.
 */
package app.text

data class StringAnnotation2(val value: String) : TextAnnotation {
    override fun toString(): String = "StringAnnotation(value=" + value + ')'
}
