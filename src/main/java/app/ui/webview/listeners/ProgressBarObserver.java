/*
 * Writes each observed progress value onto the activity's progress bar, after casting it to
 * Integer and checking both the activity and the value; the binding must be set before the first
 * emission.
 */
package app.ui.webview.listeners;

import android.widget.ProgressBar;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import androidx.lifecycle.Observer;
import app.news.NewsWebActivity;
import app.text.TextUtil;
import app.ui.databinding2.WebArticleBinding;

public final class ProgressBarObserver implements Observer {

	public final NewsWebActivity owner;

	public ProgressBarObserver(NewsWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object prog) {
		NewsWebActivity host = this.owner;
		Integer level = (Integer)prog;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 252));
		WebArticleBinding binding = host.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedProperty(Base64Decrypt.decodeAndDecrypt(new byte[] {}, 46));
			// If the call above returns, throw null still ends the method with a
			// NullPointerException, so a null binding never reaches the bar.
			throw null;
		}

		ProgressBar progressBar = binding.progressBar;
		Intrinsics.checkNotNullExpressionValue(level, TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 232));
		progressBar.setProgress(level.intValue());
	}
}
