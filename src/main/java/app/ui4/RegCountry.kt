package app.ui4

/** 国家区号 */
internal data class RegCountry(val flag: String, val name: String, val dial: String)
