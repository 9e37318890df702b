package app.res;

import com.garvelix.portraitsketch.R;

/**
 * Strings of the photo editor's tool screens.
 */
public final class EditorStrings {

    /**
     * R ids can change between builds, so never persist these values.
     */
    public static final int filterTitle = R.string.filter_title;

    public static final int frameTitle = R.string.frame_title;

    public static final int noImageMessage = R.string.no_image_message;
}
