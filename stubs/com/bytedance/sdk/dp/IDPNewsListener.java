// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the callbacks of one kind of content widget.
package com.bytedance.sdk.dp;

public abstract class IDPNewsListener extends IDPLuckListener {
}
