/*
 * Empty screen that PostList opens on a row tap; it adds nothing to BaseActivity.
 */
package com.zalvavo.funny;

import global.Constant;

public class PostDetail extends BaseActivity implements Constant {

}
