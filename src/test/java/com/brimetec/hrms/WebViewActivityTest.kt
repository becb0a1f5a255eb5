/*
 * Drives WebViewActivity as MainActivity actually launches it, then calls its WebViewClient
 * callbacks by hand instead of loading real pages. Robolectric's WebView shadow records the last
 * loaded URL and counts reload calls, and the tests assert against those counters and the
 * visibility of the activity's views. portal, webView and client are lazy and chained, so the
 * first use in each test saves the slug, starts both activities and fetches the client. Requests
 * and responses are minimal hand-built objects carrying only what the client reads.
 */
package com.brimetec.hrms

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val url = "https://hrms.staffportal.example/acme/employee"
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Config.PREFS_NAME, 0)

    // The portal as MainActivity starts it for a saved company.
    private val portal: WebViewActivity by lazy {
        // Seeding a slug makes MainActivity skip its form and launch the portal; that launch
        // intent is replayed below, so extra_url comes from the real handoff.
        prefs.edit().putString(Config.PREF_COMPANY, "acme").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
    }
    private val webView by lazy { view<WebView>(R.id.webView) }
    /**
     * This is the client installed in onCreate, read back from the shadow so its callbacks can be
     * invoked directly.
     */
    private val client by lazy { shadowOf(webView).webViewClient }
    private fun <T : View> view(id: Int) = portal.requireViewById<T>(id)

    /**
     * The client only reads getUrl and isForMainFrame; the other members return fixed values to
     * satisfy the interface.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsTheUrlShowsProgressAndReloadsOnPull() {
        // lastLoadedUrl holds the URL given to loadUrl, which here came from the extra_url that
        // MainActivity set.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        client.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, view<View>(R.id.progressBar).visibility)

        // A pull sets the spinner going and calls the layout's private listener.
        val swipe = view<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true
        // Reflection reaches the listener registered by the activity, so calling it runs the same
        // code a real pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // A count of 1 shows the pull listener reloads the page exactly once.
        assertEquals(1, shadowOf(webView).reloadInvocations)

        client.onPageFinished(webView, url)
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
        // onPageFinished hides the bar and also stops the spinner that was started at the pull.
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun portalLinksStayAndOthersGoToTheSystem() {
        // The portal is the root domain and its subdomains, in any case.
        for (link in listOf("$url/leave", "https://Staffportal.example/help")) {
            assertFalse(client.shouldOverrideUrlLoading(webView, request(link)))
        }
        // Nothing was queued, because a false return happens before any startActivity call.
        assertNull(shadowOf(portal).nextStartedActivity)
        // A look-alike domain, or a URL with no host, is not the portal.
        for (link in listOf("https://xstaffportal.example/", "mailto:hr@staffportal.example")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, request(link)))
            val started = shadowOf(portal).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            // The intent's data is the link unchanged, so the system receives exactly the URL that
            // was clicked.
            assertEquals(link, started.dataString)
        }
        // A null URL counts as external.
        assertFalse(Config.isInternalUrl(null))
    }

    @Test
    fun mainPageFailuresShowTheirErrorAndRetryReloads() {
        val offline = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        fun http(status: Int) = WebResourceResponse("text/html", "utf-8", status, "Error", emptyMap(), null)
        // The shadow's reload count grows across the whole test, so the expected value is kept as
        // a running total: 1, 2, then 3.
        var reloads = 0
        fun assertShows(title: Int, message: Int) {
            assertEquals(View.VISIBLE, view<View>(R.id.errorView).visibility)
            assertEquals(portal.getString(title), view<TextView>(R.id.errorTitle).text.toString())
            assertEquals(portal.getString(message), view<TextView>(R.id.errorMessage).text.toString())
            view<View>(R.id.retryButton).performClick()
            assertEquals(View.GONE, view<View>(R.id.errorView).visibility)
            // Each retry both hides the error view and adds one reload.
            assertEquals(++reloads, shadowOf(webView).reloadInvocations)
        }

        client.onReceivedError(webView, request("$url/logo.png", mainFrame = false), offline)
        client.onReceivedHttpError(webView, request("$url/app.js", mainFrame = false), http(500))
        // Sub-resource failures, even an HTTP 500, leave the error view hidden.
        assertEquals(View.GONE, view<View>(R.id.errorView).visibility)

        client.onReceivedError(webView, request(url), offline)
        assertShows(R.string.offline_title, R.string.offline_message)
        client.onReceivedHttpError(webView, request(url), http(404))
        assertShows(R.string.company_not_found_title, R.string.company_not_found_message)
        // 503 falls in the 500..599 range and shows the server error; only 404 maps to the
        // company-not-found text.
        client.onReceivedHttpError(webView, request(url), http(503))
        assertShows(R.string.server_error_title, R.string.server_error_message)
    }

    @Test
    fun changeCompanyReopensThePickerPrefilledAndSavesTheNewName() {
        view<View>(R.id.changeCompanyButton).performClick()
        assertTrue(portal.isFinishing)
        val pick = shadowOf(portal).nextStartedActivity
        assertTrue(pick.getBooleanExtra(MainActivity.EXTRA_PICK_COMPANY, false))

        // The pick extra makes MainActivity show the form even though a slug is still saved.
        val main = Robolectric.buildActivity(MainActivity::class.java, pick).setup().get()
        val input = main.requireViewById<EditText>(R.id.companyInput)
        assertEquals("acme", input.text.toString())
        // 4 is the length of "acme", so the cursor is placed at the end of the prefilled text.
        assertEquals(4, input.selectionStart)
        input.setText("Globex")
        main.requireViewById<View>(R.id.continueButton).performClick()
        // The new name overwrites the old slug, lowercased.
        assertEquals("globex", prefs.getString(Config.PREF_COMPANY, null))
    }
}
