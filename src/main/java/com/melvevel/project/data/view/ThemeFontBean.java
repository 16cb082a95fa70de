/*
 * A titled, typed group of fonts, each with a font name, download URL and name.
 */
package com.melvevel.project.data.view;

import java.util.List;

public class ThemeFontBean {

    public String title;
    public String type;

    public List<Font> fonts;

    public static class Font{
        public String fontName;
        public String dowmloadUrl;
        public String name;
    }

}
