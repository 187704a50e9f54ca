/*
 * Builds one shared RequestOptions at class initialization: an exposure config with flash off and
 * default rotation, plus priority 4, still capture, mode and aspect ratio zero, and the standard
 * range.
 */
package unnamed;

public final class DefaultOptions {
    public static final RequestOptions defaults;

    static {
        ExposureConfig exposureConfig = new ExposureConfig(FlashMode.OFF, Rotation.DEFAULT, 0);
        ParamsBuilder builder = new ParamsBuilder(3);
        MutableParams params = builder.params;
        params.put(Keys.PRIORITY, 4);
        params.put(Keys.CAPTURE_MODE, CaptureMode.STILL_CAPTURE);
        params.put(OutputKeys.ASPECT_RATIO, 0);
        params.put(OutputKeys.EXPOSURE_CONFIG, exposureConfig);
        params.put(RequestOptions.MODE, 0);
        params.put(Attributes.RANGE, Defaults.STANDARD_RANGE);
        defaults = new RequestOptions(Maps.copyOf(params));
    }
}
