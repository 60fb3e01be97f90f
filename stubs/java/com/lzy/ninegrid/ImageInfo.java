// Stand-in for com.lzy.ninegrid (NineGridView, customised fork), which no registry here serves.
package com.lzy.ninegrid;

import java.io.Serializable;

/** One image: a thumbnail URL, a full-size URL, or (srcUrl) a drawable resource. */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String bigImageUrl;
    private int srcUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public int getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(int srcUrl) {
        this.srcUrl = srcUrl;
    }

    /** What Glide loads: the given URL, else the other URL, else the drawable resource. */
    public Object source(boolean big) {
        String first = big ? bigImageUrl : thumbnailUrl, second = big ? thumbnailUrl : bigImageUrl;
        return first != null ? first : second != null ? second : (Object) srcUrl;
    }
}
