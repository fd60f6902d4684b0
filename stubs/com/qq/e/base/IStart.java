// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): a marker an activity implements to tell the SDK its role.
package com.qq.e.base;

public interface IStart {
}
