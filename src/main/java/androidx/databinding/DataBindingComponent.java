package androidx.databinding;

/** What the data-binding compiler makes for the app: it has no binding adapters, so it is empty. */
public interface DataBindingComponent {
}
