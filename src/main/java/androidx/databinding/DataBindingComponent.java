package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates for each app. The app's
 * layouts use no binding adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
