// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served here).
package androidx.databinding;

/** The component handed to bindings for custom adapters; the app defines none. */
public interface DataBindingComponent {
}
