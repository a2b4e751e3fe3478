/*
 * Container subclass that adds nothing beyond passing the client and unique seed to its base.
 */
package dorbenor.menu;

import necesse.engine.network.NetworkClient;
import necesse.inventory.container.Container;

public class MenuContainer extends Container {

    public MenuContainer(NetworkClient client, int uniqueSeed) {
        super(client, uniqueSeed);
    }

}
