// Stand-in for the game's FormContentBox: a box of components with a content area; nothing scrolls here.
package necesse.gfx.forms.components;

import java.awt.Rectangle;

public class FormContentBox extends FormComponentList {
    private Rectangle contentBox;

    public FormContentBox(int x, int y, int width, int height) {
        super(x, y, width, height);
        contentBox = new Rectangle(0, 0, width, height);
    }

    public void setContentBox(Rectangle contentBox) {
        this.contentBox = contentBox;
    }

    public Rectangle getContentBox() {
        return contentBox;
    }
}
