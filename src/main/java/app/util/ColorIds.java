/*
 * Holds two shared color resource ids as mutable static fields, zero until assigned.
 */
package app.util;

public class ColorIds {

    public static int firstColorId;
    public static int secondColorId;

}
