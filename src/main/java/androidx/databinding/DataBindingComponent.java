package androidx.databinding;

/** The app declares no binding adapters that need a component: the data-binding compiler would write this empty interface. */
public interface DataBindingComponent {
}
