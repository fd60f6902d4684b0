// Stand-in for the ad mediation SDK's KuaiShouAdapter (com.vimedia.ad.adapter): the platform adapter; the app uses its log tag.
package com.vimedia.ad.adapter;

import com.vimedia.ad.common.BaseAdapter;

public class KuaiShouAdapter extends BaseAdapter {
    public static final String TAG = "KuaiShouAdapter";
}
