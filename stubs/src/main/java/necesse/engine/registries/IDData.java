// Stand-in for the game's IDData: the numeric and string ID a registry gives what it holds.
package necesse.engine.registries;

public class IDData {
    private int id = -1;
    private String stringID;

    public void setData(int id, String stringID) {
        this.id = id;
        this.stringID = stringID;
    }

    public int getID() {
        return id;
    }

    public String getStringID() {
        return stringID;
    }
}
