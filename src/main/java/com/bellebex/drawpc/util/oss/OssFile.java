/*
 * Wraps a single object key.
 */
package com.bellebex.drawpc.util.oss;

/**
 * An object of the bucket.
 */
public class OssFile {
    private final String name;

    public OssFile(String name) {
        this.name = name;
    }

    /** The object key. */
    public String getName() {
        return name;
    }

    /** The file name without its folders and extension. */
    public String getBaseName() {
        // Keeps the part after the last slash, so "videos/cat.mp4" becomes "cat.mp4"; a key with
        // no slash is kept whole.
        String baseName = name.substring(name.lastIndexOf('/') + 1);
        int dot = baseName.lastIndexOf('.');
        // With dot > 0, a name whose only dot is its first character, such as ".mp4", stays whole;
        // "a.b.mp4" gives "a.b".
        return dot > 0 ? baseName.substring(0, dot) : baseName;
    }
}
