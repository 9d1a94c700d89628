/*
 * Keeps the app's settings in one private SharedPreferences file: ad unit ids, ad on/off flags,
 * theme choice, price strings, a first-run flag and a selected package and root name. init must be
 * called first, because it creates the one instance and opens the file, and every method reads or
 * writes through the companion's sharedPref with !!, so any earlier call throws a
 * NullPointerException. Getters return a default when a key was never written: ad ids fall back to
 * string resources read through the stored context, and other values fall back to literals.
 * Setters use apply(), so the new value is visible to the next read at once while the disk write
 * happens in the background.
 */
package com.example.videoplayer2024.Preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.example.videoplayer2024.R

/**
 * All saved values live in the companion, so every instance reads and writes the same file; only
 * THEME and isPremium belong to the instance.
 */
class SharePrefs {

    companion object{
        /**
         * Replaced on every init call and used only by getters whose defaults come from resources;
         * while it is null those getters throw.
         */
        var context: Context? = null
        /**
         * Created on the first init and handed back by every later call.
         */
        private var sharePrefsInstance:SharePrefs? = null
        /**
         * Name of the file on disk; changing it leaves every value saved under the old name
         * unreachable.
         */
        private const val SHARE_PREF_NAME = "SPARTAN_QR_PREF"
        /**
         * Opened only on the first init; a later init with another context keeps this same file.
         */
        private var sharedPref: SharedPreferences? = null
        private val editor: SharedPreferences.Editor? = null
        private const val SELECTED_PACKAGE_NAME = "SELECTED_PACKAGE_NAME"
        private const val SELECTED_ROOT_NAME = "SELECTED_ROOT_NAME"
        private const val IS_FIRST_TIME = "IS_FIRST_TIME"
        private const val WHATS_APP_MODE = "WHATS_APP_MODE"


        /**
         * Returns the same instance on every call, and only the context is refreshed after the
         * first call.
         */
        fun init(mContex: Context): SharePrefs? {
            if (sharePrefsInstance == null) {
                sharePrefsInstance = SharePrefs()
                // The file is readable only by this app.
                sharedPref = mContex.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE)
            }
            // The application context, so a screen passed in is not kept after it is gone.
            context = mContex.applicationContext
            return sharePrefsInstance
        }

          /**
           * Key for the ad network choice, read by getSSXAdPref and written by setVPXAdPref.
           */
          const val SSX_AD_PREF = "SSX_AD_PREF"

         /**
          * These keys are public so other code can read or write the same entries directly.
          */
         const val VP_KEY_APPOPEN_IDS = "VP_KEY_APPOPEN_IDS"
         const val VP_KEY_INTERSTITIAL_IDS = "VP_KEY_INTERSTITIAL_IDS"

         const val VP_KEY_MED_RECT_IDS = "VP_KEY_MED_RECT_IDS"

        const val VP_KEY_INTERSTITIAL_IDS_START = "VP_KEY_INTERSTITIAL_IDS_START"

        const val VP_KEY_NATIVE_SMALL_IDS = "VP_KEY_NATIVE_SMALL_IDS"
        const val VP_KEY_NATIVE_LARGE_IDS = "VP_KEY_NATIVE_LARGE_IDS"
        const val VP_KEY_NATIVE_LARGE_IDS_UP = "VP_KEY_NATIVE_LARGE_IDS_UP"

        const val VP_KEY_NATIVE_BANNER_IDS = "VP_KEY_NATIVE_BANNER_IDS"

        const val VP_KEY_ADAPTIVE_BANNER_IDS = "VP_KEY_ADAPTIVE_BANNER_IDS"
         const val VP_KEY_COLLAPSIBLE_BANNER_IDS = "VP_KEY_COLLAPSIBLE_BANNER_IDS"
         const val VP_KEY_MEDIUM_RECTANGLE_BANNER_IDS = "VP_KEY_MEDIUM_RECTANGLE_BANNER_IDS"
         const val VP_KEY_SMART_BANNER_IDS = "VP_KEY_SMART_BANNER_IDS"
         const val VP_KEY_REWARD_INTER_IDS = "VP_KEY_REWARD_INTER_IDS"

         const val VP_KEY_APP_IDS = "VP_KEY_APP_IDS"
         const val ADS_CONTROL = "ADS_CONTROL"

        const val THEME_PREF = "THEME_PREF"

        const val CheckedIndex = "CheckedIndex"

        const val SHOW_ADS = "SHOW_ADS"
        const val WEEKLY_PRICE = "WEEKLY_PRICE"
        /**
         * The constant's name and its stored text differ; values are saved under "LIFE_TIME", so
         * changing that text loses saved yearly prices.
         */
        const val YEARLY_PRICE = "LIFE_TIME"
        const val MONTHLY_PRICE = "MONTHLY_PRICE"

        const val ShowOpen = "ShowOpen"

        const val ShowInter = "ShowInter"

        const val ShowBannerNative = "ShowBannerNative"

        const val oneTimePermission = "oneTimePermission"
    }

    /**
     * Only writes this flag; no getter in this class reads SHOW_ADS.
     */
    fun setShowAds(value: Boolean) {
        sharedPref!!.edit().putBoolean(SHOW_ADS, value).apply()
    }
    /**
     * The VPX setters write the same keys as the matching SSX setters and also log the id; for
     * example, both this and setSSXMessageKeyAppopenIds store VP_KEY_APPOPEN_IDS.
     */
    fun setVPXMessageKeyAppopenIds(s: String?) {
        // s!! throws on null before anything is stored, so a null id can't be saved or cleared
        // through these logging setters.
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_APPOPEN_IDS, s).apply()
    }
    fun setVPXMessageKeyNativeLargeIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_NATIVE_LARGE_IDS, s).apply()
    }
    fun setVPXMessageKeyNativeSmallIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_NATIVE_SMALL_IDS, s).apply()
    }
    /**
     * Stores the id read by getSSXMessageKeyNativeLargeIdsUP, which is a separate entry from the
     * plain native large id.
     */
    fun setVPXMessageKeyNativeLargeIdsUP(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_NATIVE_LARGE_IDS_UP, s).apply()
    }
    fun setVPXMessageKeyNativeBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_NATIVE_BANNER_IDS, s).apply()
    }
    fun setVPXMessageKeyCollapsableBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_COLLAPSIBLE_BANNER_IDS, s).apply()
    }
    fun setVPXMessageKeySmartBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(VP_KEY_SMART_BANNER_IDS, s).apply()
    }

    /**
     * Null is allowed here, and putString with null removes the key.
     */
    fun setVPX_MESSAGE_KEY_MED_RECT_IDS(mediumRectId: String?) {
        sharedPref!!.edit().putString(VP_KEY_MED_RECT_IDS, mediumRectId).apply()
    }

    fun setVPXAdPref(s: String?) {
        sharedPref!!.edit().putString(SSX_AD_PREF, s).apply()
    }

    fun getSSXAdPref():String?{
        // Returns "FACEBOOK" until a value is saved.
        return sharedPref!!.getString(SSX_AD_PREF, "FACEBOOK")
    }

    /**
     * Returns the saved id, or the resource id if none has been saved; the resource is only read
     * when it is used as the default, but context must be set either way.
     */
    fun getSSXMessageKeyInterstitialIds(): String? {
        return sharedPref!!.getString(
            VP_KEY_INTERSTITIAL_IDS,
            context!!.resources.getString(R.string.admob_interstitial_id)
        )
    }

    /**
     * Passing null removes the entry, so the getter goes back to returning the resource default.
     */
    fun setSSXMessageKeyInterstitialIds(sharePrefs: String?) {
        sharedPref!!.edit().putString(
            VP_KEY_INTERSTITIAL_IDS,sharePrefs
        ).apply()
    }

    fun getSSXMessageKeyInterstitialIdsStart(): String? {
        return sharedPref!!.getString(
            VP_KEY_INTERSTITIAL_IDS_START,
            context!!.resources.getString(R.string.admob_interstitial_id_start)
        )
    }

    fun setSSXMessageKeyInterstitialIdsStart(sharePrefs: String?) {
        sharedPref!!.edit().putString(
            VP_KEY_INTERSTITIAL_IDS_START,sharePrefs
        ).apply()
    }

    fun getSSXMessageKeyAppopenIds(): String? {
        return sharedPref!!.getString(
            VP_KEY_APPOPEN_IDS,
            context!!.resources.getString(R.string.adsmob_open_ad)
        )
    }

    fun setSSXMessageKeyAppopenIds(sharePrefs: String?) {
        sharedPref!!.edit().putString(VP_KEY_APPOPEN_IDS, sharePrefs).apply()
    }

    /**
     * toString gives callers a non-null String, so they need no null check, unlike the String?
     * getters.
     */
    fun getSSXMessageKeyNativeSmallIds(): String {
        return sharedPref!!.getString(
            VP_KEY_NATIVE_SMALL_IDS,
            context!!.resources.getString(R.string.admob_native_small_id)
        ).toString()
    }

    fun setSSXMessageKeyNativeSmallIds(id: String) {
        sharedPref!!.edit().putString(VP_KEY_NATIVE_SMALL_IDS, id).apply()
    }

    fun getSSXMessageKeyNativeLargeIds(): String {
        return sharedPref!!.getString(
            VP_KEY_NATIVE_LARGE_IDS,
            context!!.resources.getString(R.string.admob_native_large_id)
        ).toString()
    }

    /**
     * Its default is the same resource as the plain native large id, so both return the same id
     * until one of them is set.
     */
    fun getSSXMessageKeyNativeLargeIdsUP(): String? {
        return sharedPref!!.getString(
            VP_KEY_NATIVE_LARGE_IDS_UP,
            context!!.resources.getString(R.string.admob_native_large_id)
        )
    }

    fun setSSXMessageKeyNativeLargeIds(id: String) {
        sharedPref!!.edit().putString(VP_KEY_NATIVE_LARGE_IDS, id).apply()
    }

    fun getSSXMessageKeyCollapsableBannerIds(): String {
        return sharedPref!!.getString(
            VP_KEY_COLLAPSIBLE_BANNER_IDS,
            context!!.resources.getString(R.string.adsmob_collapsable_id)
        ).toString()
    }

    fun setSSXMessageKeyCollapsableBannerIds(sharePrefs: String) {
        sharedPref!!.edit().putString(VP_KEY_COLLAPSIBLE_BANNER_IDS, sharePrefs).apply()
    }

    /**
     * Only the SSX setter writes this key; there is no logging VPX setter for the adaptive banner.
     */
    fun getSSXMessageKeyAdaptiveBannerIds(): String {
        return sharedPref!!.getString(
            VP_KEY_ADAPTIVE_BANNER_IDS,
            context!!.resources.getString(R.string.adsmob_adaptive_id)
        ).toString()
    }

    fun setSSXMessageKeyAdaptiveBannerIds(sharePrefs: String) {
        sharedPref!!.edit().putString(VP_KEY_ADAPTIVE_BANNER_IDS, sharePrefs).apply()
    }

    fun getSSXMessageKeyMediumRectangleBannerIds(): String {
        return sharedPref!!.getString(
            VP_KEY_MEDIUM_RECTANGLE_BANNER_IDS,
            context!!.resources.getString(R.string.adsmob_medium_rectangle_id)
        ).toString()
    }

    fun setSSXMessageKeyMediumRectangleBannerIds(sharePrefs: String) {
        sharedPref!!.edit().putString(VP_KEY_MEDIUM_RECTANGLE_BANNER_IDS, sharePrefs).apply()
    }

    fun getSSXMessageKeyRewardInterIds(): String {
        return sharedPref!!.getString(
            VP_KEY_REWARD_INTER_IDS,
            context!!.resources.getString(R.string.adsmob_reward_inter_id)
        ).toString()
    }

    fun setSSXMessageKeyRewardInterIds(sharePrefs: String) {
        sharedPref!!.edit().putString(VP_KEY_REWARD_INTER_IDS, sharePrefs).apply()
    }

    fun getAdMobAppId(): String? {
        return sharedPref!!.getString(VP_KEY_APP_IDS, context!!.resources.getString(R.string.adsmob_app_id))
    }

    fun setAdMobAppId(appId: String?) {
        sharedPref!!.edit().putString(VP_KEY_APP_IDS, appId).apply()
    }

    fun getAdControl(): Boolean {
        // Defaults to true, so ads count as on until false is saved, unlike the Show flags below,
        // which default to false.
        return sharedPref!!.getBoolean(ADS_CONTROL, true)
    }

    fun setAdControl(ID: Boolean) {
        sharedPref!!.edit().putBoolean(ADS_CONTROL, ID).apply()
    }

    /**
     * Defaults to 0 until a value is saved.
     */
    fun getThemePref(): Int {
        return sharedPref!!.getInt(THEME_PREF, 0)
    }

    fun setThemePref(value: Int) {
        sharedPref!!.edit().putInt(THEME_PREF, value).apply()
    }

    // Getter and setter for checked index
    fun getCheckedIndex(): Int {
        return sharedPref!!.getInt(CheckedIndex, 0)
    }

    fun setCheckedIndex(checked: Int) {
        sharedPref!!.edit().putInt(CheckedIndex, checked).apply()
    }


    // Getter and setter for showOpen
    fun getShowOpen(): Boolean {
        // Defaults to false until set.
        return sharedPref!!.getBoolean(ShowOpen, false)
    }

    fun setShowOpen(value: Boolean) {
        sharedPref!!.edit().putBoolean(ShowOpen, value).apply()
    }

    // Getter and setter for showInter
    fun getShowInter(): Boolean {
        return sharedPref!!.getBoolean(ShowInter, false)
    }

    fun setShowInter(value: Boolean) {
        sharedPref!!.edit().putBoolean(ShowInter, value).apply()
    }

    // Getter and setter for ShowBannerNative
    fun getShowBannerNative(): Boolean {
        return sharedPref!!.getBoolean(ShowBannerNative, false)
    }

    fun setShowBannerNative(value: Boolean) {
        sharedPref!!.edit().putBoolean(ShowBannerNative, value).apply()
    }

    fun getThemeName(): String? {
        // THEME is an instance field declared below; it is set when the object is built, so it is
        // ready before any method runs. Callers that compare the default must match the spelling
        // "DefualtLightTheme" as written.
        return sharedPref!!.getString(THEME, "DefualtLightTheme")
    }

    fun setThemeName(value: String?) {
        // value!! throws on null, so the theme name can't be cleared through this setter.
        sharedPref!!.edit().putString(THEME, value!!).apply()
    }

    /**
     * Unlike the other keys, this one is a per-instance property rather than a companion constant.
     */
    val THEME: String = "app-theme"

    /**
     * Kept only in memory and never written to the file, so it is false again after the process
     * restarts.
     */
    var isPremium: Boolean = false

    fun isFirstTime(): Boolean? {
        // Declared nullable but never returns null; true until setFirstTime(false) is saved.
        return sharedPref!!.getBoolean(IS_FIRST_TIME, true)
    }

    fun setFirstTime(firstTime: Boolean?) {
        // A null argument throws here instead of clearing the flag.
        sharedPref!!.edit().putBoolean(IS_FIRST_TIME, firstTime!!).apply()
    }

    // Getter and setter for monthly price
    fun getMonthlyPrice(): String? {
        // Prices are stored as display strings; in a Kotlin string, a $ followed by a digit stays
        // literal, so the default is the text $12.
        return sharedPref!!.getString(MONTHLY_PRICE, "$12")
    }

    fun setMonthlyPrice(firstTime: String?) {
        sharedPref!!.edit().putString(MONTHLY_PRICE, firstTime).apply()
    }

    // Getter and setter for weekly price
    fun getWeeklyPrice(): String? {
        return sharedPref!!.getString(WEEKLY_PRICE, "$8")
    }

    fun setWeeklyPrice(weeklyPrice: String?) {
        sharedPref!!.edit().putString(WEEKLY_PRICE, weeklyPrice).apply()
    }

    // Getter and setter for yearly price
    fun getYearlyPrice(): String? {
        // Reads the entry stored under "LIFE_TIME".
        return sharedPref!!.getString(YEARLY_PRICE, "$24")
    }

    fun setYearlyPrice(yearlyPrice: String?) {
        sharedPref!!.edit().putString(YEARLY_PRICE, yearlyPrice).apply()
    }

    fun getMode(): String? {
        // Returns "nomode" until a mode is saved.
        return sharedPref!!.getString(WHATS_APP_MODE, "nomode")
    }

    fun setMode(id: String?) {
        sharedPref!!.edit().putString(WHATS_APP_MODE, id).apply()
    }

    fun getOneTimePermission(): Boolean? {
        // False until setOneTimePermission(true) is saved.
        return sharedPref!!.getBoolean(oneTimePermission,false)
    }

    fun setOneTimePermission(id: Boolean?) {
        // This local editor hides the companion's editor field, and id!! throws on null.
        val editor = sharedPref!!.edit()
        editor.putBoolean(oneTimePermission,id!!).apply()
    }


    fun setSelectedPackageName(id: String?) {
        sharedPref!!.edit().putString(SELECTED_PACKAGE_NAME, id).apply()
    }

    fun getSelectedPackageName(): String? {
        // The default "whatsapp" is lowercase, while the root name default below is "WhatsApp", so
        // callers comparing the two must allow for the case difference.
        return sharedPref!!.getString(SELECTED_PACKAGE_NAME, "whatsapp")
    }

    fun setSelectedRootName(id: String?) {
        sharedPref!!.edit().putString(SELECTED_ROOT_NAME, id).apply()
    }

    fun getSelectedRootName(): String? {
        return sharedPref!!.getString(SELECTED_ROOT_NAME, "WhatsApp")
    }

}
