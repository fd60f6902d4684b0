package app.base.env;

/**
 * Builder type that DaggerAppComponent's constructor takes; AppInitializer builds the component straight from its
 * AppHolder and passes none.
 */
public final class DaggerAppComponent$Builder {
}
