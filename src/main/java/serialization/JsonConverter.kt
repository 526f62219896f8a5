// Stands for retrofit2.converter.kotlinx.serialization's Serializer.FromString: the string format a converter uses.
package serialization

import kotlinx.serialization.StringFormat

class JsonConverter(val format: StringFormat)
