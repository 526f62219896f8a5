package app.ui4

import app.network.SessionManager
import com.google.gson.Gson

/** The app's Gson as the cache loaders name it: SessionManager's. */
internal object GsonHolder {
    val gson: Gson get() = SessionManager.gson
}
