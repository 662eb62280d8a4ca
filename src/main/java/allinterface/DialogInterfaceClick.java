/*
 * Callback that carries a tapped row's index and a button name to the screen hosting a list.
 */
package allinterface;

public interface DialogInterfaceClick {

    public void dialogClick(int tappedPosition, String btnName);
}
