package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** One style of the type scale drawn as a line of text under its own name (the composable lambdas TextStyles wraps). */
class TypeSample(private val name: String, private val style: Typography.() -> TextStyle) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Text(name, style = MaterialTheme.typography.style())
    }
}

/** The app's type scale (material3's, with the extra-small and caption sizes below labelSmall). */
object TypographyTokens {
    @JvmField val displayLargeToken = TypeSample("Display Large") { displayLarge }
    @JvmField val displayMediumToken = TypeSample("Display Medium") { displayMedium }
    @JvmField val displaySmallToken = TypeSample("Display Small") { displaySmall }
    @JvmField val headlineLargeToken = TypeSample("Headline Large") { headlineLarge }
    @JvmField val headlineMediumToken = TypeSample("Headline Medium") { headlineMedium }
    @JvmField val headlineSmallToken = TypeSample("Headline Small") { headlineSmall }
    @JvmField val titleLargeToken = TypeSample("Title Large") { titleLarge }
    @JvmField val titleSmallToken = TypeSample("Title Small") { titleSmall }
    @JvmField val bodyLargeToken = TypeSample("Body Large") { bodyLarge }
    @JvmField val bodyMediumToken = TypeSample("Body Medium") { bodyMedium }
    @JvmField val bodySmallToken = TypeSample("Body Small") { bodySmall }
    @JvmField val bodyExtraSmallToken = TypeSample("Body Extra Small") { bodySmall.copy(fontSize = 11.sp, lineHeight = 14.sp) }
    @JvmField val labelExtraSmallToken = TypeSample("Label Extra Small") { labelSmall.copy(fontSize = 9.sp, lineHeight = 12.sp) }
    @JvmField val caption1Token = TypeSample("Caption 1") { bodySmall.copy(fontSize = 12.sp, lineHeight = 16.sp) }
    @JvmField val caption2Token = TypeSample("Caption 2") { bodySmall.copy(fontSize = 11.sp, lineHeight = 14.sp) }
    @JvmField val caption3Token = TypeSample("Caption 3") { bodySmall.copy(fontSize = 10.sp, lineHeight = 13.sp) }
}

/** The label and title styles in their compact form: the same sizes with the line height closed up to the font size. */
object CompactTypographyTokens {
    @JvmField val labelSmallToken = TypeSample("Label Small") { labelSmall.let { it.copy(lineHeight = it.fontSize) } }
    @JvmField val labelMediumToken = TypeSample("Label Medium") { labelMedium.let { it.copy(lineHeight = it.fontSize) } }
    @JvmField val labelLargeToken = TypeSample("Label Large") { labelLarge.let { it.copy(lineHeight = it.fontSize) } }
    @JvmField val titleMediumToken = TypeSample("Title Medium") { titleMedium.let { it.copy(lineHeight = it.fontSize) } }
}
