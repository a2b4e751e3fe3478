// Stand-in for the game's FormContentBox: a box of components with a content area; nothing scrolls here.
package necesse.gfx.forms.components;

import java.awt.Rectangle;

public class FormContentBox extends FormComponentList {

    public FormContentBox(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    /**
     * The area that scrolling would reach; the stand-in does not scroll, so it is not kept.
     */
    public void setContentBox(Rectangle contentBox) {
    }
}
