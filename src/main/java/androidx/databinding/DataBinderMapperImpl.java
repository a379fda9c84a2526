package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper, which hands on to the
 * mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvono.behance.DataBinderMapperImpl());
  }
}
