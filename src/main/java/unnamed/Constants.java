/*
 * Holds one shared ConstantsRegistry, created when the class is first loaded.
 */
package unnamed;

public final class Constants {

  public static final ConstantsRegistry instance = new ConstantsRegistry();
}
