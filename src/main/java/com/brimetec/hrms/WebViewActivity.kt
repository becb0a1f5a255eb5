package com.brimetec.hrms

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.brimetec.hrms.databinding.ActivityWebviewBinding

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The portal is a web app: it runs on JavaScript and keeps its state in DOM storage.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = PortalClient()

        binding.swipeRefresh.setOnRefreshListener { binding.webView.reload() }
        binding.retryButton.setOnClickListener {
            binding.errorView.visibility = View.GONE
            binding.webView.reload()
        }
        binding.changeCompanyButton.setOnClickListener {
            // The picker opens prefilled with the saved slug; this screen is left behind.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra(MainActivity.EXTRA_PICK_COMPANY, true)
            )
            finish()
        }

        intent.getStringExtra("extra_url")?.let { binding.webView.loadUrl(it) }
    }

    private fun showError(titleRes: Int, messageRes: Int) {
        binding.errorTitle.setText(titleRes)
        binding.errorMessage.setText(messageRes)
        binding.errorView.visibility = View.VISIBLE
    }

    private inner class PortalClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (Config.isInternalUrl(request.url.toString())) return false
            // Anything outside the portal opens in the app the system picks for it.
            startActivity(Intent(Intent.ACTION_VIEW, request.url))
            return true
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            binding.progressBar.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
        }

        // Only the main page's failures replace it; a failed image or script leaves it usable.
        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            if (request.isForMainFrame) showError(R.string.offline_title, R.string.offline_message)
        }

        override fun onReceivedHttpError(
            view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
        ) {
            if (!request.isForMainFrame) return
            when (errorResponse.statusCode) {
                // The portal answers 404 for a company slug it does not know.
                404 -> showError(R.string.company_not_found_title, R.string.company_not_found_message)
                in 500..599 -> showError(R.string.server_error_title, R.string.server_error_message)
            }
        }
    }
}
