/*
 * One entry of AllResponse.items; SliderFragment lists these and passes a tapped one to its host.
 */
package model;

public class Post {

    public String id;
    public Snippet snippet;
    public ContentDetails contentDetails;

}
