/*
 * Inflates the native ad layout chosen by an attribute into this frame and binds a loaded NativeAd
 * to it. init inflates the layout and keeps its NativeAdView; setNativeAd then looks up the asset
 * views by id, fills them from the ad, registers them on that NativeAdView and hands it the ad
 * last. Every layout used needs the primary, secondary, body, cta, icon and native_ad_view ids;
 * only media_view may be missing.
 */
package com.pelnotra.Ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.videoplayer2024.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Inflates the gnt_native_ad_* layout named by app:gnt_template_type (the large one by default)
 * and fills it from a loaded native ad.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val nativeAdView: NativeAdView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val templateType = attributes.getResourceId(
            R.styleable.TemplateView_gnt_template_type, R.layout.gnt_native_ad_2024
        )
        // The typed array is recycled once the id is read and must not be used after this.
        attributes.recycle()
        LayoutInflater.from(context).inflate(templateType, this)
        nativeAdView = findViewById(R.id.native_ad_view)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val headline = findViewById<TextView>(R.id.primary)
        val secondary = findViewById<TextView>(R.id.secondary)
        val body = findViewById<TextView>(R.id.body)
        val callToAction = findViewById<Button>(R.id.cta)
        val icon = findViewById<ImageView>(R.id.icon)
        val mediaView: MediaView? = findViewById(R.id.media_view)

        headline.text = nativeAd.headline
        // Shows the advertiser, or the store when there is none; this view is filled but not
        // registered on the ad view.
        secondary.text = nativeAd.advertiser ?: nativeAd.store
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        icon.setImageDrawable(nativeAd.icon?.drawable)

        nativeAdView.headlineView = headline
        nativeAdView.bodyView = body
        nativeAdView.callToActionView = callToAction
        nativeAdView.iconView = icon
        nativeAdView.mediaView = mediaView
        nativeAdView.nativeAd = nativeAd
    }
}
