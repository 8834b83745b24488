/* Stand-in for the data-binding runtime's DataBindingComponent (see ViewDataBinding): no adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
