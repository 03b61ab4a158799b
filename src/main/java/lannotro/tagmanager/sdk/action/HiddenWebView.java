package lannotro.tagmanager.sdk.action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.util.concurrent.UiThreadHandler;

import java.util.LinkedList;

/**
 * Hidden WebView to execute plain javascript
 */
public class HiddenWebView extends WebView {
	
	/**
	 * Removes expired cookies for first webview instance
	 */
	private static boolean firstWebView = true;
	
	private String pageUrl;
	private volatile boolean pageLoaded = false;
	private LinkedList<String> jsQueue = new LinkedList<String>();
	
	@SuppressLint("SetJavaScriptEnabled")
	public HiddenWebView(Context context) {
		super(context);
		this.setWebChromeClient(new WebChromeClient());
		this.setWebViewClient(new MyWebViewClient());
		this.setClickable(false);
		this.setEnabled(false);
		this.setVisibility(View.VISIBLE);
		this.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		
		if (firstWebView) {
			CookieSyncManager.createInstance(context);
			CookieManager.getInstance().removeExpiredCookie();
			CookieSyncManager.getInstance().sync();
			firstWebView = false;
		}
	}
	
	public synchronized void executeJavaScript(final String format) {
		UiThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				Logger.e("executeJavaScript: " + format);
				String jsUrl = String.format("javascript:try{%s}catch(e){}", format);
				synchronized (HiddenWebView.this) {
					if (pageLoaded) {
						loadUrl(jsUrl);
					} else {
						jsQueue.add(jsUrl);
					}
				}
			}
		});
	}
	
	public synchronized void openUrl(final String url) {
		this.pageUrl = url;
		UiThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				loadUrl(url);
			}
		});
	}
	
	private synchronized void onPageStarted() {
		pageLoaded = false;
	}

	private synchronized void onPageFinished() {
		String poll = jsQueue.poll();
		while (poll != null) {
			loadUrl(poll);
			poll = jsQueue.poll();
		}
		pageLoaded = true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.e("HiddenWebView attach to window");
	}
	
	@Override
	protected void onDetachedFromWindow() {
		Logger.e("HiddenWebView detach from window");
		super.onDetachedFromWindow();
	}

	private class MyWebViewClient extends WebViewClient {
		private volatile boolean resourceLoaded = false;
		private volatile boolean pageStarted = false;

		@Override
		public void onLoadResource(WebView view, String url) {
			if (!url.equals(pageUrl)) {
				resourceLoaded = true;
			}
			Logger.e("onLoadResource(): " + url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			pageStarted = false;
			HiddenWebView.this.onPageFinished();
			CookieSyncManager.getInstance().sync();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			HiddenWebView.this.onPageStarted();
			if (!pageStarted) {
				pageStarted = true;
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			try {
				view.stopLoading();
			} catch (Exception e) {
			}
			try {
				view.clearView();
			} catch (Exception e) {
			}

			resourceLoaded = false;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return true;
		}
	}
}
