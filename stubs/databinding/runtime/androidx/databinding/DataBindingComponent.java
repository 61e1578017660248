package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (not served): the component handed to generated bindings.
 */
public interface DataBindingComponent {
}
