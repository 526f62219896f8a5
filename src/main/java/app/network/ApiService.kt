/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at runtime, so each suspend method turns its annotated arguments into one request
 * and parses the reply into its declared return type. Most methods return an ApiResponse wrapper.
 * ping instead returns a raw Response, and chatWithAi, getAiSignatures and getMomentRecall parse
 * straight into AIChatResponse. Path, query, header, map and multipart arguments are put into the
 * request exactly as the caller passes them. The interface holds no state and enforces no order
 * between calls, so any sequence a flow needs is kept by its callers.
 */
package app.network

import okhttp3.MultipartBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.belleno.app.data.model.AIChatRequest
import com.belleno.app.data.model.AIChatResponse
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.AppVersionInfo
import com.belleno.app.data.model.AuthData
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.CarListResponse
import com.belleno.app.data.model.ChannelStats
import com.belleno.app.data.model.CheckinResponse
import com.belleno.app.data.model.CheckoutRequest
import com.belleno.app.data.model.Conversation
import com.belleno.app.data.model.CreateBackupRequest
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.CreateTaskRequest
import com.belleno.app.data.model.DailyTasksResponse
import com.belleno.app.data.model.DataBackup
import com.belleno.app.data.model.DeactivationResult
import com.belleno.app.data.model.DeactivationStatus
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.FollowData
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.FriendRequestsData
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.GroupInviteCode
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.HotCityItem
import com.belleno.app.data.model.Hotel
import com.belleno.app.data.model.HotelListResponse
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.HotelOrderListResponse
import com.belleno.app.data.model.HotelOrderResponse
import com.belleno.app.data.model.HotelReviewListResponse
import com.belleno.app.data.model.HotelRoomType
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.JobListResponse
import com.belleno.app.data.model.JoinGroupByInviteResult
import com.belleno.app.data.model.LevelInfo
import com.belleno.app.data.model.LoginDevice
import com.belleno.app.data.model.LoginRequest
import com.belleno.app.data.model.MatchContactsData
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MessageFavoriteRequest
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MomentsListResponse
import com.belleno.app.data.model.MomentsUnreadInfo
import com.belleno.app.data.model.MonthlyStatsData
import com.belleno.app.data.model.MusicComment
import com.belleno.app.data.model.MusicListResponse
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.NearbyEvent
import com.belleno.app.data.model.NearbyUsersPayload
import com.belleno.app.data.model.OAuthAuthorizeResult
import com.belleno.app.data.model.OAuthClientInfo
import com.belleno.app.data.model.OpenPayConfirmResult
import com.belleno.app.data.model.OpenPayOrderDetail
import com.belleno.app.data.model.PhoneRechargeQuote
import com.belleno.app.data.model.PinnedMessagesData
import com.belleno.app.data.model.PrivacySettings
import com.belleno.app.data.model.RealNameVerifyRequest
import com.belleno.app.data.model.RealNameVerifyStatus
import com.belleno.app.data.model.RedPacketDetail
import com.belleno.app.data.model.RedPacketGrabResult
import com.belleno.app.data.model.RedPacketSendRequest
import com.belleno.app.data.model.RedPacketSendResult
import com.belleno.app.data.model.RegisterRequest
import com.belleno.app.data.model.Report
import com.belleno.app.data.model.SendMessageRequest
import com.belleno.app.data.model.ShopAddress
import com.belleno.app.data.model.ShopCartItem
import com.belleno.app.data.model.ShopCategory
import com.belleno.app.data.model.ShopOrder
import com.belleno.app.data.model.ShopOrderListResponse
import com.belleno.app.data.model.ShopProduct
import com.belleno.app.data.model.ShopProductListResponse
import com.belleno.app.data.model.SubmitReportRequest
import com.belleno.app.data.model.SyncStatus
import com.belleno.app.data.model.TaskItem
import com.belleno.app.data.model.TransferDetail
import com.belleno.app.data.model.User
import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoCommentListResponse
import com.belleno.app.data.model.VideoItem
import com.belleno.app.data.model.VideoListResponse
import com.belleno.app.data.model.VideoUserProfile
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletRecipientInfo
import com.belleno.app.data.model.WalletTransactionList
import com.belleno.app.data.model.WalletTransferChatResult

/**
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. Methods returning a plain type throw HttpException
 * on non-2xx statuses and IOException on network failure, so callers need a try/catch and not just
 * a check on the returned object. Map bodies keep their declared value types (no wildcards), which Retrofit requires.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * The JSON body is built from the LoginRequest fields by whatever converter the Retrofit
     * instance was given. The reply's AuthData is parsed the same way.
     */
    @POST("/api/users/login")
    suspend fun login(@Body request: LoginRequest): ApiResponse<AuthData>

    /**
     * The map is serialized as a JSON object with its keys exactly as given. The reply is read
     * into an untyped map, so callers pick fields out by key and cast them.
     */
    @POST("/api/users/login/send-code")
    suspend fun sendLoginCode(@Body data: Map<String, String>): ApiResponse<Map<String, Any?>>

    /**
     * Sends a map body like sendLoginCode, but the reply is parsed into the same AuthData type
     * that login and register return.
     */
    @POST("/api/users/login/by-code")
    suspend fun loginByCode(@Body data: Map<String, String>): ApiResponse<AuthData>

    @POST("/api/users/register/send-code")
    suspend fun sendRegisterCode(@Body data: Map<String, String>): ApiResponse<Map<String, Any?>>

    /**
     * Among the account calls, only login, loginByCode and register return AuthData. The send-code
     * calls around them return untyped maps.
     */
    @POST("/api/users/register")
    suspend fun register(@Body request: RegisterRequest): ApiResponse<AuthData>

    @POST("/api/users/forgot-password/send-code")
    suspend fun sendForgotPasswordCode(@Body data: Map<String, String>): ApiResponse<Map<String, Any?>>

    @POST("/api/users/send-verify-code")
    suspend fun sendVerifyCode(@Body data: Map<String, String>): ApiResponse<Map<String, Any?>>

    /**
     * The body value type is Any? rather than String, so a caller can mix strings, numbers or
     * nulls in one request.
     */
    @POST("/api/users/forgot-password/reset")
    suspend fun resetPassword(@Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * The Response wrapper means a non-2xx status does not throw here. The caller reads code() and
     * isSuccessful itself, and only a network failure raises an exception.
     */
    @GET("/api/ping")
    suspend fun ping(): Response<Map<String, Any?>>

    /**
     * The config is returned as an untyped map, so any change to its keys is seen only by the code
     * that reads them.
     */
    @GET("/api/app/config")
    suspend fun getAppConfig(): ApiResponse<Map<String, Any?>>

    /**
     * All three values are required and are sent as query parameters. For example, "android",
     * "1.2.0" and 120 give /api/app/version?platform=android&version=1.2.0&versionCode=120.
     */
    @GET("/api/app/version")
    suspend fun getAppVersion(@Query("platform") platform: String, @Query("version") version: String, @Query("versionCode") versionCode: Int): ApiResponse<AppVersionInfo>

    @GET("/api/users/profile")
    suspend fun getProfile(): ApiResponse<User>

    /**
     * PUT sends the whole map as the body. Keys the caller leaves out are simply absent from the
     * JSON, and a null value is written only if the converter writes nulls.
     */
    @PUT("/api/users/profile")
    suspend fun updateProfile(@Body data: Map<String, Any?>): ApiResponse<User>

    @GET("/api/users")
    suspend fun getUsers(): ApiResponse<List<User>>

    /**
     * A null via is left out of the URL.
     */
    @GET("/api/users/{id}")
    suspend fun getUserById(@Path("id") userId: Int, @Query("via") via: String?): ApiResponse<User>

    /**
     * When userId is null, Retrofit leaves the parameter out and the request is just
     * /api/users/channel-stats.
     */
    @GET("/api/users/channel-stats")
    suspend fun getChannelStats(@Query("userId") userId: Int?): ApiResponse<ChannelStats>

    /**
     * The keyword is URL-encoded by Retrofit, so spaces or non-ASCII text can be passed unchanged.
     */
    @GET("/api/users/search")
    suspend fun searchUsers(@Query("keyword") keyword: String): ApiResponse<Map<String, Any?>>

    /**
     * The body is a free-form map and the result is typed as MatchContactsData.
     */
    @POST("/api/users/match-contacts")
    suspend fun matchContacts(@Body data: Map<String, Any?>): ApiResponse<MatchContactsData>

    /**
     * The follow endpoint under /api/users returns FollowData. followVideoAuthor uses a separate
     * path and returns a map of booleans.
     */
    @POST("/api/users/follow/{userId}")
    suspend fun followUser(@Path("userId") userId: Int): ApiResponse<FollowData>

    @GET("/api/users/level")
    suspend fun getUserLevel(): ApiResponse<LevelInfo>

    @GET("/api/users/daily-tasks")
    suspend fun getDailyTasks(): ApiResponse<DailyTasksResponse>

    @GET("/api/friends/requests")
    suspend fun getFriendRequests(): ApiResponse<FriendRequestsData>

    @GET("/api/nearby/events")
    suspend fun getNearbyEvents(): ApiResponse<List<NearbyEvent>>

    @POST("/api/nearby/events/{id}/join")
    suspend fun joinNearbyEvent(@Path("id") eventId: Int): ApiResponse<Unit>

    /**
     * A null limit drops the parameter, giving /api/nearby/users with no query string.
     */
    @GET("/api/nearby/users")
    suspend fun getNearbyUsers(@Query("limit") limit: Int?): ApiResponse<NearbyUsersPayload>

    @POST("/api/users/checkin")
    suspend fun checkIn(): ApiResponse<CheckinResponse>

    /**
     * The loginId is a String path value, and Retrofit URL-encodes it, so a "/" inside it becomes
     * %2F rather than a new path segment.
     */
    @POST("/api/users/qr/scan/{loginId}")
    suspend fun scanQrLogin(@Path("loginId") loginId: String): ApiResponse<Unit>

    /**
     * Uses the same path shape as scanQrLogin, with confirm in place of scan. Neither method
     * enforces any order between the two.
     */
    @POST("/api/users/qr/confirm/{loginId}")
    suspend fun confirmQrLogin(@Path("loginId") loginId: String): ApiResponse<Unit>

    /**
     * Completes the set of three QR calls that all take the same loginId string.
     */
    @POST("/api/users/qr/cancel/{loginId}")
    suspend fun cancelQrLogin(@Path("loginId") loginId: String): ApiResponse<Unit>

    @PUT("/api/users/password")
    suspend fun changePassword(@Body data: Map<String, Any?>): ApiResponse<Unit>

    @PUT("/api/users/change-phone")
    suspend fun changePhone(@Body data: Map<String, Any?>): ApiResponse<Unit>

    @GET("/api/users/privacy-settings")
    suspend fun getPrivacySettings(): ApiResponse<PrivacySettings>

    @PUT("/api/users/privacy-settings")
    suspend fun updatePrivacySettings(@Body settings: Map<String, Any?>): ApiResponse<PrivacySettings>

    @GET("/api/users/login-devices")
    suspend fun getLoginDevices(): ApiResponse<List<LoginDevice>>

    /**
     * Removes one device by its numeric id. logoutOtherDevices uses the literal segment "others"
     * at the same position.
     */
    @DELETE("/api/users/login-devices/{deviceId}")
    suspend fun removeLoginDevice(@Path("deviceId") deviceId: Int): ApiResponse<Unit>

    /**
     * Takes no arguments and no body. The whole request is the method plus this fixed path.
     */
    @DELETE("/api/users/login-devices/others")
    suspend fun logoutOtherDevices(): ApiResponse<Unit>

    @POST("/api/users/logout")
    suspend fun logout(): ApiResponse<Unit>

    /**
     * For getVideo, likeVideo, commentOnVideo, getVideoComments and deleteVideo, the id is an Int
     * placed in the path.
     */
    @GET("/api/videos/{id}")
    suspend fun getVideo(@Path("id") videoId: Int): ApiResponse<VideoItem>

    @POST("/api/videos")
    suspend fun createVideo(@Body data: Map<String, Any?>): ApiResponse<VideoItem>

    /**
     * The reply is an untyped map, so fields such as a new like state or count are read by key.
     */
    @POST("/api/videos/{id}/like")
    suspend fun likeVideo(@Path("id") videoId: Int): ApiResponse<Map<String, Any?>>

    /**
     * Uses a Map<String, String> body, so every value must already be a string before the call.
     */
    @POST("/api/videos/{id}/comment")
    suspend fun commentOnVideo(@Path("id") videoId: Int, @Body data: Map<String, String>): ApiResponse<VideoComment>

    /**
     * The page number is always sent. For example, videoId 7 and page 2 give
     * /api/videos/7/comments?page=2.
     */
    @GET("/api/videos/{id}/comments")
    suspend fun getVideoComments(@Path("id") videoId: Int, @Query("page") page: Int): ApiResponse<VideoCommentListResponse>

    @GET("/api/videos/user/{userId}")
    suspend fun getUserVideos(@Path("userId") userId: Int, @Query("page") page: Int): ApiResponse<VideoUserProfile>

    @GET("/api/videos/search")
    suspend fun searchVideos(@Query("q") query: String, @Query("page") page: Int): ApiResponse<VideoListResponse>

    /**
     * The recommend, trending and following feeds all take required page and limit values and
     * return the same VideoListResponse.
     */
    @GET("/api/videos/recommend")
    suspend fun getRecommendedVideos(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<VideoListResponse>

    @GET("/api/videos/trending")
    suspend fun getTrendingVideos(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<VideoListResponse>

    @GET("/api/videos/following")
    suspend fun getFollowingVideos(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<VideoListResponse>

    @POST("/api/videos/{videoId}/share")
    suspend fun shareVideo(@Path("videoId") videoId: Int): ApiResponse<Unit>

    @DELETE("/api/videos/{id}")
    suspend fun deleteVideo(@Path("id") videoId: Int): ApiResponse<Unit>

    /**
     * The reply value type is Boolean, so a non-boolean field in the JSON would not fit the
     * declared map type.
     */
    @POST("/api/videos/follow/{userId}")
    suspend fun followVideoAuthor(@Path("userId") userId: Int): ApiResponse<Map<String, Boolean>>

    /**
     * The path ends in /me but still sends userId as a required query parameter.
     */
    @GET("/api/users/music-stats/me")
    suspend fun getMyMusicStats(@Query("userId") userId: Int): ApiResponse<Map<String, Any?>>

    @GET("/api/music/my-published")
    suspend fun getMyPublishedMusic(@Query("page") page: Int): ApiResponse<MusicListResponse>

    /**
     * A null type is omitted. For example, page 1, limit 20 and a null type give
     * /api/music?page=1&limit=20.
     */
    @GET("/api/music")
    suspend fun getMusicList(@Query("page") page: Int, @Query("limit") limit: Int, @Query("type") type: String?): ApiResponse<MusicListResponse>

    @POST("/api/music/publish")
    suspend fun publishMusic(@Body data: Map<String, Any?>): ApiResponse<MusicPost>

    @POST("/api/music/{id}/collect")
    suspend fun collectMusic(@Path("id") musicId: Int): ApiResponse<Map<String, Any?>>

    /**
     * Unlike the video comments, this list is not paged and comes back as a plain List.
     */
    @GET("/api/music/{id}/comments")
    suspend fun getMusicComments(@Path("id") musicId: Int): ApiResponse<List<MusicComment>>

    @POST("/api/music/{id}/comment")
    suspend fun commentOnMusic(@Path("id") musicId: Int, @Body data: Map<String, String>): ApiResponse<MusicComment>

    /**
     * Both filters are optional. With both null the request is just /api/miniapps/list, and each
     * non-null value is added as its own parameter.
     */
    @GET("/api/miniapps/list")
    suspend fun getMiniappList(@Query("category") category: String?, @Query("keyword") keyword: String?): ApiResponse<List<MiniappItem>>

    @GET("/api/miniapps/recent")
    suspend fun getRecentMiniapps(): ApiResponse<List<MiniappItem>>

    /**
     * favoriteMiniapp and removeFavoriteMiniapp share one path and differ only by POST versus
     * DELETE.
     */
    @POST("/api/miniapps/{id}/favorite")
    suspend fun favoriteMiniapp(@Path("id") id: Int): ApiResponse<Unit>

    @DELETE("/api/miniapps/{id}/favorite")
    suspend fun removeFavoriteMiniapp(@Path("id") id: Int): ApiResponse<Unit>

    @GET("/api/miniapps/favorites")
    suspend fun getFavoriteMiniapps(): ApiResponse<List<MiniappItem>>

    /**
     * Uses DELETE on a /recent sub-path, which mirrors the favorite removal above.
     */
    @DELETE("/api/miniapps/{id}/recent")
    suspend fun removeRecentMiniapp(@Path("id") id: Int): ApiResponse<Unit>

    /**
     * Only page and limit are required. Each null filter is dropped, and Doubles are written with
     * toString, so page 1, limit 20 and priceMax 15000.0 give
     * /api/cars?page=1&limit=20&priceMax=15000.0.
     */
    @GET("/api/cars")
    suspend fun searchCars(@Query("page") page: Int, @Query("limit") limit: Int, @Query("keyword") keyword: String?, @Query("type") type: String?, @Query("priceMin") priceMin: Double?, @Query("priceMax") priceMax: Double?, @Query("yearMin") yearMin: Int?, @Query("yearMax") yearMax: Int?, @Query("mileageMax") mileageMax: Double?, @Query("city") city: String?, @Query("sortBy") sortBy: String?, @Query("sortOrder") sortOrder: String?): ApiResponse<CarListResponse>

    @GET("/api/cars/{id}")
    suspend fun getCar(@Path("id") carId: Int): ApiResponse<Car>

    @POST("/api/cars")
    suspend fun createCar(@Body data: Map<String, Any?>): ApiResponse<Car>

    @DELETE("/api/cars/{id}")
    suspend fun deleteCar(@Path("id") carId: Int): ApiResponse<Unit>

    /**
     * Like the music and video like calls, the reply is an untyped map.
     */
    @POST("/api/cars/{id}/collect")
    suspend fun collectCar(@Path("id") carId: Int): ApiResponse<Map<String, Any?>>

    /**
     * Both momentType and userId are optional. With userId 3 and the type null, the query is page,
     * limit and userId=3.
     */
    @GET("/api/moments")
    suspend fun getMoments(@Query("page") page: Int, @Query("limit") limit: Int, @Query("momentType") momentType: String?, @Query("userId") userId: Int?): ApiResponse<MomentsListResponse>

    /**
     * Has the same paging and type filter as getMoments but no userId parameter.
     */
    @GET("/api/moments/my")
    suspend fun getMyMoments(@Query("page") page: Int, @Query("limit") limit: Int, @Query("momentType") momentType: String?): ApiResponse<MomentsListResponse>

    @GET("/api/moments/unread-info")
    suspend fun getMomentsUnreadInfo(): ApiResponse<MomentsUnreadInfo>

    /**
     * Takes no body. The call alone carries the request, and it returns Unit on success.
     */
    @POST("/api/moments/mark-read")
    suspend fun markMomentsRead(): ApiResponse<Unit>

    @POST("/api/moments")
    suspend fun createMoment(@Body data: Map<String, Any?>): ApiResponse<Moment>

    @POST("/api/moments/{id}/like")
    suspend fun likeMoment(@Path("id") momentId: Int): ApiResponse<Map<String, Any?>>

    /**
     * The comment reply here is an untyped map, unlike the typed VideoComment and MusicComment
     * replies.
     */
    @POST("/api/moments/{id}/comment")
    suspend fun commentOnMoment(@Path("id") momentId: Int, @Body data: Map<String, String>): ApiResponse<Map<String, Any?>>

    @DELETE("/api/moments/{id}")
    suspend fun deleteMoment(@Path("id") momentId: Int): ApiResponse<Unit>

    /**
     * Needs two path values. Both are Int and fill their own placeholders in order of name, not
     * position.
     */
    @DELETE("/api/moments/{momentId}/comments/{commentId}")
    suspend fun deleteMomentComment(@Path("momentId") momentId: Int, @Path("commentId") commentId: Int): ApiResponse<Unit>

    @GET("/api/friends")
    suspend fun getFriends(): ApiResponse<List<Friend>>

    @GET("/api/friends/{id}")
    suspend fun getFriend(@Path("id") friendId: Int): ApiResponse<Friend>

    /**
     * The result is an untyped map, so callers read the relation flag by key.
     */
    @GET("/api/friends/check/{id}")
    suspend fun checkFriend(@Path("id") userId: Int): ApiResponse<Map<String, Any?>>

    @GET("/api/friends/blocklist")
    suspend fun getBlockList(): ApiResponse<List<BlockListEntry>>

    @POST("/api/friends/request")
    suspend fun sendFriendRequest(@Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * The body is a free-form map. Any field names come from the caller.
     */
    @POST("/api/friends/handle")
    suspend fun handleFriendRequest(@Body data: Map<String, Any?>): ApiResponse<Unit>

    @PUT("/api/friends/{id}/remark")
    suspend fun updateFriendRemark(@Path("id") friendId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @DELETE("/api/friends/{id}")
    suspend fun deleteFriend(@Path("id") friendId: Int): ApiResponse<Unit>

    /**
     * blockFriend and unblockFriend share one path and differ only by PUT versus DELETE.
     */
    @PUT("/api/friends/{id}/block")
    suspend fun blockFriend(@Path("id") userId: Int): ApiResponse<Unit>

    @DELETE("/api/friends/{id}/block")
    suspend fun unblockFriend(@Path("id") userId: Int): ApiResponse<Unit>

    @GET("/api/friends/{friendId}/permissions")
    suspend fun getFriendPermissions(@Path("friendId") friendId: Int): ApiResponse<FriendPermissions>

    /**
     * PUT returns the updated FriendPermissions, so the caller can refresh its state from the
     * reply without a second GET.
     */
    @PUT("/api/friends/{friendId}/permissions")
    suspend fun updateFriendPermissions(@Path("friendId") friendId: Int, @Body data: Map<String, Any?>): ApiResponse<FriendPermissions>

    @GET("/api/wallet/account")
    suspend fun getWalletAccount(): ApiResponse<WalletAccount>

    @GET("/api/wallet/transactions")
    suspend fun getWalletTransactions(@Query("page") page: Int): ApiResponse<WalletTransactionList>

    /**
     * Both year and month are required Ints. For example, 2024 and 3 give ?year=2024&month=3.
     */
    @GET("/api/wallet/stats/monthly")
    suspend fun getMonthlyStats(@Query("year") year: Int, @Query("month") month: Int): ApiResponse<MonthlyStatsData>

    /**
     * Every method that takes X-Pay-Nonce and X-Pay-Timestamp gets them as plain strings from the
     * caller and sends them unchanged. This class does not create or check those values.
     */
    @POST("/api/wallet/pay-password")
    suspend fun setPayPassword(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * Carries the same two pay headers as setPayPassword, ahead of a free-form body.
     */
    @POST("/api/wallet/transfer")
    suspend fun createWalletTransfer(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @POST("/api/wallet/withdraw")
    suspend fun withdrawWallet(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * rechargeWallet and redeemCard sit among the wallet calls but take no pay headers.
     */
    @POST("/api/wallet/recharge-offline")
    suspend fun rechargeWallet(@Body data: Map<String, Any?>): ApiResponse<Unit>

    @POST("/api/wallet/redeem-card")
    suspend fun redeemCard(@Body data: Map<String, String>): ApiResponse<Unit>

    @GET("/api/wallet/recipient/{userId}")
    suspend fun getWalletRecipient(@Path("userId") userId: Int): ApiResponse<WalletRecipientInfo>

    /**
     * The surname goes in the query string, so Retrofit URL-encodes non-ASCII characters.
     */
    @GET("/api/wallet/recipient/{userId}/verify-surname")
    suspend fun verifyRecipientSurname(@Path("userId") userId: Int, @Query("surname") surname: String): ApiResponse<Map<String, Any?>>

    @GET("/api/wallet/verify-status")
    suspend fun getRealNameVerifyStatus(): ApiResponse<RealNameVerifyStatus>

    /**
     * Sends a typed RealNameVerifyRequest body rather than a map.
     */
    @POST("/api/wallet/verify")
    suspend fun submitRealNameVerify(@Body request: RealNameVerifyRequest): ApiResponse<Unit>

    @GET("/api/messages/conversations")
    suspend fun getConversations(): ApiResponse<List<Conversation>>

    /**
     * chatType is required, while lastId and limit are optional. With both null the request
     * carries only targetId and chatType.
     */
    @GET("/api/messages")
    suspend fun getMessages(@Query("targetId") targetId: Int, @Query("chatType") chatType: String, @Query("lastId") lastId: Int?, @Query("limit") limit: Int?): ApiResponse<List<Message>>

    @GET("/api/messages/search")
    suspend fun searchMessages(@Query("targetId") targetId: Int, @Query("chatType") chatType: String, @Query("keyword") keyword: String): ApiResponse<List<Message>>

    /**
     * Unlike searchMessages, this call also needs a messageType and a required limit.
     */
    @GET("/api/messages/search-by-type")
    suspend fun searchMessagesByType(@Query("targetId") targetId: Int, @Query("chatType") chatType: String, @Query("messageType") messageType: String, @Query("limit") limit: Int): ApiResponse<List<Message>>

    @POST("/api/messages")
    suspend fun sendMessage(@Body request: SendMessageRequest): ApiResponse<Message>

    /**
     * Revokes with DELETE on a /revoke sub-path and sends no body.
     */
    @DELETE("/api/messages/{id}/revoke")
    suspend fun revokeMessage(@Path("id") messageId: Int): ApiResponse<Unit>

    @POST("/api/messages/favorite")
    suspend fun favoriteMessage(@Body request: MessageFavoriteRequest): ApiResponse<Unit>

    @DELETE("/api/messages/favorite/{messageId}")
    suspend fun unfavoriteMessage(@Path("messageId") messageId: Int): ApiResponse<Unit>

    /**
     * limit is required, while lastId and messageType are each omitted when null.
     */
    @GET("/api/messages/favorites")
    suspend fun getFavoriteMessages(@Query("limit") limit: Int, @Query("lastId") lastId: Int?, @Query("messageType") messageType: String?): ApiResponse<List<FavoriteItem>>

    /**
     * A POST with a map body is used here rather than DELETE, so the clear criteria travel in the
     * JSON.
     */
    @POST("/api/messages/clear")
    suspend fun clearMessages(@Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * The Boolean-valued map makes every body value true or false. Pin and mute share this shape.
     */
    @PUT("/api/messages/conversations/{id}/pin")
    suspend fun setConversationPinned(@Path("id") conversationId: Int, @Body data: Map<String, Boolean>): ApiResponse<Unit>

    @PUT("/api/messages/conversations/{id}/mute")
    suspend fun setConversationMuted(@Path("id") conversationId: Int, @Body data: Map<String, Boolean>): ApiResponse<Unit>

    @DELETE("/api/messages/conversations/{id}")
    suspend fun deleteConversation(@Path("id") conversationId: Int): ApiResponse<Unit>

    /**
     * There is no ApiResponse wrapper, so the JSON must match AIChatResponse at the top level.
     */
    @POST("/api/ai/chat")
    suspend fun chatWithAi(@Body request: AIChatRequest): AIChatResponse

    /**
     * The body is a free-form map, and the reply is parsed into the same AIChatResponse type as
     * chatWithAi.
     */
    @POST("/api/ai/signatures")
    suspend fun getAiSignatures(@Body data: Map<String, Any?>): AIChatResponse

    @POST("/api/ai/moment-recall")
    suspend fun getMomentRecall(@Body data: Map<String, Any?>): AIChatResponse

    /**
     * Unlike the other AI calls, this one returns the usual ApiResponse wrapper.
     */
    @GET("/api/ai/health")
    suspend fun getAiHealth(): ApiResponse<Map<String, Any?>>

    /**
     * createGroup takes a typed request, while updateGroup below takes a free-form map and returns
     * the updated Group.
     */
    @POST("/api/groups")
    suspend fun createGroup(@Body request: CreateGroupRequest): ApiResponse<Group>

    @GET("/api/groups")
    suspend fun getGroups(): ApiResponse<List<Group>>

    /** The home page's live rooms (app.ui4 loadHomeData). */
    @GET("/api/live/rooms")
    suspend fun getLiveRooms(): ApiResponse<List<app.ui4.LiveRoomItem>>

    /** The home page's games (app.ui4 loadHomeData). */
    @GET("/api/games")
    suspend fun getGames(): ApiResponse<List<app.ui4.GameDisplayItem>>

    /** The red-packet rooms by group (app.ui4 pollNewRedPackets). */
    @GET("/api/redpackets/rooms")
    suspend fun getRedPacketRooms(): ApiResponse<Map<String, List<app.ui4.RedPacketRoomItem>>>

    @GET("/api/groups/{id}")
    suspend fun getGroup(@Path("id") groupId: Int): ApiResponse<Group>

    @PUT("/api/groups/{id}")
    suspend fun updateGroup(@Path("id") groupId: Int, @Body data: Map<String, Any?>): ApiResponse<Group>

    @DELETE("/api/groups/{id}")
    suspend fun deleteGroup(@Path("id") groupId: Int): ApiResponse<Unit>

    @POST("/api/groups/{id}/leave")
    suspend fun leaveGroup(@Path("id") groupId: Int): ApiResponse<Unit>

    @GET("/api/groups/{id}/members")
    suspend fun getGroupMembers(@Path("id") groupId: Int): ApiResponse<List<GroupMember>>

    /**
     * The invitees travel in the map body. The group id stays in the path.
     */
    @POST("/api/groups/{id}/invite")
    suspend fun inviteToGroup(@Path("id") groupId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @DELETE("/api/groups/{groupId}/members/{userId}")
    suspend fun removeGroupMember(@Path("groupId") groupId: Int, @Path("userId") userId: Int): ApiResponse<Unit>

    /**
     * The admin and mute member calls both take a free-form map body on top of two path ids.
     */
    @PUT("/api/groups/{groupId}/members/{userId}/admin")
    suspend fun setGroupMemberAdmin(@Path("groupId") groupId: Int, @Path("userId") userId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @PUT("/api/groups/{groupId}/members/{userId}/mute")
    suspend fun setGroupMemberMuted(@Path("groupId") groupId: Int, @Path("userId") userId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * Has no body. The new creator is named only by the userId path value.
     */
    @PUT("/api/groups/{groupId}/members/{userId}/transfer")
    suspend fun transferGroupCreator(@Path("groupId") groupId: Int, @Path("userId") userId: Int): ApiResponse<Unit>

    @GET("/api/groups/{id}/invite-code")
    suspend fun getGroupInviteCode(@Path("id") groupId: Int): ApiResponse<GroupInviteCode>

    /**
     * A POST that returns a GroupInviteCode, the same type as getGroupInviteCode.
     */
    @POST("/api/groups/{id}/invite-code/refresh")
    suspend fun refreshGroupInviteCode(@Path("id") groupId: Int): ApiResponse<GroupInviteCode>

    /**
     * The token is a String and is URL-encoded into the path, so reserved characters in it are
     * escaped.
     */
    @POST("/api/groups/join-by-invite/{token}")
    suspend fun joinGroupByInvite(@Path("token") token: String): ApiResponse<JoinGroupByInviteResult>

    @GET("/api/groups/{id}/pinned-messages")
    suspend fun getPinnedMessages(@Path("id") groupId: Int): ApiResponse<PinnedMessagesData>

    @DELETE("/api/groups/{groupId}/pinned-messages/{messageId}")
    suspend fun unpinGroupMessage(@Path("groupId") groupId: Int, @Path("messageId") messageId: Int): ApiResponse<Unit>

    @PUT("/api/groups/{id}/mute-all")
    suspend fun setGroupMuteAll(@Path("id") groupId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @PUT("/api/groups/{id}/filter-rules")
    suspend fun updateGroupFilterRules(@Path("id") groupId: Int, @Body data: Map<String, Any?>): ApiResponse<Unit>

    @Multipart
    @POST("/api/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<Map<String, Any?>>

    @POST("/api/tasks")
    suspend fun createTask(@Body request: CreateTaskRequest): ApiResponse<TaskItem>

    /**
     * completed is a String, not a Boolean. It is sent as given and dropped when null.
     */
    @GET("/api/tasks")
    suspend fun getTasks(@Query("completed") completed: String?): ApiResponse<List<TaskItem>>

    @PUT("/api/tasks/{id}")
    suspend fun updateTask(@Path("id") taskId: Int, @Body data: Map<String, Any?>): ApiResponse<TaskItem>

    @DELETE("/api/tasks/{id}")
    suspend fun deleteTask(@Path("id") taskId: Int): ApiResponse<Unit>

    @POST("/api/reports/submit")
    suspend fun submitReport(@Body request: SubmitReportRequest): ApiResponse<Report>

    @HTTP(method = "DELETE", path = "/api/device-tokens", hasBody = true)
    suspend fun deleteDeviceTokens(@Body data: Map<String, String>): ApiResponse<Unit>

    /**
     * Sends a typed request and gets back a DataBackup.
     */
    @POST("/api/sync/backup")
    suspend fun createBackup(@Body request: CreateBackupRequest): ApiResponse<DataBackup>

    @GET("/api/sync/status")
    suspend fun getSyncStatus(): ApiResponse<SyncStatus>

    // OAuth 授权登录
    @GET("/api/oauth/client-info")
    suspend fun getOAuthClientInfo(@Query("client_id") clientId: String): ApiResponse<OAuthClientInfo>

    /**
     * The string-only map body fits form-like fields passed through as given.
     */
    @POST("/api/oauth/authorize")
    suspend fun authorizeOAuth(@Body data: Map<String, String>): ApiResponse<OAuthAuthorizeResult>

    // 钱包详情/接收/拒绝
    @GET("/api/wallet/transfer/{id}")
    suspend fun getWalletTransferDetail(@Path("id") transferId: Int): ApiResponse<TransferDetail>

    /**
     * Mixes a path id, the two pay headers and a map body. Retrofit matches each by annotation,
     * not by position.
     */
    @POST("/api/wallet/transfer/{id}/accept")
    suspend fun acceptWalletTransfer(@Path("id") transferId: Int, @Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * Carries the pay headers but no body.
     */
    @POST("/api/wallet/transfer/{id}/reject")
    suspend fun rejectWalletTransfer(@Path("id") transferId: Int, @Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String): ApiResponse<Unit>

    // 支付密码管理
    @POST("/api/wallet/verify-pay-password")
    suspend fun verifyPayPassword(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    /**
     * Has the same header-and-map shape as verifyPayPassword and setPayPassword.
     */
    @POST("/api/wallet/change-pay-password")
    suspend fun changePayPassword(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    // 开放支付订单
    @POST("/api/open/pay/confirm")
    suspend fun openPayConfirm(@Body body: Map<String, String>): ApiResponse<OpenPayConfirmResult>

    /**
     * orderNo is a String path value, URL-encoded by Retrofit.
     */
    @GET("/api/open/pay/order/{orderNo}")
    suspend fun getOpenPayOrderDetail(@Path("orderNo") orderNo: String): ApiResponse<OpenPayOrderDetail>

    /**
     * openPayConfirm and openPayCancel both send string-only maps. Only confirm returns a typed
     * result.
     */
    @POST("/api/open/pay/cancel")
    suspend fun openPayCancel(@Body body: Map<String, String>): ApiResponse<Unit>

    // -- 商城 --
    @GET("/api/shop/categories")
    suspend fun getShopCategories(): ApiResponse<List<ShopCategory>>

    /**
     * page and limit are always sent, and the five filters are each dropped when null. A null
     * categoryId with keyword "tea" gives page, limit and keyword=tea.
     */
    @GET("/api/shop/products")
    suspend fun getShopProducts(
        @Query("page") page: Int, @Query("limit") limit: Int,
        @Query("categoryId") categoryId: Int?, @Query("keyword") keyword: String?,
        @Query("sort") sort: String?, @Query("minPrice") minPrice: Double?, @Query("maxPrice") maxPrice: Double?
    ): ApiResponse<ShopProductListResponse>

    @GET("/api/shop/products/flash")
    suspend fun getFlashProducts(): ApiResponse<List<ShopProduct>>

    /**
     * limit is required. There is no paging parameter.
     */
    @GET("/api/shop/products/recommend")
    suspend fun getRecommendProducts(@Query("limit") limit: Int): ApiResponse<List<ShopProduct>>

    @GET("/api/shop/products/{id}")
    suspend fun getShopProduct(@Path("id") id: Int): ApiResponse<ShopProduct>

    @GET("/api/shop/cart")
    suspend fun getShopCart(): ApiResponse<List<ShopCartItem>>

    /**
     * addToCart and updateCartItem each return the resulting ShopCartItem.
     */
    @POST("/api/shop/cart")
    suspend fun addToCart(@Body data: Map<String, Any?>): ApiResponse<ShopCartItem>

    @PUT("/api/shop/cart/{id}")
    suspend fun updateCartItem(@Path("id") id: Int, @Body data: Map<String, Any?>): ApiResponse<ShopCartItem>

    @DELETE("/api/shop/cart/{id}")
    suspend fun removeCartItem(@Path("id") id: Int): ApiResponse<Unit>

    /**
     * Checkout is the only shop call that carries the pay headers, and it returns the created
     * ShopOrder.
     */
    @POST("/api/shop/cart/checkout")
    suspend fun checkoutCart(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body request: CheckoutRequest): ApiResponse<ShopOrder>

    /**
     * status is optional and omitted when null.
     */
    @GET("/api/shop/orders")
    suspend fun getShopOrders(@Query("page") page: Int, @Query("limit") limit: Int, @Query("status") status: String?): ApiResponse<ShopOrderListResponse>

    @GET("/api/shop/wishlist")
    suspend fun getShopWishlist(@Query("page") page: Int): ApiResponse<ShopProductListResponse>

    /**
     * A single POST toggles the state, so the Boolean map in the reply is the only place the
     * result shows.
     */
    @POST("/api/shop/wishlist/{productId}")
    suspend fun toggleWishlist(@Path("productId") productId: Int): ApiResponse<Map<String, Boolean>>

    @GET("/api/shop/addresses")
    suspend fun getShopAddresses(): ApiResponse<List<ShopAddress>>

    // -- 红包 --
    @POST("/api/red-packet/send")
    suspend fun sendRedPacket(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body request: RedPacketSendRequest): ApiResponse<RedPacketSendResult>

    @POST("/api/red-packet/grab/{id}")
    suspend fun grabRedPacket(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Path("id") redPacketId: Int): ApiResponse<RedPacketGrabResult>

    @GET("/api/red-packet/{id}")
    suspend fun getRedPacketDetail(@Path("id") redPacketId: Int): ApiResponse<RedPacketDetail>

    // -- 招聘 --
    @GET("/api/jobs")
    suspend fun getJobs(@Query("page") page: Int, @Query("limit") limit: Int, @Query("keyword") keyword: String?, @Query("category") category: String?): ApiResponse<JobListResponse>

    @GET("/api/jobs/my")
    suspend fun getMyJobs(@Query("page") page: Int): ApiResponse<JobListResponse>

    @GET("/api/jobs/{id}")
    suspend fun getJob(@Path("id") jobId: Int): ApiResponse<Job>

    @POST("/api/jobs")
    suspend fun createJob(@Body data: Map<String, Any?>): ApiResponse<Job>

    @POST("/api/jobs/{id}/apply")
    suspend fun applyJob(@Path("id") jobId: Int): ApiResponse<Unit>

    /**
     * A POST with a map body that returns the same JobListResponse as the list calls.
     */
    @POST("/api/jobs/match")
    suspend fun aiMatchJobs(@Body data: Map<String, Any?>): ApiResponse<JobListResponse>

    // -- 酒店 --
    @GET("/api/hotel/hot-cities")
    suspend fun getHotCities(): ApiResponse<List<HotCityItem>>

    /**
     * Every entry of the map becomes one query parameter, URL-encoded, in the map's iteration
     * order. The String value type keeps nulls out.
     */
    @GET("/api/hotel/list")
    suspend fun getHotelList(@QueryMap params: Map<String, String>): ApiResponse<HotelListResponse>

    /**
     * Combines a path id with a free-form query map.
     */
    @GET("/api/hotel/{id}/detail")
    suspend fun getHotelDetail(@Path("id") id: Int, @QueryMap params: Map<String, String>): ApiResponse<Hotel>

    @GET("/api/hotel/room-type/{id}")
    suspend fun getRoomTypeDetail(@Path("id") id: Int, @QueryMap params: Map<String, String>): ApiResponse<HotelRoomType>

    @POST("/api/hotel/order")
    suspend fun createHotelOrder(@Body body: Map<String, Any?>): ApiResponse<HotelOrderResponse>

    /**
     * Uses the same pay headers under shorter parameter names. Only the header names in the
     * annotations matter on the wire.
     */
    @POST("/api/hotel/pay")
    suspend fun payHotelOrder(@Header("X-Pay-Nonce") nonce: String, @Header("X-Pay-Timestamp") ts: String, @Body body: Map<String, String>): ApiResponse<HotelOrderResponse>

    /**
     * As with getHotelList, the query string is built entirely from the caller's map.
     */
    @GET("/api/hotel/my-orders")
    suspend fun getHotelOrders(@QueryMap params: Map<String, String>): ApiResponse<HotelOrderListResponse>

    @GET("/api/hotel/order/{orderNo}")
    suspend fun getHotelOrderDetail(@Path("orderNo") orderNo: String): ApiResponse<HotelOrder>

    /**
     * Cancels through a POST with a string map and returns a HotelOrderResponse, the same type
     * that creating and paying return.
     */
    @POST("/api/hotel/cancel")
    suspend fun cancelHotelOrder(@Body body: Map<String, String>): ApiResponse<HotelOrderResponse>

    @POST("/api/hotel/favorite/{hotelId}")
    suspend fun favoriteHotel(@Path("hotelId") hotelId: Int): ApiResponse<Map<String, Boolean>>

    /**
     * page is required. For example, hotelId 9 and page 1 give /api/hotel/9/reviews?page=1.
     */
    @GET("/api/hotel/{hotelId}/reviews")
    suspend fun getHotelReviews(@Path("hotelId") hotelId: Int, @Query("page") page: Int): ApiResponse<HotelReviewListResponse>

    // -- 转账聊天 --
    @POST("/api/wallet/transfer-chat")
    suspend fun createTransferChat(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<WalletTransferChatResult>

    // -- 话费充值 --
    @GET("/api/topup/quote")
    suspend fun getPhoneRechargeQuote(@Query("phone") phone: String, @Query("amount") amount: Int, @Query("guangdong") guangdong: Int): ApiResponse<PhoneRechargeQuote>

    /**
     * Carries the pay headers like the other money-moving POSTs.
     */
    @POST("/api/topup/phone-recharge")
    suspend fun createPhoneRecharge(@Header("X-Pay-Nonce") payNonce: String, @Header("X-Pay-Timestamp") payTimestamp: String, @Body data: Map<String, Any?>): ApiResponse<Unit>

    // -- 账号停用 --
    @GET("/api/users/account/deactivation-status")
    suspend fun getDeactivationStatus(): ApiResponse<DeactivationStatus>

    /**
     * A DELETE with no body. Unlike most DELETE calls here, it returns a typed result.
     */
    @DELETE("/api/users/account/deactivate")
    suspend fun deactivateAccount(): ApiResponse<DeactivationResult>

    /**
     * Also a DELETE, although it reverses deactivateAccount rather than removing anything the
     * caller holds.
     */
    @DELETE("/api/users/account/deactivation/cancel")
    suspend fun cancelDeactivation(): ApiResponse<Unit>
}
