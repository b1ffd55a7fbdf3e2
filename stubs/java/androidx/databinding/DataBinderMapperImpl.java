package androidx.databinding;

// Generated-style root mapper (the data-binding compiler writes it per app): it merges the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galrovio.serialbox.DataBinderMapperImpl());
  }
}
