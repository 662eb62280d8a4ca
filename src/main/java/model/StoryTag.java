/*
 * Holds a single tag name.
 */
package model;

public class StoryTag {

    public String name;
}
