/*
 * Page object that keeps the owning dialog, the manager reference the dialog shares with it, and
 * the application context read when the page is created.
 */
package dislike.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util2.AppContextHolder;

public class DislikePageHolder implements DislikePage {
  public ViewGroup container;
  public View anchorView;
  public Context context = AppContextHolder.context;
  public DislikeDialog dialog;
  public DislikeDialog.DislikeManagerRef manager;

  public DislikePageHolder(PageHost host, DislikeDialog dialog, DislikeDialog.DislikeManagerRef manager) {
    this.dialog = dialog;
    this.manager = manager;
  }
}
