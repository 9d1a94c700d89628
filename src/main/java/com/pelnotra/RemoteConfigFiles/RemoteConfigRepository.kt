/*
 * Thin wrapper that exposes the injected FirebaseRemoteConfig unchanged through a read-only
 * property.
 */
package com.pelnotra.RemoteConfigFiles

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigRepository(private val remoteData: FirebaseRemoteConfig) {
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData
}
