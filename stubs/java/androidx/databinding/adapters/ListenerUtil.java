// Stand-in of androidx.databinding.adapters.ListenerUtil (data-binding adapters, not served): keeps,
// per view and key, the listener an adapter last set, so a rebind can remove the old one.
package androidx.databinding.adapters;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ListenerUtil {
    // The values sit in a holder that the view itself keeps (as an attach-state listener), so they
    // live as long as the view; the weak map only finds the holder. This needs no tag resource ids.
    private static final WeakHashMap<View, WeakReference<Holder>> sHolders = new WeakHashMap<>();

    private ListenerUtil() {
    }

    /** Stores the listener under the key and returns the one stored before, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        Holder holder;
        synchronized (sHolders) {
            WeakReference<Holder> ref = sHolders.get(view);
            holder = ref == null ? null : ref.get();
            if (holder == null) {
                holder = new Holder();
                sHolders.put(view, new WeakReference<>(holder));
                view.addOnAttachStateChangeListener(holder);
            }
        }
        T old = (T) holder.values.get(listenerResourceId);
        holder.values.put(listenerResourceId, listener);
        return old;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        synchronized (sHolders) {
            WeakReference<Holder> ref = sHolders.get(view);
            Holder holder = ref == null ? null : ref.get();
            return holder == null ? null : (T) holder.values.get(listenerResourceId);
        }
    }

    private static final class Holder implements View.OnAttachStateChangeListener {
        final SparseArray<Object> values = new SparseArray<>();

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }
}
