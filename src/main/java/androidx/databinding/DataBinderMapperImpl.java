package androidx.databinding;

/** What the data-binding compiler makes for the app: DataBindingUtil's mapper, the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miui.notification.DataBinderMapperImpl());
    }
}
