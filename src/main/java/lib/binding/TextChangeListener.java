package lib.binding;

/** Told each time a bound text field's text changes, to write it back into the bound value. */
public interface TextChangeListener {
    void onTextChanged();
}
