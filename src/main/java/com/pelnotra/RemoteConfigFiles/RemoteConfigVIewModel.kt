/*
 * Parses a remote-config JSON string, keyed by a string resource, into RemoteClient.RemoteConfig
 * with Gson; one path fetches, then publishes through LiveData, and the other reads the active
 * values at once.
 */
package com.pelnotra.RemoteConfigFiles

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.example.videoplayer2024.R
import com.google.gson.Gson

class RemoteConfigVIewModel(app: Application, private val repository: RemoteConfigRepository) :
    AndroidViewModel(app) {
    private val TAG = "RemoteViewModel"
    /**
     * Set only after a successful fetch-and-activate; it stays unset on failure.
     */
    var remoteConfig = MutableLiveData<RemoteClient.RemoteConfig>()
    fun getRemoteConfigSplash(context: Activity) {
        repository.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                remoteConfig.value = Gson().fromJson(
                    repository.firebaseRemoteConfig.getString(context.getString(R.string.app_name1)),
                    RemoteClient.RemoteConfig::class.java
                )
            }
        }.addOnFailureListener {
            // Failures are only logged, so observers of remoteConfig get no update.
            Log.i(TAG, "getRemoteConfigSplash: ${it.message.toString()}")
        }
    }

    /**
     * Synchronous read of the last activated values, with no fetch, so the result may be null.
     */
    fun getRemoteConfig(context: Context): RemoteClient.RemoteConfig? {
        return Gson().fromJson(
            repository.firebaseRemoteConfig.getString(context.getString(R.string.app_name1)),
            RemoteClient.RemoteConfig::class.java
        )
    }

}
