/*
 * Callback through which the side menu hands the picked Post to its host screen.
 */
package allinterface;

import model.Post;

public interface SideFragmentInterfaceClick {
    public void sideMenuSelected(Post post);
}
