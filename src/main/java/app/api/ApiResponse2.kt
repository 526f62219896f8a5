package app.api

import kotlinx.serialization.KSerializer

// The companion hands out ApiResponseSerializer for each payload type (the class itself is not plugin-generated).
data class ApiResponse2<T>(
        val code: Int = 0,
        val message: String? = null,
        val data: T? = null,
) {
    /**
     * Prints under the label ApiResponse rather than ApiResponse2.
     */
    override fun toString(): String = "ApiResponse(code=$code, message=$message, data=$data)"

    companion object {
        /**
         * Builds the serializer for one payload type, for example
         * ApiResponse2.serializer(OrderListDataSerializer) for getOrderList.
         */
        fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<ApiResponse2<T>> =
                ApiResponseSerializer(
                        typeSerial0,
                )
    }
}
