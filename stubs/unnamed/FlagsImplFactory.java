// Stand-in for the measurement service's factory of FlagsImpl (not served here): a new one each get().
package unnamed;

import javax.inject.Provider;

public final class FlagsImplFactory implements Provider<FlagsImpl> {
  @Override
  public FlagsImpl get() {
    return new FlagsImpl();
  }
}
