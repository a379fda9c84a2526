package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper, which hands on to the
 * mappers of the modules. Each is named by its package, the way the data-binding compiler adds
 * the mapper of a feature module, and loaded when a layout is first looked up, so that the
 * layouts of every module that is in the build bind even while another module's mapper is not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.telvono.behance");
    addMapper("com.telvono.becore");
    addMapper("com.telvono.belive");
    addMapper("com.telvono.beprojects");
    addMapper("com.telvono.communitygallery");
    addMapper("com.telvono.sdk");
  }
}
