/*
 * Puts each observed non-null title String into the activity's title text view; a null emission
 * leaves the current text unchanged, and the binding must be set once a non-null title arrives.
 */
package app.ui.webview.listeners;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import androidx.lifecycle.Observer;
import app.news.NewsWebActivity;
import app.ui.databinding2.WebArticleBinding;

public final class TitleObserver implements Observer {

	public final NewsWebActivity owner;

	public TitleObserver(NewsWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object item) {
		NewsWebActivity host = this.owner;
		String title = (String)item;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 18));
		// Null is skipped before the binding is read, so a null title never triggers the
		// unset-binding failure.
		if (title != null) {
			WebArticleBinding binding = host.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedProperty(Base64Decrypt.decodeAndDecrypt(new byte[] {}, 182));
				throw null;
			}

			binding.titleText.setText(title);
		}

	}
}
