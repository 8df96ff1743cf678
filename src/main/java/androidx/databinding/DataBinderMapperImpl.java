/*
 * Registers the five module packages whose binding mappers the merged mapper consults, in this
 * order; a module package that is not listed here gets no mapper from this class.
 */
package androidx.databinding;

/** The app's binding mapper that DataBindingUtil loads: the mappers of the app's packages (by package name: MergedDataBinderMapper appends ".DataBinderMapperImpl"), each with its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.cyredex.module_first");
        addMapper("com.example.module_hp_yin_pin_jian_ji");
        addMapper("com.example.module_lzq_daofanghome");
        addMapper("com.example.module_lzq_daofangthree");
        addMapper("com.example.module_zqc_pdf_converter");
    }
}
