// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): the font sizes of its content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { LARGE, EXTRA_LARGE, XX_LARGE }
