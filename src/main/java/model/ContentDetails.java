/*
 * An item count and a video id, both kept as text, nested in Post and Videos.
 */
package model;

import java.io.Serializable;

public class ContentDetails implements Serializable {

    public String itemCount;
    public String videoId;
}
