// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics:analytics), which is not
// served to this build. Events and errors are dropped; the ids are a locally generated UUID.
package io.appmetrica.analytics

import android.content.Context
import java.util.UUID

object AppMetrica {

    /** Dropped: nothing is sent or kept. */
    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
    }

    /** Dropped: nothing is sent or kept. */
    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
    }

    @JvmStatic
    fun getUuid(context: Context): String? = localId(context)

    @JvmStatic
    fun getDeviceId(context: Context): String? = localId(context)

    /** One random id per installation, stored in the app's own preferences so it stays stable. */
    private fun localId(context: Context): String {
        val prefs = context.getSharedPreferences("appmetrica_stand_in", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("id", it).apply()
        }
    }
}
