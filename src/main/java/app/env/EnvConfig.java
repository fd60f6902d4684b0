package app.env;

/** The ad loaders' debug switch, taken from the content SDK's settings when its loader is made. */
public class EnvConfig {
    public static boolean debug;
}
