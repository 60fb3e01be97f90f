/*
 * Holds an integer image id paired with a title string.
 */
package com.elrarex.whaleslove.bean

class ImageTextBean(var imageId: Int, var title: String)
