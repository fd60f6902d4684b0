package app.util2;

/** The content SDK's host object, made once by InitHelper.init and shared by the loaders bound to it. */
public class SdkHost {
    public static volatile SdkHost instance;
}
