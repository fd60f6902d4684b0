package androidx.databinding;

/**
 * The data binding component, written here in the form the data binding compiler generates for an app.
 * None of the app's binding classes calls an instance binding adapter through it, so it has no getters.
 */
public interface DataBindingComponent {
}
