/*
 * Response wrapper for WebService.getRecentVideos; its items list holds Videos entries.
 */
package network;

import java.util.ArrayList;

import model.Videos;

public  class AllVideos {

    public ArrayList<Videos> items;

}
