// strings.StringJoins stands for a Kotlin string template: concat joins the three parts.
package strings

object StringJoins {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
