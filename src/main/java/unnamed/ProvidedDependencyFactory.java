/*
 * Provider that builds a new ProvidedDependency on every get and checks it is non-null, as a
 * non-nullable provides method requires.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedDependencyFactory implements Provider {
  public static ProvidedDependency provide() {
    ProvidedDependency dependency = new ProvidedDependency();
    Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
    return dependency;
  }

  @Override
  public final Object get() {
    return provide();
  }
}
