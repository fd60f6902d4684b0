/*
 * Reloads the article when clicked: it takes the activity's view model and the WebView from its
 * binding, then passes that WebView with the activity's url to the view model's loadPage.
 */
package app.ui.webview.listeners;

import android.view.View;
import android.webkit.WebView;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import app.news.NewsWebActivity;
import app.text.TextUtil;
import app.ui.databinding2.WebArticleBinding;

public final class ReloadPageClickListener implements View.OnClickListener {

	public final NewsWebActivity host;

	public ReloadPageClickListener(NewsWebActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		NewsWebActivity host = this.host;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 100));
		PageViewModel viewModel = host.getViewModel();
		WebArticleBinding binding = host.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedProperty(TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 208));
			throw null;
		}

		WebView webView = binding.webView;
		Intrinsics.checkNotNullExpressionValue(webView, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 25));
		// The url is read from the activity at click time, so whatever value it holds then is what
		// gets loaded.
		viewModel.loadPage(webView, host.url);
	}
}
