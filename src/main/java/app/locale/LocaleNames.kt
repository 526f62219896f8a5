// app.locale.Locales stands for androidx.compose.ui.text.intl.LocaleList.
package app.locale

typealias Locales = androidx.compose.ui.text.intl.LocaleList
