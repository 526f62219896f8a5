// x5 (kotlinx.serialization.json), the names app.ui4.ItemLambda's last kind reads: c_2 Json, a its configuration, m
// the configuration's decodeEnumsCaseInsensitive; s_2 the JsonNames annotation.
package x5

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

typealias c_2 = Json

@OptIn(ExperimentalSerializationApi::class)
typealias s_2 = kotlinx.serialization.json.JsonNames

val Json.a: JsonConfiguration get() = configuration

@OptIn(ExperimentalSerializationApi::class)
val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive
