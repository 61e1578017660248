package readers;

/**
 * Stand-in: marks an object reader that resolves auto types by itself (fastjson2 keeps its own
 * package-private).
 */
public interface AutoTypeReader {
}
