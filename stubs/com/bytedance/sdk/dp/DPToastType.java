// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the kinds of toast it shows.
package com.bytedance.sdk.dp;

public enum DPToastType { NONE }
