/*
 * Closes the stored activity on any click: after a not-null check on it, finish is called, so the
 * clicked view plays no part.
 */
package app.ui.webview.listeners;

import android.app.Activity;
import android.view.View;

import app.embed.codec.Base64Decrypt;
import app.kotlin.runtime.Intrinsics;
import app.news.NewsWebActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public FinishActivityClickListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity host = this.activity;
        NewsWebActivity.Launcher launcher = NewsWebActivity.LAUNCHER;
        Intrinsics.checkNotNullParameter(host, Base64Decrypt.decodeAndDecrypt(new byte[] {}, 125));
        // finish is called on the same object that the check above was applied to.
        this.activity.finish();
    }
}
