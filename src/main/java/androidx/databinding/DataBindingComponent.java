package androidx.databinding;

/**
 * The binding component type that ViewDataBinding and the mappers take. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
