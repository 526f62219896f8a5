/*
 * Process-wide holder for network setup and session storage: three Gson instances sharing one type
 * adapter factory, lazily built Retrofit services, and token and user values in SharedPreferences.
 * prefs is lateinit, so it must be assigned before any token, user or clearSession call. Users are
 * stored and read with gsonWithCarMoment, the Gson also given to the GsonConverterFactory in
 * httpClient.
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.belleno.app.data.api.RetrofitClientSharedTypeAdapterFactory
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.User
import com.google.gson.GsonBuilder
import app.icons.LazyInit

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import java.util.UUID

/** 全局会话与网络配置：Gson、API 服务实例与本地会话存储的统一入口 */
object SessionManager {
    lateinit var database: Any
    lateinit var cacheStore: Any
    @JvmField var storeDependencies: Any? = null
    lateinit var prefs: SharedPreferences
    var appContext: Context? = null
    @Volatile
    var initialized: Boolean = false
    @Volatile
    var loggingEnabled = false
    private val sharedTypeAdapterFactory = RetrofitClientSharedTypeAdapterFactory()
    /**
     * Plain instance with no model deserializers; ModelJsonDeserializer delegates here, so
     * registering its Moment or Car handling on this instance would make that delegation loop back
     * into itself.
     */
    val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(sharedTypeAdapterFactory).create()
    val gsonWithMoment = GsonBuilder().setLenient()
            .registerTypeAdapterFactory(sharedTypeAdapterFactory)
            .registerTypeAdapter(Moment::class.java, ModelJsonDeserializer(0))
            .create()
    /**
     * Moment here uses kind 2, so a malformed Moment becomes a placeholder instead of failing the
     * enclosing parse.
     */
    val gsonWithCarMoment = GsonBuilder().setLenient()
            .registerTypeAdapterFactory(sharedTypeAdapterFactory)
            .registerTypeAdapter(Car::class.java, ModelJsonDeserializer(1))
            .registerTypeAdapter(Moment::class.java, ModelJsonDeserializer(2))
            .create()
    val lock = Any()
    // 日志级别：BellenoDebug 标签开启 DEBUG 时为 2，否则为 1
    val logInterceptor = HttpLoggingInterceptor().apply {
        // Checked once when the object initializes: BASIC logging if the tag is loggable at DEBUG,
        // otherwise NONE; later tag changes are not picked up.
        level = if (android.util.Log.isLoggable("BellenoDebug", android.util.Log.DEBUG)) {
            HttpLoggingInterceptor.Level.BASIC
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
    /**
     * Kotlin's lazy with the default synchronized mode runs each initializer at most once, even
     * when first accessed from several threads.
     */
    val authService2 = lazy(LazyInit(6))
    val authService3 = lazy(LazyInit(7))
    val httpClient: GsonConverterFactory = GsonConverterFactory.create(gsonWithCarMoment)
    val retryPolicy = JsonBodyConverter.Factory(false)
    // 主 API 和备用 API 的客户端实例（惰性创建）
    val apiService = lazy(LazyInit(8))
    val apiServiceAlt = lazy(LazyInit(9))
    fun getApiService(): ApiService = (apiService.value as Retrofit).create(ApiService::class.java)
    fun getApiServiceAlt(): ApiService = (apiServiceAlt.value as Retrofit).create(ApiService::class.java)

    /** The ApiService behind the auth header (HeaderInterceptor), built once. */
    @JvmStatic fun createAuthApi(): ApiService = authService2.value as ApiService

    /** The same behind the upload client, whose timeouts allow large files. */
    fun createAuthApiAlt(): ApiService = authService3.value as ApiService

    /** Form posts go through the upload client too. */
    fun createFormSubmitApi(): ApiService = getApiServiceAlt()

    /**
     * A UUID string has 32 hex digits once its four dashes are removed; take keeps the first 16.
     */
    fun generateRandomId(): String =
        UUID.randomUUID().toString().replace("-", "").take(16)

    fun currentTimestamp(): String = System.currentTimeMillis().toString()

    fun saveUser(user: User) {
        // 使用带 Moment 反序列化器的 gson 保存用户
        prefs.edit().putString("user", gsonWithCarMoment.toJson(user)).apply()
    }

    @JvmStatic fun getUser(): User? {
        // A missing key gives null, and a stored value that no longer parses also gives null
        // instead of throwing.
        val json = prefs.getString("user", null) ?: return null
        return try {
            // 使用带 Moment 反序列化器的 gson 解析用户
            gsonWithCarMoment.fromJson(json, User::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveToken(token: String) {
        prefs.edit().putString("token", token).apply()
    }

    @JvmStatic fun getToken(): String? = prefs.getString("token", null)

    fun saveRefreshToken(token: String?) {
        if (token != null) {
            prefs.edit().putString("refresh_token", token).apply()
        } else {
            prefs.edit().remove("refresh_token").apply()
        }
    }

    /**
     * Only these three session keys are removed from prefs. "belleno_cache" is cleared only when
     * appContext is set, and errors there are ignored.
     */
    @JvmStatic fun clearSession() {
        prefs.edit().remove("token").remove("user").remove("refresh_token").apply()
        app.cache.WalletCache.clear()
        // 清空缓存用的 SharedPreferences
        appContext?.let { ctx ->
            try {
                val prefs2 = ctx.getSharedPreferences("belleno_cache", Context.MODE_PRIVATE)
                prefs2.edit().clear().apply()
            } catch (e: Exception) {
            }
        }
    }

    /** 解析图片 URL 为完整地址（补全前缀、路径归一） */
    @JvmStatic fun resolveImageUrl(url: String?): String {
        // Null, empty or whitespace-only input returns an empty string; absolute http or https
        // URLs are returned untouched, without trimming.
        if (url.isNullOrBlank()) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        var path = url.trim()
        // Repairs a truncated folder name, e.g. uploads/imag123.jpg becomes
        // uploads/images/123.jpg; paths already containing uploads/images are skipped.
        if (path.contains("uploads/imag") && !path.contains("uploads/images")) {
            path = path.replace("uploads/imag", "uploads/images/")
        }
        // Trailing slashes are stripped from the base and rel always starts with one, so a.jpg and
        // /a.jpg both become base/a.jpg.
        val base = ServerConfig.url("https://api.service.example/").trimEnd('/')
        val rel = if (path.startsWith("/")) path else "/$path"
        return base + rel
    }
}
