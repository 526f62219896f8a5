package com.belleno.app.data.model

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * A non-2xx answer to a call whose method returns the body itself (ApiCallAdapterFactory raises
 * it in place of a plain HttpException). errorResponse.body holds the server's error JSON.
 */
class ApiException(response: Response<*>) : HttpException(response) {
    val errorResponse: ErrorResponse? = ErrorResponse(response.code(), response.errorBody())

    class ErrorResponse(val code: Int, val body: ResponseBody?)
}
