package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates by this exact name. It hands every lookup on
 * to the app module's mapper, which in turn adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.calterel.android.DataBinderMapperImpl());
  }
}
