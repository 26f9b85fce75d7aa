package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, which the data-binding compiler generates for each app:
 * it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miui.notification.aggregate.DataBinderMapperImpl());
  }
}
