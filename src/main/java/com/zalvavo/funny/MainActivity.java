package com.zalvavo.funny;

/**
 * The launcher screen under the name that MainActivity_ViewBinding binds; VideosList is the one in
 * the manifest.
 */
public class MainActivity extends VideosList {

}
