/*
 * Displays an exception message from the launching intent in monospace and copies the same text to
 * the clipboard. The copy happens on every creation, including recreation, so each run replaces
 * the clipboard content.
 */
package com.pelnotra

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.example.videoplayer2024.R

    class BugHandler : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_bug_handler)
            val error = findViewById<TextView>(R.id.error)
            // Null when the launching intent carries no "exception_message" extra.
            val errorMsg: String? = intent.getStringExtra("exception_message")
            error.setTypeface(Typeface.MONOSPACE)
            error.setText(errorMsg)
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("error msg", errorMsg)
            clipboard.setPrimaryClip(clip)
        }
    }
