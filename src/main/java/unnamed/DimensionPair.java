/*
 * Plain mutable width and height pair implementing Dimensions, with no behaviour of its own.
 */
package unnamed;

public class DimensionPair implements Dimensions {
  public int width;
  public int height;
}
