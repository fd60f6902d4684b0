package androidx.databinding;
// local only (not committed): waits for branch b
public interface DataBindingComponent {}
