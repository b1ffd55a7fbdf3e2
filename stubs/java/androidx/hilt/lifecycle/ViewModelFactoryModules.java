package androidx.hilt.lifecycle;

import dagger.Module;

/**
 * Stand-in of androidx.hilt:hilt-lifecycle-viewmodel (not served). The component lists these two
 * modules; the view models come from Hilt's own factory (the *_HiltModules), so they add nothing.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
