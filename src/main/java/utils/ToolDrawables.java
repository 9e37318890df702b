/*
 * Gives callers drawable resource ids without referring to R directly: each static, argument-free
 * method returns one constant from the app's generated R.drawable class, with no state or lookup
 * at run time.
 */
package utils;

import com.garvelix.portraitsketch.R;

/**
 * Icons of the photo editor's tool row, as drawable ids.
 */
public final class ToolDrawables {

    public static int filterIcon() { return R.drawable.ic_tool_filter; }

    public static int frameIcon() { return R.drawable.ic_tool_frame; }

    public static int blurIcon() { return R.drawable.ic_tool_blur; }

    public static int contrastIcon() { return R.drawable.ic_tool_contrast; }

    public static int brightnessIcon() { return R.drawable.ic_tool_brightness; }

    public static int colorFilterIcon() { return R.drawable.ic_tool_color_filter; }

    public static int cropIcon() { return R.drawable.ic_tool_crop; }

    public static int saturationIcon() { return R.drawable.ic_tool_saturation; }

    public static int temperatureIcon() { return R.drawable.ic_tool_temperature; }

    /**
     * The method name and the resource it returns differ; search for R.drawable.ic_tool_light when
     * renaming either.
     */
    public static int dsplightIcon() { return R.drawable.ic_tool_light; }

    public static int sharpenIcon() { return R.drawable.ic_tool_sharpen; }

    public static int drawIcon() { return R.drawable.ic_tool_draw; }

    public static int stickerIcon() { return R.drawable.ic_tool_sticker; }

    public static int textIcon() { return R.drawable.ic_tool_text; }
}
