package app.lifecycle;

import androidx.lifecycle.Observer;

/** A LiveData observer under the name the web-viewer listeners implement; it is handed to LiveData.observe. */
public interface ChangeListener<T> extends Observer<T> {
}
