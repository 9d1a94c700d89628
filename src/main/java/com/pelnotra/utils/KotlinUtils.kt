/*
 * Constructing the injected singleton copies its analytics instance into a shared companion field,
 * and the static logEvent then forwards events to that instance on the main dispatcher. Until an
 * instance is constructed or initialize is called, logEvent drops every event silently.
 */
package com.pelnotra.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class KotlinUtils @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics
) {
    init {
        initialize(firebaseAnalytics)
    }

    companion object {
        private var firebaseAnalyticsInstance: FirebaseAnalytics? = null

        fun initialize(firebaseAnalytics: FirebaseAnalytics) {
            firebaseAnalyticsInstance = firebaseAnalytics
        }

        /**
         * Each call launches a new coroutine on a fresh main-thread scope, so the event is logged
         * asynchronously and the caller never waits for it.
         */
        fun logEvent(eventName: String, bundle: Bundle?) {
            try {
                firebaseAnalyticsInstance?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        it.logEvent(eventName, bundle)
                    }
                }
            } catch (e: Exception) {
                // ignore errors from logging events
            }
        }
    }
}
