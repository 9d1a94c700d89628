/*
 * Holds five mutable strings shared process-wide, each empty until assigned.
 */
package com.example.videoplayer2024.Ads

object ConfigServices {
    var title: String = ""
    var content: String = ""
    var imageUrl: String = ""
    var iconUrl: String = ""
    var linkUrl: String = ""
}
