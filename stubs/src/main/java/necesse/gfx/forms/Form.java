// Stand-in for the game's Form: a window of components.
package necesse.gfx.forms;

import necesse.gfx.forms.components.FormComponentList;

/**
 * Unlike the game's Form, this draws no window background.
 */
public class Form extends FormComponentList {
    public final String name;

    public Form(String name, int width, int height) {
        super(0, 0, width, height);
        this.name = name;
    }

    public Form(int width, int height) {
        this("form", width, height);
    }

    public void setPosMiddle(int middleX, int middleY) {
        setPosition(middleX - width / 2, middleY - height / 2);
    }
}
