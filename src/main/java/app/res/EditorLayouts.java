package app.res;

import com.garvelix.portraitsketch.R;

/**
 * Layouts of the photo editor's tool screens.
 */
public final class EditorLayouts {

    /**
     * R ids can change between builds, so never persist these values.
     */
    public static final int filterFragment = R.layout.editor_filter;

    public static final int frameFragment = R.layout.editor_frame;

    public static final int toolMenuFragment = R.layout.editor_tool_menu;
}
