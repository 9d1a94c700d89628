/*
 * Context extensions that pass the app's store links to other apps: sharing the listing as text,
 * opening its store page for rating, and opening a developer page.
 */
package com.pelnotra.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.videoplayer2024.R

/**
 * Shares the Play Store listing URL for this packageName as plain text, with the app's name as the
 * subject.
 */
fun Context.shareIt() {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=" + packageName
    )
    sendIntent.type = "text/plain"
    // The send intent is started directly, with no chooser and no catch.
    startActivity(sendIntent)
}

fun Context.rateUs() {

    // The market scheme needs an installed store app to handle it. If none is found,
    // ActivityNotFoundException is caught and a toast is shown instead.
    val uri = Uri.parse("market://details?id=" + packageName)
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            getString(R.string.unable_to_find_market_app),
            Toast.LENGTH_LONG
        ).show()
    }

}

fun Context.moreApps() {

    // This link is an https page, so a browser can also open it. A missing handler is caught in
    // the same way as in rateUs.
    val uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            getString(R.string.unable_to_find_market_app),
            Toast.LENGTH_LONG
        ).show()
    }

}
