/*
 * Response wrapper whose items list holds the returned Post entries.
 */
package network;

import java.util.ArrayList;

import model.Post;

public  class AllResponse {

    public ArrayList<Post> items;

}
