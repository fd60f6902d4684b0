/*
 * Exposes one volatile static flag, so a write from one thread is visible to readers on other
 * threads.
 */
package app.common.config;

/**
 * 运行时状态标记
 */
public class RuntimeFlags {
    public static volatile boolean isAvailable;
}
