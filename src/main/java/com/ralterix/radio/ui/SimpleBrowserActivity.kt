package com.ralterix.radio.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util.FileUtils
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.ralterix.radio.databinding.ActivitySimpleBrowserBinding
import com.whxm.freemobilephoneradio.R

/**
 * The in-app browser for the policy pages and the about screen's links: a title bar with a back
 * button, and QMUI's web view container with a progress bar and a loading view until the page has
 * loaded. Back goes back in the page history first.
 */
class SimpleBrowserActivity : BaseActivity<ActivitySimpleBrowserBinding>() {

    companion object {
        /** With no title, the page's own title is shown. */
        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            // "url" and "title" are the keys initView reads back, so renaming one side loses the
            // value.
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: QMUIWebView

    override fun getLayoutId() = R.layout.activity_simple_browser

    override fun initData() {
    }

    override fun initView() {
        val binding = dataBinding
        // May be null. It is kept so that onReceivedTitle can tell a title that was passed in from
        // no title.
        val title = intent.getStringExtra("title")
        binding.mustTitleTv.text = title
        FileUtils.setOnClick(binding.mustBackAny) { onBackPressed() }
        webView = QMUIWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.mustProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // A title passed in always wins over the page's title, and pageTitle itself may be
                // null.
                if (title == null) binding.mustTitleTv.text = pageTitle
            }
        }
        webView.webViewClient = object : QMUIWebViewClient(false, false) {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Hidden after the first page finishes. They are never shown again for later
                // navigation within the page.
                binding.mustLoadingView.visibility = View.GONE
                binding.mustProgressBar.visibility = View.GONE
            }
        }
        // From here the container holds the web view, so onDestroy releases it through the
        // container.
        binding.mustWebViewContainer.addWebView(webView, false)
        // A missing url extra loads an empty string instead of failing on null.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The container is torn down before super.onDestroy, while the binding still refers to it.
        dataBinding.mustWebViewContainer.destroy()
        super.onDestroy()
    }
}
