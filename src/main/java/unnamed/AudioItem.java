/*
 * Describes an opened file by value, so two items with the same uri, name, type and size compare
 * equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * One opened audio file: its URI string, shown name, MIME type (null when unknown) and size in
 * bytes (0 when unknown). Immutable; equal when all four fields are equal.
 */
public final class AudioItem {
    public final String uri;
    public final String name;
    public final String mimeType;
    public final long size;

    public AudioItem(String uri, String name, String mimeType, long size) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioItem)) {
            return false;
        }
        AudioItem that = (AudioItem) other;
        // uri and name are dereferenced directly and must not be null; mimeType may be null, which
        // Objects.equals handles.
        return uri.equals(that.uri) && name.equals(that.name) && Objects.equals(mimeType, that.mimeType)
                && size == that.size;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal items always have equal
        // hashes.
        int result = uri.hashCode() * 31 + name.hashCode();
        result = result * 31 + Objects.hashCode(mimeType);
        return result * 31 + Long.hashCode(size);
    }
}
