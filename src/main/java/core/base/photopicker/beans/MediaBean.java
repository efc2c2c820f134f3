/*
 * Holds one picked image's path, set once in the constructor and never changed.
 */
package core.base.photopicker.beans;

/**
 * 选中的图片
 */
public class MediaBean {
    private final String realPath;

    public MediaBean(String realPath) {
        this.realPath = realPath;
    }

    /**
     * 图片文件的绝对路径
     */
    public String getRealPath() {
        return realPath;
    }
}
