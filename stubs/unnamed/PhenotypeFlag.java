// Stand-in for Phenotype's flag (not served here); with no Phenotype service here each flag reads
// as its default.
package unnamed;

public final class PhenotypeFlag<T> {
  public final FlagFactory factory;
  public final String name;
  public final T defaultValue;

  private PhenotypeFlag(FlagFactory factory, String name, T defaultValue) {
    this.factory = factory;
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public static PhenotypeFlag<Boolean> defineBoolean(
      FlagFactory factory, String name, boolean defaultValue) {
    return new PhenotypeFlag<>(factory, name, defaultValue);
  }

  public static PhenotypeFlag<Long> defineLong(FlagFactory factory, String name, long defaultValue) {
    return new PhenotypeFlag<>(factory, name, defaultValue);
  }

  public T get() {
    return defaultValue;
  }
}
