/*
 * Drives MainActivity under Robolectric to check the web view setup, how store and outside links
 * are routed, the single loading dialog, the offline label swapping with the page, and back
 * navigation. Each test reaches the web view's clients through its shadow and calls them directly
 * instead of loading real pages.
 */
package com.cyrodex

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity, which setup
     * takes through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val webView = activity.findViewById<WebView>(R.id.webView)!!
    private val tvNoInternet = activity.findViewById<TextView>(R.id.tvNoInternet)!!
    private val client = shadowOf(webView).webViewClient
    /**
     * Upper-casing the base address checks that store matching ignores case, and the path makes
     * this URL differ from the launch URL.
     */
    private val storePage = Constants.baseUrl.uppercase() + "cart"

    @Test
    fun launchShowsTheStoreWithItsSettings() {
        assertEquals(Constants.baseUrl, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertTrue(webView.settings.supportMultipleWindows())
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.settings.mixedContentMode)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, tvNoInternet.visibility)
    }

    @Test
    fun storeLinksInAnyCaseStayInTheWebView() {
        assertFalse(client.shouldOverrideUrlLoading(webView, storePage))
        // lastLoadedUrl only changes on loadUrl, so the client is expected to load store links
        // itself while returning false.
        assertEquals(storePage, shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun otherLinksGoOutAsViewIntentsAndToastWhenNoAppTakesThem() {
        // A custom scheme and an outside https host must both be handed to other apps as view
        // intents.
        for (link in listOf("whatsapp://send?phone=100", "https://other.example/page")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, link))
            val intent = shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(link), intent.data)
        }
        assertEquals(Constants.baseUrl, shadowOf(webView).lastLoadedUrl)

        // With checkActivities on, starting an intent that nothing resolves throws, so the
        // client's fallback runs, and the test expects the same WhatsApp toast for a tel: link.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:100"))
        assertEquals("WhatsApp is not installed on this device.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun progressShowsOneSpinnerUntilTheLoadEnds() {
        val chromeClient = shadowOf(webView).webChromeClient
        chromeClient.onProgressChanged(webView, 10)
        chromeClient.onProgressChanged(webView, 60)
        // Two progress updates below 100 must still leave only one dialog shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shadowOf(dialog.window!!.decorView).innerText().contains("Please wait..."))

        chromeClient.onProgressChanged(webView, 100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun offlineHidesThePageAndOnlineShowsItAgainUnreloaded() {
        // Moves off the launch page so the last assertion can tell whether coming back online
        // reloaded anything.
        client.shouldOverrideUrlLoading(webView, storePage)
        val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)

        // The callbacks are fired by hand, and the LiveData posts its value to the main looper, so
        // the looper is idled before the views are checked.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.VISIBLE, tvNoInternet.visibility)

        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, tvNoInternet.visibility)
        assertEquals(storePage, shadowOf(webView).lastLoadedUrl)

        // Destroying the activity leaves the LiveData with no active observer, so its onInactive
        // unregisters the callback.
        controller.destroy()
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun backStepsThroughHistoryThenCloses() {
        // Robolectric's WebView keeps no history of its own loads.
        shadowOf(webView).pushEntryToHistory(Constants.baseUrl)
        shadowOf(webView).pushEntryToHistory(storePage)
        activity.onBackPressed()
        assertEquals(Constants.baseUrl, webView.url)
        assertFalse(activity.isFinishing)

        // With no history left, back falls through and finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
