// Stand-in of androidx.databinding.OnRebindCallback (data-binding runtime, not served): lets a
// listener such as bindingcollectionadapter2 stop a pending rebind.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returns false to stop this rebind; onCanceled then follows. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
