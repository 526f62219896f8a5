package app.ui4

import com.belleno.app.data.model.ApiResponse

/** The app config's envelope as the config jobs name it (ApiService.getAppConfig). */
typealias AppConfigResponse = ApiResponse<Map<String, Any?>>
