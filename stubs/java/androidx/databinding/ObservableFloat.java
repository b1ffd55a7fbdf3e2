// Stand-in of androidx.databinding.ObservableFloat (data-binding runtime, not served): a float that tells
// its callbacks when set to a different value.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
