/*
 * Operations for map-typed fields: reading entry metadata, sizing a serialized field by number,
 * viewing data as a map, checking and switching mutability, and merging two values.
 */
package unnamed;

import java.util.Map;

public interface MapTypeHelper {

    MapEntryMetadata<?, ?> getMapEntryMetadata(Object metadata);

    int getSerializedSize(int number, Object metadata, Object data);

    Map<?, ?> asMap(Object data);

    Object forMapMetadata(Object object);

    Map<?, ?> forMapData(Object potentialValue);

    boolean isMutable(Object potentialValue);

    Object toImmutable(Object object);

    Object mergeFrom(Object object, Object object2);
}
