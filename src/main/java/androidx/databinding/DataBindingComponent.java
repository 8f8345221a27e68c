package androidx.databinding;

/**
 * The component handed to every binding; the app's layouts use no instance binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
