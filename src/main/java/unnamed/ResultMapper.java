/*
 * Declares convert, which takes a ConversionScope and data, and unwrap, which takes only data.
 */
package unnamed;

public interface ResultMapper {
    Object convert(ConversionScope scope, Object data);

    Object unwrap(Object data);
}
