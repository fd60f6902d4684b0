package androidx.databinding;

/**
 * The app's data binding mapper, written in the form the data binding compiler generates: DataBindingUtil loads it
 * by this name and asks it for the binding class of each inflated layout. The generated form adds one mapper, the
 * app module's (com.vellafen.vest.blue14cleanup.DataBinderMapperImpl), whose collectDependencies brings in every
 * module's mapper. The added mappers come first: they bind, under the layout/<name>_0 tags, the layouts that no module
 * mapper names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.ad.DataBinderMapperImpl());
    addMapper(new app.weather.DataBinderMapperImpl());
    addMapper(new app.news.DataBinderMapperImpl());
    addMapper(new app.module.common.main.DataBinderMapperImpl());
    addMapper(new app.search.DataBinderMapperImpl());
    addMapper(new com.vellafen.sceneslib.ui.scenes.model.tools.DataBinderMapperImpl());
    addMapper(new com.vellafen.vest.blue14cleanup.DataBinderMapperImpl());
  }
}
