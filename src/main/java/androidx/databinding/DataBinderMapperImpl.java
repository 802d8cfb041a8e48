/*
 * Registers the be.weltedex mapper with the merged mapper at construction, so layout and binding
 * lookups reach the app module's mapper.
 */
package androidx.databinding;

/**
 * The entry point DataBindingUtil loads by name, as the data-binding compiler generates it: the app's mapper,
 * which names the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new be.weltedex.DataBinderMapperImpl());
  }
}
