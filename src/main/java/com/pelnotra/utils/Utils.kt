/*
 * Shows the full-screen remove-ads purchase dialog and wraps several device services: a network
 * check, MediaStore edits for audio rows, file renaming with media re-indexing, and the app-wide
 * language. The dialog flow checks connectivity first, builds the window, fills prices from
 * SharePrefs, then wires package taps to BillingManager purchases. Closing may first show an
 * interstitial, depending on remote config flags. The rename flow renames the file on disk,
 * deletes the old MediaStore row and scans the new path so it gets indexed again.
 */
package com.pelnotra.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.google.android.material.button.MaterialButton
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.Billing.NewBillingV7.BillingManager
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.core.getFile
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Utils : KoinComponent {
    /**
     * Koin resolves the view model lazily, on its first use in the close handler.
     */
    private val remoteViewModel: RemoteConfigVIewModel by inject()
    /**
     * When there is no network, the method shows a toast and returns without building a dialog.
     * Callers must pass a non-null activity, because the dialog and every purchase flow use it.
     */
    fun showRemoveAdsLayout(context: Context, activity: Activity?, hideAd: Boolean) {
        if (!isNetworkAvailable(context)) {
            Toast.makeText(
                context,
                context.getString(R.string.please_check_your_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The translucent no-title theme, together with the MATCH_PARENT layout below, makes the
        // dialog cover the whole screen.
        val dialog = Dialog(activity!!, android.R.style.Theme_Translucent_NoTitleBar)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(R.layout.custom_remove_ad)
        dialog.setCancelable(true)
        // This runs after setContentView so the window and decor view already exist when the
        // navigation bar is hidden.
        hideNav(dialog)
        val billingManager = BillingManager(context)

        val closeButton = dialog.findViewById<MaterialButton>(R.id.closeButton)
        val mainLayout = dialog.findViewById<RelativeLayout>(R.id.main_layout)
        val tvPrivacy = dialog.findViewById<TextView>(R.id.tvPrivacy)
        val tvTerms = dialog.findViewById<TextView>(R.id.tvTerms)
        val weekly_layout = dialog.findViewById<RelativeLayout>(R.id.weekly_pkg)
        val monthly_layout = dialog.findViewById<RelativeLayout>(R.id.monthly_pkg)
        val yearly_layout = dialog.findViewById<RelativeLayout>(R.id.yearly_pkg)
        val weeklyPkgTextSize = dialog.findViewById<TextView>(R.id.weekly_pkg_text_size)
        val monthlyPkgTextSize = dialog.findViewById<TextView>(R.id.monthly_pkg_text_size)
        val yearlyPkgTextSize = dialog.findViewById<TextView>(R.id.yearly_pkg_text_size)

        tvTerms.setOnClickListener {
            terms_link(context)
        }
        tvPrivacy.setOnClickListener {
            privacy_link(context)
        }
        // Each price is read separately through SharePrefs.init; if that returns null, the text
        // view gets null.
        weeklyPkgTextSize.text = SharePrefs.init(context)?.getWeeklyPrice()
        monthlyPkgTextSize.text = SharePrefs.init(context)?.getMonthlyPrice()
        yearlyPkgTextSize.text = SharePrefs.init(context)?.getYearlyPrice()

        // The close button only appears after a short delay
        mainLayout.postDelayed({
            closeButton.visibility = View.VISIBLE
        }, 2000)

        // The three package listeners differ only in the product id string and the logged event
        // name. The dialog stays open while the purchase flow runs.
        monthly_layout.setOnClickListener {
            val productId = (context.getString(R.string.remove_ads_product_id_monthly))
            billingManager.initPurchase(activity, productId)
            KotlinUtils.logEvent("Premium_Screen_Monthly", null)
        }
        weekly_layout.setOnClickListener {
            val productId = (context.getString(R.string.remove_ads_product_id_weekly))
            billingManager.initPurchase(activity, productId)
            KotlinUtils.logEvent("Premium_Screen_Weekly", null)
        }
        yearly_layout.setOnClickListener {
            val productId = (context.getString(R.string.remove_ads_product_id_yearly))
            billingManager.initPurchase(activity, productId)
            KotlinUtils.logEvent("Premium_Screen_Yearly", null)
        }

        closeButton.setOnClickListener {
            KotlinUtils.logEvent("Premium_Screen_Close", null)
            // With hideAd false, the interstitial is shown only when all three remote flags are
            // true. A missing config or a missing flag counts as false.
            if (!hideAd) {
                val interAll = remoteViewModel.getRemoteConfig(context)?.interInappCrossAd?.value == true &&
                        remoteViewModel.getRemoteConfig(context)?.interAllAd?.value == true &&
                        remoteViewModel.getRemoteConfig(context)?.allAd?.value == true

                if (interAll) {
                    // The dialog is dismissed inside the ad's completion callback, and the early
                    // return keeps it open until the ad finishes.
                    Admobs.init(context)?.loadAndShowInterNew(false) {
                        dialog.dismiss()
                    }
                    return@setOnClickListener
                }
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun hideNav(dialog: Dialog) {
        // With decor fitting on, the content stays inside the system bar insets. The insets
        // controller then hides only the navigation bar, and a swipe shows it again for a short
        // time.
        dialog.window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) }

        dialog.window?.let { window ->
            dialog.window?.decorView?.let { decorView ->
                WindowInsetsControllerCompat(window, decorView).apply {
                    hide(WindowInsetsCompat.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // This checks only that the active network has a Wi-Fi, cellular or Ethernet transport. It
        // does not test whether the internet can actually be reached, and a network with only
        // other transports returns false.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun privacy_link(context: Context) {
        val url = "https://sample-studio.example/home?authuser=0"
        // The implicit VIEW intent lets whatever handles the URL open it, usually a browser.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        context.startActivity(i)
    }

    private fun terms_link(context: Context) {
        val url = "https://sample-studio.example/terms-of-services?authuser=0"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        context.startActivity(i)
    }

    /**
     * Returns true when the title update changed a row and no exception is thrown.
     */
    fun updateMetadata(contentResolver: ContentResolver, id: Long, title: String): Boolean {
        // The row is first marked pending, then a second update clears the pending flag and writes
        // the title in one step. Only that second update decides the result.
        return try {
            val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            val values = ContentValues()
            values.put(MediaStore.Audio.AudioColumns.IS_PENDING, 1)
            contentResolver.update(uri, values, null, null)
            values.clear()
            values.put(MediaStore.Audio.AudioColumns.IS_PENDING, 0)
            values.put(MediaStore.Audio.AudioColumns.TITLE, title)
            contentResolver.update(uri, values, null, null) > 0
        } catch (e: Exception) {
            false
        }
    }

    fun renameIt(
        context: Context,
        newName: String,
        selectedSong: MediaItem
    ): Boolean {
        try {
            // This rebuilds the song's current path from its parent folder and its name.
            val from = File(
                selectedSong.getFile()?.parent, selectedSong.getFile()!!.name
            )
            // The new name keeps the old extension, for example newName "song" with "a.mp3" gives
            // "song.mp3" in the same folder.
            val to = File(
                selectedSong.getFile()?.parent,
                newName + getFileExt(from.name)
            )

            // A file that is missing or can't be renamed fails the rename and leaves its row.
            if (!from.renameTo(to)) return false

            // The old row is deleted before the scan so the renamed file does not appear twice,
            // once under the old path and once under the new one.
            removeMedia(context, from)
            addMedia(context, to)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    private fun removeMedia(c: Context, f: File) {
        // This deletes the audio rows whose DATA column equals the old path exactly.
        c.contentResolver.delete(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.MediaColumns.DATA + "=?",
            arrayOf(f.path)
        )
    }

    private fun addMedia(c: Context, f: File) {
        // The scan runs asynchronously with no callback, so the new row may appear only some time
        // after renameIt returns true.
        MediaScannerConnection.scanFile(c, arrayOf(f.toString()), null, null)
    }

    private fun getFileExt(fileName: String): String {
        // Takes text after the last dot: "a.b.mp3" gives ".mp3". With no dot, "track" gives "".
        if (!fileName.contains(".")) return ""
        // A trailing dot gives just ".", since "track." has an empty tail. A leading dot keeps the
        // whole name, so ".hidden" gives ".hidden".
        return "." + fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
    }


    fun setLanguage(selectedLang:String){
        // The tag string is parsed as a language tag list, and AppCompat applies it to the whole
        // app, not just the current activity.
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(selectedLang)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }
}
