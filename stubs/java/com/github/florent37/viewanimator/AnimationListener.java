// Stand-in of ViewAnimator's AnimationListener (library not served).
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start { void onStart(); }

    interface Stop { void onStop(); }
}
