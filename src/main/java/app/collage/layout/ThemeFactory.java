/*
 * Builds theme beans for the collage layout by tag. Each call returns a fresh instance whose three
 * colors are all white, so the two themes differ only in tag and icon.
 */
package app.collage.layout;

import android.graphics.Color;

import com.melvevel.project.data.info.PTThemeDataBean;
import com.wmedit.camera.R;

public class ThemeFactory {
    public static PTThemeDataBean createEmptyTheme() {
        PTThemeDataBean theme = new PTThemeDataBean();
        theme.ptTag = "Empty";
        theme.themeIcon = R.drawable.frame_gray2;
        theme.backColor = Color.WHITE;
        theme.emptyColor = Color.WHITE;
        theme.bottomColor = Color.WHITE;
        return theme;
    }

    public static PTThemeDataBean forTag(String tag) {
        // The constant is compared first, so a null tag falls through to the default. Any unknown
        // tag, such as "Other", also yields the empty theme.
        if ("Empty".equals(tag)) {
            return createEmptyTheme();
        }
        if ("Supervisor".equals(tag)) {
            return createSupervisorTheme();
        }
        return createEmptyTheme();
    }

    public static PTThemeDataBean createSupervisorTheme() {
        PTThemeDataBean theme = new PTThemeDataBean();
        theme.ptTag = "Supervisor";
        theme.themeIcon = R.drawable.pt_theme01;
        theme.backColor = Color.WHITE;
        theme.emptyColor = Color.WHITE;
        theme.bottomColor = Color.WHITE;
        return theme;
    }
}
