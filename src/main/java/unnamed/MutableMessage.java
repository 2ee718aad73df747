package unnamed;

public interface MutableMessage extends ProtoMessage, Cloneable {
  MutableMessage mutableCopy();
}
