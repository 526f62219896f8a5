package app.network

/** The auth API as some callers name it: the ApiService that SessionManager.createAuthApi returns. */
typealias AuthApi = ApiService
