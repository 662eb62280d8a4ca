/*
 * One entry in the list returned by WebService.getNasPost.
 */
package model;

import java.util.ArrayList;

public class NASPost {

    public String facebook_id;
    public String title;
    public String full_picture;
    public ArrayList<String> content_tags;
    public String originally_posted_at;
}
