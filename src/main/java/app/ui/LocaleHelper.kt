package app.ui

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The app's language, chosen in the language settings (belleno_prefs app_lang); none chosen keeps the system's. */
object LocaleHelper {
    @JvmStatic
    fun applyLocale(base: Context): Context {
        val lang = base.getSharedPreferences("belleno_prefs", Context.MODE_PRIVATE).getString("app_lang", null)
        if (lang.isNullOrBlank() || lang == "system" || lang == "auto") return base
        val locale = Locale.forLanguageTag(lang.replace('_', '-'))
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
