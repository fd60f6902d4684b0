// Stand-in for ByteDance's APM crash SDK (com.apm.insight.CrashType): the kinds of crash report.
package com.apm.insight;

public enum CrashType {
    LAUNCH("launch"), CUSTOM_JAVA("custom_java"), NATIVE("native"), ANR("anr"), BLOCK("block"),
    ENSURE("ensure"), DART("dart");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
