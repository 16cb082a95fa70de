/*
 * Holds a public static array of color strings in "#RRGGBB" hex form, with both upper and lower
 * case letters. The array is mutable and shared, so writing an element changes it for every later
 * reader.
 */
package app.collage.layout;

public class ColorPalette {
    public static String[] colors = {
            "#02A5B2",
            "#459618",
            "#0D3070",
            "#0147B8",
            "#FBF9F6",
            "#D6655E",

            "#3FC371",
            "#094191",
            "#EFCCB1",
            "#6F3531",
            "#c10b1f",
            "#f85669",
            "#f8a4ba",
            "#958fee",
            "#4089e3",
            "#2432b9",
            "#11f19f",
            "#24e3dc",
            "#796ff7",
            "#ff81da",
            "#e90c84",
            "#660fd2",
            "#06b1f0",
            "#057b2a",
            "#2dc90e",
            "#ffe033",
            "#ff7c2d",
            "#fa0000",
            "#ac926d",
            "#77592e",
            "#000000",
            "#7b7b7b"
    };
}
