package androidx.databinding;

/**
 * The binding-component interface that an Android build with data binding generates. No binding
 * adapter here needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
