package androidx.databinding;

/**
 * The binding component the runtime's DataBindingUtil and ViewDataBinding name. This app binds
 * no instance adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
