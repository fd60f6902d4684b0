package app.file.provider;

import androidx.core.content.FileProvider;

/** The app's file provider: content URIs for the files it shares (getUriForFile). */
public class SharedFileProvider extends FileProvider {
}
