package app.util2;

/** Ties a module of the content SDK to its host. */
public class SdkHostBinding {
    public final SdkHost host;

    public SdkHostBinding(SdkHost host) {
        this.host = host;
    }
}
