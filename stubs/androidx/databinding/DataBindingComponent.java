// Stand-in for the androidx.databinding runtime (databinding-runtime is not served here).
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings; this app's bindings use none, so it has no
 * members.
 */
public interface DataBindingComponent {
}
