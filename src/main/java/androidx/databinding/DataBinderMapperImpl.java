package androidx.databinding;

/**
 * The app's data binding mapper, written in the form the data binding compiler generates: DataBindingUtil loads it
 * by this name and asks it for the binding class of each inflated layout. The generated form adds one mapper, the
 * app module's (com.vellafen.vest.blue14cleanup.DataBinderMapperImpl), whose collectDependencies brings in every
 * module's mapper; until that one compiles, the module mappers that compile are added here one by one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dn.vi.app.base.DataBinderMapperImpl());
    addMapper(new com.dn.vi.app.cm.DataBinderMapperImpl());
    addMapper(new app.ad.DataBinderMapperImpl());
    addMapper(new app.weather.DataBinderMapperImpl());
    addMapper(new com.tz.gg.kits.DataBinderMapperImpl());
    addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
    addMapper(new app.news.DataBinderMapperImpl());
    addMapper(new app.module.common.main.DataBinderMapperImpl());
    addMapper(new app.search.DataBinderMapperImpl());
    addMapper(new com.vellafen.gallery.DataBinderMapperImpl());
    addMapper(new com.vellafen.sceneslib.ui.scenes.model.tools.DataBinderMapperImpl());
  }
}
