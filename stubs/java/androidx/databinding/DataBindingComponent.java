// Stand-in of androidx.databinding.DataBindingComponent (generated per app by the data-binding
// compiler): the app's binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
