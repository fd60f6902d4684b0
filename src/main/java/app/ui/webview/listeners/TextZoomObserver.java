/*
 * Applies the user's font scale to the article WebView on each change; the emitted Result2 is only
 * cast, and the zoom comes from FontScaleManager's current scale level. The WebView comes from the
 * activity's binding, and the view model must be non-null before the zoom is set.
 */
package app.ui.webview.listeners;

import android.webkit.WebView;

import java.util.Objects;

import app.embed.codec.Base64Decrypt;
import app.font.scale.FontScaleManager;
import app.kotlin.runtime.Intrinsics;
import androidx.lifecycle.Observer;
import app.model.Result2;
import app.news.NewsWebActivity;
import app.text.TextUtil;
import app.ui.databinding2.WebArticleBinding;

public final class TextZoomObserver implements Observer {

	public final NewsWebActivity owner;

	public TextZoomObserver(NewsWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object scale) {
		NewsWebActivity host = this.owner;
		Result2 result = (Result2)scale;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 124));
		FontScaleManager.Companion manager = FontScaleManager.Companion;
		int level = FontScaleManager.getInstance().getScaleLevel();
		// Level 1 maps to 120 and level 2 to 140; 0 or any other level keeps this 100 default, so
		// level 3 also gives 100.
		int zoom = 100;
		switch(level) {
		case 1:
			zoom = 120;
			break;
		case 2:
			zoom = 140;
		}

		PageViewModel viewModel = host.getViewModel();
		WebArticleBinding binding = host.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedProperty(TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 82));
			throw null;
		}

		WebView view = binding.webView;
		Intrinsics.checkNotNullExpressionValue(view, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 86));
		Objects.requireNonNull(viewModel);
		Intrinsics.checkNotNullParameter(view, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 23));
		// setTextZoom takes a percentage, so 140 draws text at 1.4 times its normal size.
		view.getSettings().setTextZoom(zoom);
	}
}
