package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: joins the app module's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // All of the app's layout bindings resolve through this mapper.
    addMapper(new com.norsazo.DataBinderMapperImpl());
  }
}
