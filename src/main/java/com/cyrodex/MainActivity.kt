/*
 * Shows one storefront in a WebView, with a spinner overlay while pages load and a no-internet
 * message when connectivity drops. onCreate builds the spinner, configures the WebView and loads
 * Constants.baseUrl. It then installs a WebViewClient that keeps links under that prefix in the
 * view and hands other URLs to Intent.ACTION_VIEW, and a WebChromeClient that drives the spinner
 * from load progress. A ConnectivityStatus observer swaps which of the WebView and tvNoInternet is
 * visible, and back presses walk the WebView history before leaving the activity.
 */
package com.cyrodex

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.cyrodex.databinding.ActivityMainBinding

import io.github.rupinderjeet.kprogresshud.KProgressHUD

class MainActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding reference hits the same view tree.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before the WebChromeClient is attached, so progress callbacks always
     * find it initialized.
     */
    private lateinit var kProgressHUD : KProgressHUD
    /**
     * Written by the connectivity observer with each non-null value it receives.
     */
    private var isInternetAvailable : Boolean = false



    // Add your URL here
    // ****************************************************************************************

    private val url = Constants.baseUrl

    // ****************************************************************************************

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Create a KProgressHUD instance
        kProgressHUD = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        /*---------------------------------WebView Settings---------------------------------*/
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.allowFileAccess //returns a boolean
        binding.webView.settings.allowFileAccessFromFileURLs //returns a boolean
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess //returns a boolean
        binding.webView.settings.cacheMode
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true//it could be window.open()
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        // Lets an HTTPS page load some plain-HTTP subresources, such as images, as the WebView
        // decides, instead of blocking every one of them.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        /*---------------------------------WebViewClient---------------------------------*/
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                if (url.startsWith(Constants.baseUrl, true)) {
                    view.loadUrl(url)
                    return false
                }

                // Any other URL, such as another host, tel:, mailto: or whatsapp:, is sent to an
                // ACTION_VIEW intent, and returning true keeps the WebView from loading it itself.
                try {
                    if(url.startsWith("whatsapp:")){
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }else{
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }

                } catch (e: Exception) {
                    // No app could open the link.
                    Toast.makeText(
                        this@MainActivity,
                        "WhatsApp is not installed on this device.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // Returning true here too means a link no app could open is dropped rather
                    // than loaded in the WebView.
                    return true
                }
            }
        }

        /*--------------------------------WebChromeClient--------------------------------*/
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100, so every partial step shows the spinner and only a
                // finished load dismisses it; the isShowing guards make repeated calls harmless.
                if (newProgress != 100){
                    showKProgressHUD()
                }else{
                    dismissKProgressHUD()
                }
            }
        }

        /*----------------------------Checking Internet Connection----------------------------*/
        val connectivityStatus = ConnectivityStatus(this)
        connectivityStatus.observe(this) {
            // Null values are skipped. false hides the WebView without reloading it, so the page
            // it already holds reappears when true arrives.
            if (it != null) {
                isInternetAvailable = it
                if (it) {

                    binding.webView.visibility = View.VISIBLE
                    binding.tvNoInternet.visibility = View.GONE
                } else {

                    binding.webView.visibility = View.GONE
                    binding.tvNoInternet.visibility = View.VISIBLE
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After navigating from the home page to a product page, back returns to home; on the
        // first page back falls through and closes the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    // Function to show the KProgressHUD
    private fun showKProgressHUD() {
        // Any exception from show is swallowed, so a progress callback can never crash the
        // activity.
        try {
            if (!kProgressHUD.isShowing)
                kProgressHUD.show()
        } catch (e: Exception) {

        }
    }

    // Function to dismiss the KProgressHUD
    private fun dismissKProgressHUD() {
        // The same guard and catch as in showKProgressHUD, so dismissing an already-hidden or
        // failing spinner is a no-op.
        try {
            if (kProgressHUD.isShowing)
                kProgressHUD.dismiss()
        } catch (e: Exception) {

        }
    }
}
