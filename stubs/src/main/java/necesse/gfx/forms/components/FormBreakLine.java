// Stand-in for the game's FormBreakLine: a dividing line.
package necesse.gfx.forms.components;

import java.awt.Color;

public class FormBreakLine extends FormComponent {
    public static final int ALIGN_BEGINNING = 0;

    public Color color = Color.WHITE;

    public FormBreakLine(int align, int x, int y, int length, boolean horizontal) {
        super(x, y, horizontal ? length : 1, horizontal ? 1 : length);
    }
}
