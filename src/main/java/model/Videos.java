/*
 * One entry of AllVideos.items, with the same fields as Post but Serializable.
 */
package model;

import java.io.Serializable;

public class Videos implements Serializable {

    public String id;

    public Snippet snippet;

    public ContentDetails contentDetails;
}
