// Stand-in of Play Core's OnCompleteListener (Play in-app review, closed service).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
