// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): one instance keeping settings and
// defaults; fetchAndActivate reads the remote values from the JSON file (a flat object, key -> value) that the
// system property "remoteconfig.source" names and activates them, or, with no readable source, fails as an
// offline fetch does and leaves the active values as they were. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val source = System.getProperty(SOURCE_PROPERTY)
            ?: return Tasks.forException(IOException("Fetch failed: no remote config source ($SOURCE_PROPERTY) is set"))
        val fetched = try {
            JSONObject(File(source).readText())
        } catch (e: Exception) {
            return Tasks.forException(IOException("Fetch failed: cannot read $source", e))
        }
        active.clear()
        fetched.keys().forEach { key -> active[key] = fetched.get(key).toString() }
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        const val SOURCE_PROPERTY = "remoteconfig.source"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply { minimumFetchIntervalInSeconds = duration }
        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
