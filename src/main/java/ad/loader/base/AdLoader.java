package ad.loader.base;

import app.util2.SdkHostBinding;

/**
 * An ad loader the content SDK keeps in its module registry under the ad network's id; it serves the SDK host it is
 * bound to.
 */
public abstract class AdLoader {
    public SdkHostBinding binding;

    public void bind(SdkHostBinding binding) {
        this.binding = binding;
    }
}
