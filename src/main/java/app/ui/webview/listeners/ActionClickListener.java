/*
 * Handles a click by running a not-null check on the stored activity and then calling its
 * goBackOrFinish; the clicked view itself is never read.
 */
package app.ui.webview.listeners;

import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import app.news.NewsWebActivity;

public final class ActionClickListener implements View.OnClickListener {

	public final NewsWebActivity host;

	public ActionClickListener(NewsWebActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		NewsWebActivity activity = this.host;
		NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
		Intrinsics.checkNotNullParameter(activity, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 153));
		// The activity decides whether this click goes back or finishes.
		activity.goBackOrFinish();
	}
}
