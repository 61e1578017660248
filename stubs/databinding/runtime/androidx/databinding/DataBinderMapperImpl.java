package androidx.databinding;

/**
 * Stand-in for the app-level mapper that the data-binding compiler writes: the app module's mapper
 * (written by stubs/databinding/BindingGen.java) and the common module's, with their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.google.app.DataBinderMapperImpl());
        addMapper(new com.google.common.DataBinderMapperImpl());
    }
}
