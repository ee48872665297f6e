package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name: this app's mapper, and through its
 * collectDependencies the library's baseAdapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gallarel.lumston.vivalinq.DataBinderMapperImpl());
  }
}
