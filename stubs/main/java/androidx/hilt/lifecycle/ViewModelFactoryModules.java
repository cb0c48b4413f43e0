// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules (androidx.hilt:hilt-lifecycle-viewmodel),
// which no served version holds. KipyApplication_HiltComponents lists its two modules in ActivityC
// and FragmentC; the view models themselves come through Hilt's own DefaultViewModelFactories, so
// the modules contribute no bindings.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @dagger.Module
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @dagger.Module
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
