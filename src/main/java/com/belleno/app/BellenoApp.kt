/*
 * Application entry point that wires up process-wide services and also serves as Coil's image
 * loader factory. onCreate records the singleton instance, installs a crash handler and
 * initializes the task queue. It calls initializeApp only when stored privacy consent is present
 * at version 1 or above; otherwise nothing here calls it. initializeApp runs its body at most once
 * and fills shared singletons in this order: SessionManager context and preferences, the Retrofit
 * ShopApi in ApiProvider, the network callback in SocketManager, notification channels, socket
 * event handlers, and finally a startup coroutine on appScope. newImageLoader builds a separate
 * OkHttp client tuned for image traffic.
 */
package com.belleno.app

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import app.api.ApiProvider
import app.api.HeaderInterceptor
import app.api.ShopApi
import androidx.emoji2.text.EmojiCompat as TaskQueue
import app.network.ConnectionCallback
import app.network.SessionManager
import app.network.ServerConfig
import app.network.SocketManager
import app.ui.NotificationHelper
import app.text.DispatchFunction
import app.ui2.CoilCacheFactory
import app.ui2.CrashReportHandler
import app.ui2.StartupRoutine
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.CachePolicy
import coil.util.DebugLogger
import converter.ConverterFactory
import http.RetrofitBuilder
import interceptors.LoggingInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import serialization.JsonConverter
import support.ContextProvider
import tasks.TaskRunnable
import tasks.TaskSource
import java.util.concurrent.TimeUnit

class BellenoApp : Application(), ImageLoaderFactory {

    companion object {
        /**
         * Set in onCreate before anything else; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BellenoApp
            private set
    }

    /**
     * Main-thread scope whose SupervisorJob keeps one failing child, such as the startup routine,
     * from cancelling the others; nothing here cancels it, so it lasts as long as the process.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile private var initialized = false

    /**
     * Double-checked guard: the flag is flipped inside the lock before any setup runs, so a second
     * call returns at once, even while the first call is still partway through the setup below.
     */
    fun initializeApp() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            initialized = true
        }
        // Session state is set first so the later steps that use SessionManager find its context
        // and auth preferences ready.
        SessionManager.appContext = applicationContext
        SessionManager.prefs = applicationContext.getSharedPreferences("belleno_auth", Context.MODE_PRIVATE)

        val apiClientBuilder = OkHttpClient.Builder()
        apiClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        apiClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        apiClientBuilder.addInterceptor(HeaderInterceptor())
        val loggingInterceptor = LoggingInterceptor()
        loggingInterceptor.level = 4
        apiClientBuilder.addInterceptor(loggingInterceptor)
        val apiClient = apiClientBuilder.build()
        val retrofitBuilder = RetrofitBuilder(8)
        val shopBase = ServerConfig.url("http://203.0.113.10")
        // Retrofit needs a base URL ending in "/", so one is appended when it is missing and left
        // alone when it is already there.
        retrofitBuilder.baseUrl(
            if (!shopBase.endsWith("/")) shopBase + "/"
            else shopBase
        )
        retrofitBuilder.client = apiClient
        retrofitBuilder.converterFactories.add(
            ConverterFactory("application/json".toMediaType(), JsonConverter(ApiProvider.json))
        )
        ApiProvider.api = retrofitBuilder.build().create(ShopApi::class.java)

        // A callback left from an earlier registration is unregistered first; any failure there is
        // ignored and the field is cleared either way before the new callback is stored.
        try {
            val oldCallback = SocketManager.connectionCallback
            if (oldCallback != null) {
                (ContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.unregisterNetworkCallback(oldCallback)
            }
        } catch (_: Exception) {}
        SocketManager.connectionCallback = null

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            val connCallback = ConnectionCallback()
            SocketManager.connectionCallback = connCallback
            // Follows the system default network; the callback is kept in SocketManager so a later
            // run of this method can unregister it.
            connectivityManager.registerDefaultNetworkCallback(connCallback)
        }

        // Notification channels exist only from API 26; errors while creating them are swallowed
        // so startup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            runCatching { NotificationHelper.ensureChannels(this) }
        }

        // Each server event name gets its own handler, and payment_notification is given two.
        SocketManager.on("new_message", DispatchFunction(14))
        SocketManager.on("call_signal", DispatchFunction(15))
        SocketManager.on("friend_request", DispatchFunction(16))
        SocketManager.on("payment_notification", DispatchFunction(11))
        SocketManager.on("payment_notification", app.ui4.MultiCallback(19))
        SocketManager.on("system_notification", DispatchFunction(13))
        SocketManager.on("force_logout", DispatchFunction(12))

        // Runs last, so the startup work finds the API, session state and socket handlers already
        // in place.
        appScope.launch(block = StartupRoutine(2))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // The previous handler is handed to CrashReportHandler so it is not simply discarded.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(this, oldHandler))

        TaskQueue.init(TaskRunnable(TaskSource(this)))

        // Check if user already accepted privacy — if so, initialize immediately
        val privacyPrefs = applicationContext.getSharedPreferences("belleno_privacy", MODE_PRIVATE)
        val privacyAccepted = privacyPrefs.getBoolean("privacy_accepted", false)
        val privacyVer = privacyPrefs.getInt("privacy_accepted_version", 0)
        // Consent counts only when accepted and the stored version is at least 1; missing keys
        // read as false and 0, so a fresh install skips initialization here.
        if (privacyAccepted && privacyVer >= 1) {
            initializeApp()
        }
    }

    /**
     * Coil calls this when it first needs the app-wide loader. It uses its own OkHttp client,
     * separate from the API client: up to 64 concurrent requests and 8 per host, with shorter
     * connect and call timeouts than the API client's 30 seconds.
     */
    override fun newImageLoader(): ImageLoader {
        val requestDispatcher = Dispatcher().apply {
            maxRequests = 64
            maxRequestsPerHost = 8
        }
        val imageClient = OkHttpClient.Builder().apply {
            dispatcher(requestDispatcher)
            connectionPool(ConnectionPool(8, 5, TimeUnit.MINUTES))
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            callTimeout(20, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }.build()
        return ImageLoader.Builder(this).apply {
            okHttpClient(imageClient)
            memoryCache(CoilCacheFactory(this@BellenoApp, 0))
            diskCache(CoilCacheFactory(this@BellenoApp, 1))
            // Cache headers are ignored, so images go into the disk cache whatever caching
            // directives the server sends.
            respectCacheHeaders(false)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            networkCachePolicy(CachePolicy.ENABLED)
            crossfade(120)
            allowHardware(true)
            allowRgb565(true)
            bitmapFactoryMaxParallelism(8)
            dispatcher(Dispatchers.IO)
            decoderDispatcher(Dispatchers.Default)
            transformationDispatcher(Dispatchers.Default)
            // Debug logging is on only when the BellenoImageDebug tag is loggable at DEBUG level.
            if (Log.isLoggable("BellenoImageDebug", Log.DEBUG)) logger(DebugLogger())
        }.build()
    }
}
