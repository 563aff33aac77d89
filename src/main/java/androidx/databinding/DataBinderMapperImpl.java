package androidx.databinding;

/**
 * The aggregate mapper that DataBindingUtil instantiates by this name; an Android build with data
 * binding generates it. It hands every lookup to the app's mapper, which adds its own dependency
 * mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here; other modules' mappers come through its dependency list.
        addMapper(new com.ralterix.radio.DataBinderMapperImpl());
    }
}
