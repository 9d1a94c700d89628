/*
 * Configures Firebase Remote Config for the app and supplies a local default for one JSON-valued
 * parameter that holds ad on/off flags. RemoteConfig describes that JSON. Each field is keyed by
 * its SerializedName and wraps its boolean in a RemoteDefaultVal, so the default serializes as
 * objects such as "all_ad":{"value":true}. RemoteClient.init gets the shared instance, applies
 * fetch settings, registers the default and hands the instance back to the caller, which does any
 * fetching and parsing.
 */
package com.pelnotra.RemoteConfigFiles

import android.content.Context
import com.example.videoplayer2024.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RemoteClient {
    /**
     * Set only by init. Reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Wraps one flag, so each flag appears in JSON as an object with a single value field rather
     * than a bare boolean.
     */
    data class RemoteDefaultVal(

        @SerializedName("value")
        val value: Boolean
    )

    /**
     * Every parameter has a default, so RemoteConfig() with no arguments builds the all-enabled
     * set that init stores as the local default. Gson writes each field under its SerializedName
     * key, not under the Kotlin property name.
     */
    data class RemoteConfig(
        @SerializedName("all_ad")
        val allAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_all_ad")
        val interAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("appopen_all_ad")
        val appopenAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("appopen_splash_ad")
        val appopenSplashAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("appopen_resume_ad")
        val appopenResumeAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_create_playlist_dialogue_create_ad")
        val interCreatePlaylistDialogueCreateAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_rename_playlist_dialogue_rename_ad")
        val interRenamePlaylistDialogueRenameAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_sort_dialogue_sort_ad")
        val interSortDialogueSortAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_large_player_timer_selected_ad")
        val interLargePlayerTimerSelectedAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_large_player_equalizer_back_ad")
        val interLargePlayerEqualizerBackAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_settings_timer_selected_ad")
        val interSettingsTimerSelectedAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_settings_equalizer_back_ad")
        val interSettingsEqualizerBackAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("inter_inapp_cross_ad")
        val interInappCrossAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_all_ad")
        val adaptiveAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_home_ad")
        val adaptiveHomeAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_playlist_ad")
        val adaptivePlaylistAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_create_playlist_dialogue_ad")
        val adaptiveCreatePlaylistDialogueAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_settings_rateus_dialogue_ad")
        val adaptiveSettingsRateUsDialogueAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_splash_ad")
        val adaptiveSplashAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_video_player_pause_ad")
        val adaptiveVideoPlayerPauseAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("adaptive_sortby_dialogue_ad")
        val adaptiveSortByDialogueAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativebannermedium_all_ad")
        val nativeBannerMediumAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativebannermedium_exit_dialogue_ad")
        val nativeBannerMediumExitDialogueAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativebannermedium_video_player_pause_ad")
        val nativeBannerMediumVideoPlayerPauseAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("rewardinter_all_ad")
        val rewardInterAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("rewardinter_themes_premium_themes_apply_ad")
        val rewardInterThemesPremiumThemesApplyAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("rewardinter_languages_premium_language_apply_ad")
        val rewardInterLanguagesPremiumLanguageApplyAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("rewardinter_playlists_premium_create_ad")
        val rewardInterPlaylistsPremiumCreateAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("collapsable_all_ad")
        val collapsableAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("collapsable_home_ad")
        val collapsableHomeAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativelarge_all_ad")
        val nativeLargeAllAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativelarge_languages_ad")
        val nativeLargeLanguagesAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativelarge_exit_dialogue_ad")
        val nativeLargeExitDialogueAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativelarge_splash_ad")
        val nativeLargeSplashAd: RemoteDefaultVal = RemoteDefaultVal(true),

        @SerializedName("nativesmall_all_ad")
        val nativeSmallAllAd: RemoteDefaultVal = RemoteDefaultVal(true)
    )

    fun init(context: Context): FirebaseRemoteConfig {
        // getInstance returns the instance for the default Firebase app, so repeated init calls
        // reconfigure the same object.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 10-second minimum interval, a fetch goes to the server again only once 10 seconds
        // have passed since the last successful fetch. Fetches made sooner are answered from
        // cached values.
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10)
                .build()
        // The returned Task is not awaited, like the one from setDefaultsAsync below. Settings and
        // defaults may therefore still be applying when init returns.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Default value: every ad flag enabled, stored as JSON under the app name key
        remoteConfig.setDefaultsAsync(
            mapOf(context.getString(R.string.app_name1) to Gson().toJson(RemoteConfig()))
        )
        // No fetch or activate happens here. Until the caller fetches and activates, reading the
        // app-name key yields the default JSON with every flag true.
        return remoteConfig
    }
}
