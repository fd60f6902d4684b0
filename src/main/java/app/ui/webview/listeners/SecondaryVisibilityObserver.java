/*
 * Toggles the content layout inside the activity's binding from an observed Boolean: a true result
 * from LogHelper.checkedBoolean hides the layout with GONE and a false one shows it, the reverse
 * of the mapping ProgressVisibilityObserver applies to its own result. Each branch checks the
 * binding first and stops if it is unset.
 */
package app.ui.webview.listeners;

import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import androidx.lifecycle.Observer;
import app.log.util.LogHelper;
import app.news.NewsWebActivity;
import app.text.TextUtil;
import app.ui.databinding2.WebArticleBinding;

public final class SecondaryVisibilityObserver implements Observer {

	public final NewsWebActivity owner;

	public SecondaryVisibilityObserver(NewsWebActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object loaded) {
		NewsWebActivity host = this.owner;
		Boolean ok = (Boolean)loaded;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 107));
		if (LogHelper.checkedBoolean(new byte[] {-111, -27}, 248, ok)) {
			WebArticleBinding binding = host.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedProperty(Base64Decrypt.decodeAndDecrypt(new byte[] {}, 87));
				throw null;
			}

			// Hiding uses GONE, so the content layout takes no space while the condition holds.
			binding.contentBinding.rootLayout.setVisibility(View.GONE);
		} else {
			WebArticleBinding binding = host.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedProperty(TextUtil.ByteCipher.ByteStringDecoder.decode(new byte[] {}, 117));
				throw null;
			}

			binding.contentBinding.rootLayout.setVisibility(View.VISIBLE);
		}

	}
}
