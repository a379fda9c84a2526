package androidx.databinding;

/**
 * The component that the data-binding compiler writes for the app. It holds a getter for each
 * class that declares instance binding adapters; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
