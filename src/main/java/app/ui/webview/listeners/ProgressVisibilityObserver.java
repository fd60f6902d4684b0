/*
 * Shows or hides the activity's progress bar from an observed Boolean: the value goes through
 * LogHelper.checkedBoolean, and a true result sets the bar VISIBLE while false sets it GONE. Both
 * branches read the binding separately and stop before touching the view if it is unset.
 */
package app.ui.webview.listeners;

import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import androidx.lifecycle.Observer;
import app.log.util.LogHelper;
import app.news.NewsWebActivity;
import app.ui.databinding2.WebArticleBinding;

public final class ProgressVisibilityObserver implements Observer {

	public final NewsWebActivity owner;

	public ProgressVisibilityObserver(NewsWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object vis) {
		NewsWebActivity host = this.owner;
		Boolean state = (Boolean)vis;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 143));
		if (LogHelper.checkedBoolean(new byte[] {}, 154, state)) {
			WebArticleBinding binding = host.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedProperty(Base64Decrypt.decodeAndDecrypt(new byte[] {}, 92));
				throw null;
			}

			binding.progressBar.setVisibility(View.VISIBLE);
		} else {
			WebArticleBinding binding = host.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedProperty(Base64Decrypt.decodeAndDecrypt(new byte[] {}, 88));
				throw null;
			}

			// GONE rather than INVISIBLE also frees the bar's layout space while it is hidden.
			binding.progressBar.setVisibility(View.GONE);
		}

	}
}
