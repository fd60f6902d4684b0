// Stand-in for the ad mediation SDK's NativeData (com.vimedia.ad.nat): the texts and images of one
// self-rendered ad, and the listeners the app's views hang on it.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

public class NativeData {
    /** Download progress of an app ad. */
    public interface o0Ooo00 {
        void o0Ooo00(int percent, String name);

        void ooOo0oOO();

        void oO0OoOO();

        void oooOo000(int percent);
    }

    /** Told when the ad's media starts playing. */
    public interface oO0OoOO {
        void o0Ooo00();
    }

    /** Told when the ad is registered on its container. */
    public interface ooOo0oOO {
        void o0Ooo00(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    /** Told when the icon has loaded; every callback is optional. */
    public interface oooOo000 {
    }

    public ADParam mADParam;
    public String mTitle = "Ad";
    public String mDesc = "";
    public String mIconUrl = "";
    public String mButtonText = "";
    public String mAdSource = "standin";
    public List<String> mImageList = new ArrayList<>();
    public Bitmap mLogoBitmap;
    public View mediaView;
    public oO0OoOO mMediaListener;
    public ooOo0oOO mRegisterListener;
    public oooOo000 mIconLoadSuccessListener;
    /** How the ad is drawn: the app's cards tell image, video and template ads apart by it. */
    public String renderType = "";

    /** The title. */
    public String ooOo0oOO() { return mTitle; }

    /** The text under the title. */
    public String oooOo000() { return mDesc; }

    /** The text of the action button. */
    public String o0Ooo00() { return mButtonText; }

    /** The ad's own media view, if it has one. */
    public View oO0OoOO() { return mediaView; }

    /** Registers the ad on its container: the views become clickable and the ad counts as shown. */
    public void oO00ooO0(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (mRegisterListener != null) {
            mRegisterListener.o0Ooo00(container, clickViews, params);
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (mADParam != null) {
                        mADParam.onClicked();
                    }
                });
            }
        }
        if (mADParam != null) {
            mADParam.onADShow();
        }
        if (mMediaListener != null) {
            mMediaListener.o0Ooo00();
        }
    }
}
