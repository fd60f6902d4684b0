// Stand-in for the ad mediation SDK's BaseAdapter (com.vimedia.ad.common): the base of one ad platform's
// adapter. This plain one "loads" every ad at once as a placeholder.
package com.vimedia.ad.common;

import standin.AdPlaceholder;

public class BaseAdapter {
    public void loadAD(ADParam param) {
        AdPlaceholder.post(param::setStatusLoadSuccess);
    }

    public void checkAD(ADParam param) {
    }

    public void loadAdSource(Object source) {
    }
}
