/*
 * A dialog that shows an ad's icon, title, subtitle, a grid and a download progress bar. onCreate
 * inflates the layout once and wires the close icon and the bar area to their listeners. Those
 * listeners and ApkDownloadListener then read and write its public fields, chiefly nativeData,
 * apkUrl, targetPackage and the progress views. The window is resized on every onCreate call.
 */
package app.jalsavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;
import net.sandroidsh.rxctseasy.zq.R;


public class JalsaVoDialog extends Dialog {


    /**
     * Guards the one-time view setup in onCreate so views and listeners are not built twice.
     */
    public boolean initialized = false;
    public String packageName;
    public RelativeLayout barLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView progressText;
    public ProgressBar progressBar;
    public ImageView closeButton;
    public GridView gridView;
    public NativeData nativeData;
    public List<NativeData> nativeDataList;
    /**
     * Stays empty until a matching download finishes or installs; the bar click uses it to choose
     * between retry and install-or-open.
     */
    public String apkUrl = "";
    public String targetPackage = "";
    public NativeDataAdapter adapter;


    public JalsaVoDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!initialized) {
            Context context = getContext();
            initialized = true;
            packageName = context.getPackageName();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // The layout is looked up by name in the app's own package, while child views use R
            // ids.
            ViewGroup container = (ViewGroup) inflater.inflate(context.getResources().getIdentifier("mini_dialog", "layout", packageName), null);
            this.closeButton = (ImageView) container.findViewById(R.id.mini_dialog_close);
            this.iconView = (ImageView) container.findViewById(R.id.mini_dialog_icon);
            this.titleView = (TextView) container.findViewById(R.id.mini_dialog_title);
            this.subtitleView = (TextView) container.findViewById(R.id.mini_dialog_subtitle);
            barLayout = (RelativeLayout) container.findViewById(R.id.mini_dialog_bar_layout);
            progressBar = (ProgressBar) container.findViewById(R.id.mini_dialog_pb);
            progressText = (TextView) container.findViewById(R.id.mini_dialog_pb_txt);
            gridView = (GridView) container.findViewById(R.id.mini_dialog_grid);
            // Starts the bar and text at zero before any download event arrives.
            progressBar.setProgress(0);
            progressText.setText("0%");

            closeButton.setOnClickListener(new CloseClickListener(this));
            barLayout.setOnClickListener(new OpenOrInstallClickListener(this));
            setContentView(container);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        }
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams window = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        double width = (double)displayMetrics.widthPixels;
        // -2 is WRAP_CONTENT, so the height follows the content.
        window.height = -2;
        // Width is 90% of the screen; 0.9F widened to double is slightly below 0.9, so a 1080 px
        // screen gives 971.99997, truncated to 971.
        window.width = (int)((double)0.9F * width);
        dialogWindow.setAttributes(window);
        // Flag 8 is FLAG_NOT_FOCUSABLE, so the window does not take input focus.
        dialogWindow.setFlags(8, 8);

        setCanceledOnTouchOutside(true);

    }
}
