// Stand-in for the ad mediation SDK's BaiduAdapter (com.libAD.adapter): the platform adapter; the app uses its log tag.
package com.libAD.adapter;

import com.vimedia.ad.common.BaseAdapter;

public class BaiduAdapter extends BaseAdapter {
    public static final String TAG = "BaiduAdapter";
}
