/*
 * Inflates the main layout and hands out its root frame, web view and offline label as one object,
 * so the activity looks its views up once.
 */
package com.cyrodex.databinding

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import com.cyrodex.R

/**
 * The view binding of activity_main.xml, written by hand as no Android Gradle plugin generates it
 * here.
 */
class ActivityMainBinding private constructor(
    val root: FrameLayout,
    val webView: WebView,
    val tvNoInternet: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // No parent is given, so the caller must attach root itself, for example through
            // setContentView.
            val root = inflater.inflate(R.layout.activity_main, null, false) as FrameLayout
            return ActivityMainBinding(
                root,
                root.findViewById<WebView>(R.id.webView)!!,
                root.findViewById<TextView>(R.id.tvNoInternet)!!
            )
        }
    }
}
