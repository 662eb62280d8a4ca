/*
 * Thumbnail links in up to five sizes, each size a small object holding one url.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Thumbnails implements Serializable {

        @SerializedName("default")
        public DefalutThumb defaultThumb;
        @SerializedName("high")
        public HighThumb highThumb;
        @SerializedName("maxres")
        public MaxResThumb maxResThumb;
        @SerializedName("medium")
        public MediumThumb mediumThumb;
        @SerializedName("standard")
        public StandardThumb standardThumb;


    /**
     * Not static, so each instance is tied to an enclosing Thumbnails.
     */
    public class MaxResThumb implements Serializable{

        public String url;
    }


    public class StandardThumb implements Serializable{

        public String url;
    }



    public class HighThumb implements Serializable{


        public String url;
    }


    public class MediumThumb implements Serializable{

        public String url;
    }


    public class DefalutThumb implements Serializable{

        public String url;
    }
}
