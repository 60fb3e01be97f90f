package androidx.databinding;

/**
 * Holds the binding-adapter instances of the app. No layout here uses an instance binding adapter,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
