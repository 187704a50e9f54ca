/*
 * Enumerates five image formats for capture; the constants carry no fields, only names and
 * ordinals.
 */
package unnamed;

public enum CaptureImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
